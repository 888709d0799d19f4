package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

/** Stand-in for the measurement Gservices observer: a change marks the d3_2 cache stale. */
public final class c3_2 extends ContentObserver {
  public c3_2(int unused) {
    super(null);
  }

  @Override
  public final void onChange(boolean selfChange) {
    d3_2.d.set(true);
  }
}
