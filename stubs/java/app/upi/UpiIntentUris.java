package app.upi;

import android.net.Uri;

/** Stand-in for the PhonePe SDK's UPI intent address that UPI apps answer. */
public final class UpiIntentUris {
  public static final Uri uri = Uri.parse("upi://pay");

  private UpiIntentUris() {}
}
