package com.google.android.gms.internal.measurement;

import app.script.ScriptScope;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the measurement script interpreter's list value. */
public final class d_2 implements n_2 {
  private final List<n_2> a = new ArrayList<>();

  public d_2() {}

  public d_2(List<n_2> values) {
    if (values != null) {
      for (int k = 0; k < values.size(); k++) {
        s(k, values.get(k));
      }
    }
  }

  /** The length of the list. */
  public final int m() {
    return a.size();
  }

  /** The element at the index, undefined past the end. */
  public final n_2 n(int index) {
    if (index < 0 || index >= a.size()) {
      return n_2.l;
    }
    n_2 value = a.get(index);
    return value == null ? n_2.l : value;
  }

  /** Sets the element at the index, growing the list as needed. */
  public final void s(int index, n_2 value) {
    if (index < 0) {
      throw new IllegalArgumentException(String.format("Out of bounds index: %s", index));
    }
    while (a.size() <= index) {
      a.add(null);
    }
    a.set(index, value);
  }

  /** The elements of the list. */
  public final List<n_2> q() {
    List<n_2> values = new ArrayList<>();
    for (int k = 0; k < a.size(); k++) {
      values.add(n(k));
    }
    return values;
  }

  public final Double zzh() {
    if (a.size() == 1) {
      return n(0).zzh();
    }
    return a.isEmpty() ? 0.0 : Double.NaN;
  }

  public final String zzi() {
    StringBuilder sb = new StringBuilder();
    for (int k = 0; k < a.size(); k++) {
      if (k > 0) {
        sb.append(',');
      }
      n_2 value = n(k);
      if (!(value instanceof r_2) && !(value instanceof n_2.Null)) {
        sb.append(value.zzi());
      }
    }
    return sb.toString();
  }

  public final Boolean zzg() {
    return Boolean.TRUE;
  }

  public final Iterator<n_2> zzl() {
    List<n_2> keys = new ArrayList<>();
    for (int k = 0; k < a.size(); k++) {
      keys.add(new q_2(Integer.toString(k)));
    }
    return keys.iterator();
  }

  /**
   * Answers only push and toString, and any other name throws here. The measurement interpreter's
   * list value also takes other array methods, such as concat, join, pop and slice.
   */
  public final n_2 f(String name, ScriptScope scope, List<n_2> args) {
    if ("push".equals(name)) {
      for (n_2 arg : args) {
        s(a.size(), scope.evaluate(arg));
      }
      return new g_2((double) a.size());
    }
    if ("toString".equals(name)) {
      return new q_2(zzi());
    }
    throw new IllegalArgumentException(String.format("%s is not a function", name));
  }
}
