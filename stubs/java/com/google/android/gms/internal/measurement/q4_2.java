package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement script value that hands the event context to a listener. */
public final class q4_2 extends k_2 {
  public final Object a;

  public q4_2(Object context) {
    this.a = context;
  }
}
