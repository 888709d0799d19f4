package app.rpc;

import android.os.IBinder;

/** Stand-in for the cloud-messaging messenger over a binder of the IMessengerCompat interface. */
public final class MessengerCompat {
  public final IBinder binder;

  public MessengerCompat(IBinder binder) {
    this.binder = binder;
  }
}
