package app.connectivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import com.google.android.gms.internal.firebase_auth_api.o3_2;

public final class ConnectivityMethodHandler
		implements MethodChannel.MethodCallHandler {
	public final o3_2 connectivityManager;

	public ConnectivityMethodHandler(o3_2 connectivityManager) {
		this.connectivityManager = connectivityManager;
	}

	@Override
	public void onMethodCall(MethodCall call, MethodChannel.Result result) {
		// Only "check" is answered, with the value of f(); any other method name goes to
		// result.notImplemented().
		if ("check".equals(call.method)) {
			result.success(connectivityManager.f());
		} else {
			result.notImplemented();
		}
	}

}
