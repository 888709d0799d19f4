package app.connectivity;

import app.channels.MethodCall;
import app.channels.MethodCallHandler;

import com.google.android.gms.internal.firebase_auth_api.o3_2;

import io.flutter.embedding.engine.systemchannels.i_2;

public final class ConnectivityMethodHandler
		implements MethodCallHandler {
	public final o3_2 connectivityManager;

	public ConnectivityMethodHandler(o3_2 connectivityManager) {
		this.connectivityManager = connectivityManager;
	}

	@Override
	public void onMethodCall(MethodCall call, i_2 result) {
		// Only "check" is answered, with the value of f(); any other method name goes to
		// result.b().
		if ("check".equals(call.method)) {
			result.c(connectivityManager.f());
		} else {
			result.b();
		}
	}

}
