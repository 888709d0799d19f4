package com.google.android.gms.internal.measurement;

import app.script.ScriptScope;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the measurement script interpreter's control value (break, continue, return). */
public final class f_2 implements n_2 {
  public final String b;
  public final n_2 a;

  public f_2(String kind, n_2 value) {
    this.b = kind;
    this.a = value;
  }

  public final Double zzh() {
    throw new IllegalStateException("Control is not a double");
  }

  public final String zzi() {
    throw new IllegalStateException("Control is not a String");
  }

  public final Boolean zzg() {
    throw new IllegalStateException("Control is not a boolean");
  }

  public final Iterator<n_2> zzl() {
    return Collections.emptyIterator();
  }

  public final n_2 f(String name, ScriptScope scope, List<n_2> args) {
    throw new IllegalStateException("Control does not have functions");
  }
}
