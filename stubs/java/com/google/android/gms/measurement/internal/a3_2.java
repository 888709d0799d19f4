package com.google.android.gms.measurement.internal;

/** Stand-in for a measurement config flag with its default value. */
public class a3_2 {
  public static final a3_2 u0 = new a3_2(Boolean.FALSE);

  public final Object a;

  public a3_2(Object defaultValue) {
    this.a = defaultValue;
  }
}
