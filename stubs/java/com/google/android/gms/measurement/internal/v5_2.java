package com.google.android.gms.measurement.internal;

/** Stand-in for the measurement session tracker: its clock (c) and the time the last session ended. */
public class v5_2 {
  public Object c = new k_2();
  public long endedAt;

  /** Ends the session at the given time. */
  public void a(long time, boolean flush, boolean background) {
    endedAt = time;
  }
}
