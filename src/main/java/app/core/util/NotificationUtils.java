/*
 * Static helpers that build notification channels with fixed ids and importance levels, look up an
 * existing channel, and wrap the Android audio-focus request API.
 */
package app.core.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class NotificationUtils {
   public static NotificationChannel createWebAppChannel() {
      return new NotificationChannel("notification_channel", "web_app", 4);
   }

   public static NotificationChannel getFcmFallbackChannel(NotificationManager manager) {
      // Returns null when no channel with this id has been registered with the manager, for
      // example before the channel from createFcmFallbackChannel is created.
      return manager.getNotificationChannel("fcm_fallback_notification_channel");
   }

   public static NotificationChannel createGmsChannel(String name) {
      // Importance 4 is NotificationManager.IMPORTANCE_HIGH; the fallback channel below uses 3,
      // which is IMPORTANCE_DEFAULT.
      return new NotificationChannel("com.google.android.gms.availability", name, 4);
   }

   public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int focusGain) {
      return new AudioFocusRequest.Builder(focusGain);
   }

   public static void abandonAudioFocus(AudioManager manager, AudioFocusRequest request) {
      // Focus is released only if this is the same request object that was earlier passed to
      // requestAudioFocus.
      manager.abandonAudioFocusRequest(request);
   }

   public static NotificationChannel createDefaultNotificationChannel() {
      return new NotificationChannel("10001", "NOTIFICATION_CHANNEL_NAME", 4);
   }

   public static NotificationChannel createFcmFallbackChannel(String name) {
      return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
   }
}
