package com.google.android.gms.internal.measurement;

import java.util.List;

/** Stand-in for the measurement script interpreter's static helpers. */
public final class e3_2 {
  private e3_2() {}

  /** Requires a non-null argument. */
  public static void q(Object o) {
    if (o == null) {
      throw new NullPointerException();
    }
  }

  /** The command with the numeric code written in the string. */
  public static zzbl t(String code) {
    int value;
    try {
      value = Integer.parseInt(code);
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException(String.format("Unsupported commandId %s", code));
    }
    if (value < 0 || value >= zzbl.values().length) {
      throw new IllegalArgumentException(String.format("Unsupported commandId %s", code));
    }
    return zzbl.zza(value);
  }

  /** The number as a 32-bit integer, as bit operations take it. */
  public static int i(Double value) {
    if (value == null || value.isNaN() || value.isInfinite() || value == 0.0) {
      return 0;
    }
    double truncated = value > 0 ? Math.floor(value) : Math.ceil(value);
    return (int) (long) (truncated % 4294967296.0);
  }

  /** Requires exactly the given number of arguments. */
  public static void A(String name, int count, List args) {
    if (args.size() != count) {
      throw new IllegalArgumentException(
          String.format("%s operation requires %s parameters found %s", name, count, args.size()));
    }
  }

  /** Requires at least the given number of arguments. */
  public static void C(String name, int count, List args) {
    if (args.size() < count) {
      throw new IllegalArgumentException(
          String.format("%s operation requires at least %s parameters found %s", name, count, args.size()));
    }
  }

  /** Whether the value is a non-negative whole number (a list index). */
  public static boolean G(n_2 value) {
    if (!(value instanceof g_2)) {
      return false;
    }
    double d = value.zzh();
    return !Double.isNaN(d) && d >= 0 && d == Math.floor(d);
  }

  /** Strict equality. */
  public static boolean I(n_2 left, n_2 right) {
    if (left == null || right == null || !left.getClass().equals(right.getClass())) {
      return false;
    }
    if (left instanceof r_2 || left instanceof n_2.Null) {
      return true;
    }
    if (left instanceof g_2) {
      double l = left.zzh();
      double r = right.zzh();
      return !Double.isNaN(l) && !Double.isNaN(r) && l == r;
    }
    if (left instanceof q_2) {
      return left.zzi().equals(right.zzi());
    }
    if (left instanceof e_2) {
      return left.zzg().equals(right.zzg());
    }
    return left == right;
  }
}
