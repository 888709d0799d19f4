package com.google.android.gms.internal.measurement;

import app.script.ScriptScope;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the measurement script interpreter's string value. */
public final class q_2 implements n_2 {
  public final String a;

  public q_2(String value) {
    this.a = value == null ? "" : value;
  }

  public final Double zzh() {
    if (a.isEmpty()) {
      return 0.0;
    }
    try {
      return Double.valueOf(a.trim());
    } catch (NumberFormatException e) {
      return Double.NaN;
    }
  }

  public final String zzi() {
    return a;
  }

  public final Boolean zzg() {
    return !a.isEmpty();
  }

  public final Iterator<n_2> zzl() {
    List<n_2> keys = new ArrayList<>();
    for (int k = 0; k < a.length(); k++) {
      keys.add(new q_2(Integer.toString(k)));
    }
    return keys.iterator();
  }

  public final n_2 f(String name, ScriptScope scope, List<n_2> args) {
    // Only toString is handled in this stub; the measurement library's string value also runs
    // string methods such as charAt and indexOf, which this stub rejects.
    if ("toString".equals(name)) {
      return this;
    }
    throw new IllegalArgumentException(String.format("%s is not a function", name));
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof q_2 && a.equals(((q_2) o).a);
  }

  @Override
  public final int hashCode() {
    return a.hashCode();
  }

  @Override
  public final String toString() {
    return a;
  }
}
