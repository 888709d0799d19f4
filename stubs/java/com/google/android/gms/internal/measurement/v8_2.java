package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement feature-flag holder: b.a supplies the flag set. */
public class v8_2 {
  public static final v8_2 b = new v8_2();

  public final Supplier a = new Supplier();

  /** Supplies the flag set. */
  public static final class Supplier {
    public Object zza() {
      return new w8_2();
    }
  }
}
