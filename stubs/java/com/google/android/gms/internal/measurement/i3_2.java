package com.google.android.gms.internal.measurement;

import android.content.Context;

/** Stand-in for the measurement Gservices loader: the context whose settings are read. */
public class i3_2 {
  public final Context b;

  public i3_2(Context context) {
    this.b = context;
  }
}
