package com.google.android.gms.measurement.internal;

import android.os.SystemClock;

/** Stand-in for the measurement clock. */
public class k_2 {
  public long a() {
    return SystemClock.elapsedRealtime();
  }
}
