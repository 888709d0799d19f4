package com.google.android.gms.measurement.internal;

/** Stand-in for a measurement task that carries one object (b). */
public class c6_2 {
  public final Object b;

  public c6_2(Object value) {
    this.b = value;
  }
}
