package com.google.android.gms.internal.measurement;

import app.script.ScriptScope;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the measurement script interpreter's statement: a command name and its arguments. */
public final class o_2 implements n_2 {
  public final String a;
  public final ArrayList b;

  public o_2(String command, List<n_2> args) {
    this.a = command;
    this.b = new ArrayList<>(args);
  }

  public final Double zzh() {
    throw new IllegalStateException("Statement cannot be cast as Double");
  }

  public final String zzi() {
    throw new IllegalStateException("Statement cannot be cast as String");
  }

  public final Boolean zzg() {
    throw new IllegalStateException("Statement cannot be cast as Boolean");
  }

  public final Iterator<n_2> zzl() {
    return null;
  }

  public final n_2 f(String name, ScriptScope scope, List<n_2> args) {
    throw new IllegalStateException("Statement is not an evaluated entity");
  }
}
