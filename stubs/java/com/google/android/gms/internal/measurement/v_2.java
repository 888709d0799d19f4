package com.google.android.gms.internal.measurement;

import app.script.ScriptScope;

/** Stand-in for the measurement script interpreter's loop-variable binder (0 const, 1 let, 2 var). */
public final class v_2 {
  private final ScriptScope scope;
  private final String name;
  private final int mode;

  public v_2(ScriptScope scope, String name, int mode) {
    this.scope = scope;
    this.name = name;
    this.mode = mode;
  }

  /** Binds the loop variable to the value; returns the scope the loop body runs in. */
  public final ScriptScope a(n_2 value) {
    if (mode == 2) {
      scope.assign(name, value);
      return scope;
    }
    ScriptScope child = scope.newChildScope();
    child.declare(name, value);
    if (mode == 0) {
      child.constants.put(name, Boolean.TRUE);
    }
    return child;
  }
}
