package com.google.android.gms.internal.measurement;

import app.script.ScriptScope;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Stand-in for the measurement script interpreter's object value (a map of properties). */
public class k_2 implements n_2, j_2 {
  public final Map<String, n_2> a = new HashMap<>();

  public k_2() {}

  public final n_2 h(String name) {
    return a.containsKey(name) ? a.get(name) : n_2.l;
  }

  public final void k(String name, n_2 value) {
    if (value == null) {
      a.remove(name);
    } else {
      a.put(name, value);
    }
  }

  public final Double zzh() {
    return Double.NaN;
  }

  public final String zzi() {
    return "[object Object]";
  }

  public final Boolean zzg() {
    return Boolean.TRUE;
  }

  public final Iterator<n_2> zzl() {
    List<n_2> keys = new ArrayList<>();
    for (String key : a.keySet()) {
      keys.add(new q_2(key));
    }
    return keys.iterator();
  }

  public n_2 f(String name, ScriptScope scope, List<n_2> args) {
    n_2 property = h(name);
    if (property instanceof h_2) {
      return ((h_2) property).b(scope, args);
    }
    if ("toString".equals(name)) {
      return new q_2(zzi());
    }
    throw new IllegalArgumentException(String.format("%s is not a function", name));
  }
}
