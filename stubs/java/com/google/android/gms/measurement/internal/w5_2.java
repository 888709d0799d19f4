package com.google.android.gms.measurement.internal;

/** Stand-in for the measurement lifecycle tracker: its service (b), background state (e), session tracker (g). */
public class w5_2 {
  public Object b;
  public boolean e;
  public v5_2 g;

  public w5_2(Object service, v5_2 sessionTracker) {
    this.b = service;
    this.g = sessionTracker;
  }

  /** Requires the tracker to be set up. */
  public void B() {
    if (b == null) {
      throw new IllegalStateException("Not initialized");
    }
  }
}
