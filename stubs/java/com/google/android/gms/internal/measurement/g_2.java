package com.google.android.gms.internal.measurement;

import app.script.ScriptScope;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the measurement script interpreter's number value. */
public final class g_2 implements n_2 {
  public final Double a;

  public g_2(Double value) {
    this.a = value == null ? Double.NaN : value;
  }

  public final Double zzh() {
    return a;
  }

  public final String zzi() {
    if (!a.isInfinite() && !a.isNaN() && a == Math.rint(a)) {
      return Long.toString(a.longValue());
    }
    return a.toString();
  }

  public final Boolean zzg() {
    return !a.isNaN() && a != 0.0;
  }

  public final Iterator<n_2> zzl() {
    return Collections.emptyIterator();
  }

  public final n_2 f(String name, ScriptScope scope, List<n_2> args) {
    if ("toString".equals(name)) {
      return new q_2(zzi());
    }
    throw new IllegalArgumentException(String.format("%s is not a function", name));
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof g_2 && a.equals(((g_2) o).a);
  }

  @Override
  public final int hashCode() {
    return a.hashCode();
  }

  @Override
  public final String toString() {
    return zzi();
  }
}
