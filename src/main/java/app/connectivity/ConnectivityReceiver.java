/*
 * Streams connectivity changes to a listener. onListen stores the event sink and registers a
 * NetworkCallback as the default-network callback on the ConnectivityManager held in o3_2's b
 * field. onCancel unregisters it. Broadcasts received through onReceive push the value of f() to
 * the sink.
 */
package app.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel;
import app.util.NetworkCallback;

import com.google.android.gms.internal.firebase_auth_api.o3_2;

public final class ConnectivityReceiver extends BroadcastReceiver
		implements EventChannel.StreamHandler {
	public static final int NETWORK_TYPE_NONE = 0;
	public final o3_2 connectivityManager;
	public EventChannel.EventSink eventSink;
	public final Handler mainHandler;
	public NetworkCallback networkCallback;

	public ConnectivityReceiver(Context context, o3_2 connectivityManager) {
		this.mainHandler = new Handler(Looper.getMainLooper());
		this.connectivityManager = connectivityManager;
	}

	@Override
	public void onListen(Object arguments, EventChannel.EventSink sink) {
		this.eventSink = sink;
		// The callback gets this receiver, so it can reach the sink stored just above.
		networkCallback = new NetworkCallback(this,7);
		((ConnectivityManager)connectivityManager.b).registerDefaultNetworkCallback(networkCallback);
	}

	@Override
	public void onCancel(Object arguments) {
		if (networkCallback != null) {
			((ConnectivityManager)connectivityManager.b)
					.unregisterNetworkCallback(networkCallback);
			// Cleared so a second onCancel, such as the one made on detach, skips the unregister
			// call.
			networkCallback = null;
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The sink stays null until onListen has run, so broadcasts that arrive earlier are
		// dropped.
		if (eventSink != null) {
			eventSink.success(connectivityManager.f());
		}
	}
}
