/*
 * Sets up connectivity reporting on attach. It opens a method channel and a status stream channel
 * on the binding's messenger, and wraps the system ConnectivityManager in one o3_2 shared by a
 * method handler and a stream receiver. Each handler is bound to its channel. Detach unbinds both
 * handlers, stops the receiver and drops all three references.
 */
package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

import app.bindings.UserChatBinding;
import app.channels.BinaryMessenger;
import app.channels.MethodChannel;
import app.plugins.Plugin;
import app.streams.TeamHost;

import com.google.android.gms.internal.firebase_auth_api.o3_2;

public final class ConnectivityPlugin implements Plugin {
	public ConnectivityReceiver connectivityReceiver;
    public MethodChannel methodChannel;
    public TeamHost statusChannel;

	@Override
	public void onAttachedToEngine(UserChatBinding binding) {
        BinaryMessenger binaryMessenger = (BinaryMessenger) binding.binaryMessenger;
        Context context = (Context)binding.applicationContext;
        methodChannel = new MethodChannel(binaryMessenger, "dev.fluttercommunity.plus/connectivity");
        statusChannel = new TeamHost(binaryMessenger, "dev.fluttercommunity.plus/connectivity_status");

        // Setup Android plugin component
        o3_2 connectivityManager = new o3_2((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE), 18);
        // Handler and receiver get the same o3_2 instance, so one-off checks and streamed updates
        // go through the same wrapper.
        ConnectivityMethodHandler methodCallHandler = new ConnectivityMethodHandler(connectivityManager);
        connectivityReceiver = new ConnectivityReceiver(context, connectivityManager);
        methodChannel.setMethodCallHandler(methodCallHandler);
        statusChannel.setStreamHandler(connectivityReceiver);
	}

	@Override
	public void onDetachedFromEngine(UserChatBinding binding) {
        methodChannel.setMethodCallHandler(null);
        statusChannel.setStreamHandler(null);
        // onCancel unregisters the receiver's network callback if one is registered, and does
        // nothing otherwise. Its argument is ignored, so null is enough.
        connectivityReceiver.onCancel(null);
        methodChannel = null;
        statusChannel = null;
        connectivityReceiver = null;
	}

}
