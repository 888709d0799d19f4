package com.google.android.gms.measurement.internal;

import app.handler.DataHandler;

/** Stand-in for the measurement background-event task: the tracker holder and the two timestamps. */
public class t5_2 {
  public final DataHandler c;
  public final long a;
  public final long b;

  public t5_2(DataHandler holder, long time, long elapsed) {
    this.c = holder;
    this.a = time;
    this.b = elapsed;
  }
}
