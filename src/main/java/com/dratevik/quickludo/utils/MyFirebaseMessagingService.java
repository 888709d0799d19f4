/*
 * Handles Firebase Cloud Messaging events. For a message with a notification payload, it posts a
 * system notification that opens the splash screen when tapped. On a token refresh, it stores the
 * token and sets the update flag to false.
 */
package com.dratevik.quickludo.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import app.core.util.NotificationUtils;

import com.google.firebase.messaging.RemoteMessage;

import app.ui.AppHelper;

import androidx.core.app.NotificationCompat;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
	@Override
	public final void onMessageReceived(RemoteMessage remoteMessage) {
		// Data-only messages have no notification part and produce nothing here.
		if (remoteMessage.getNotification() != null) {
			Log.d("NotificationTrigger", "yes");
			String title = remoteMessage.getNotification().getTitle();
			String body = remoteMessage.getNotification().getBody();

			Intent intent = new Intent(this, SplashActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// FLAG_ONE_SHOT lets the pending intent fire only once. FLAG_IMMUTABLE stops other
			// apps from changing the wrapped intent.
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

			// On Android 8 and later the notification is posted to the channel with this id.
			NotificationCompat.Builder builder = new NotificationCompat.Builder(
					this.getApplicationContext(),
					"notification_channel"
			);
			builder.setSmallIcon(R.drawable.logo);
			builder.setAutoCancel(true);
			// The first value is the delay before vibrating; after that the values alternate
			// between on and off, each lasting 1000 ms.
			builder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
			builder.setOnlyAlertOnce(true);
			builder.setContentIntent(pendingIntent);
			builder.setContentTitle(title);
			builder.setContentText(body);
			builder.setSmallIcon(R.drawable.logo);
			NotificationManager notificationManager = (NotificationManager) 
					this.getSystemService(Context.NOTIFICATION_SERVICE);

			// Notification channels exist only from API 26. Creating a channel that already exists
			// does not duplicate it.
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel notificationChannel =
						NotificationUtils.createWebAppChannel();
				notificationManager.createNotificationChannel(notificationChannel);
			}

			// Every message uses id 0, so a new message replaces the previous notification instead
			// of adding another.
			notificationManager.notify(0, builder.build());
		}
	}

	@Override
	public final void onNewToken(String token) {
		AppHelper.getInstance().getClass();
		// The token is saved before the update flag is set to false.
		AppHelper.saveString("fcmToken", token);
		AppHelper.getInstance().getClass();
		AppHelper.saveBoolean("isFcmUpdated", false);
	}
}
