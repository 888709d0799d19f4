package com.google.android.gms.internal.measurement;

import app.script.ScriptScope;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the measurement script interpreter's undefined value. */
public final class r_2 implements n_2 {
  public final Double zzh() {
    return Double.NaN;
  }

  public final String zzi() {
    return "undefined";
  }

  public final Boolean zzg() {
    return Boolean.FALSE;
  }

  public final Iterator<n_2> zzl() {
    return Collections.emptyIterator();
  }

  public final n_2 f(String name, ScriptScope scope, List<n_2> args) {
    throw new IllegalStateException(String.format("Undefined has no function %s", name));
  }
}
