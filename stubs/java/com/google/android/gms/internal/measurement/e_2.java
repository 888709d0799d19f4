package com.google.android.gms.internal.measurement;

import app.script.ScriptScope;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the measurement script interpreter's boolean value. */
public final class e_2 implements n_2 {
  public final boolean a;

  public e_2(Boolean value) {
    this.a = value != null && value;
  }

  public final Double zzh() {
    return a ? 1.0 : 0.0;
  }

  public final String zzi() {
    return Boolean.toString(a);
  }

  public final Boolean zzg() {
    return a;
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
    return o instanceof e_2 && a == ((e_2) o).a;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(a);
  }

  @Override
  public final String toString() {
    return zzi();
  }
}
