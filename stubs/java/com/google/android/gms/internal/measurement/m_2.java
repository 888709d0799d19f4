package com.google.android.gms.internal.measurement;

import app.script.ScriptScope;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the measurement script interpreter's function value: a name, parameter names, a body. */
public class m_2 implements n_2, h_2 {
  public final String a;
  private final List<String> params;
  private final List<n_2> body;
  private final ScriptScope closure;

  public m_2(String name, List<String> params, List<n_2> body, ScriptScope closure) {
    this.a = name;
    this.params = new ArrayList<>(params);
    this.body = new ArrayList<>(body);
    this.closure = closure;
  }

  public n_2 b(ScriptScope scope, List<n_2> args) {
    ScriptScope local = closure.newChildScope();
    for (int k = 0; k < params.size(); k++) {
      local.declare(params.get(k), k < args.size() ? scope.evaluate(args.get(k)) : n_2.l);
    }
    for (n_2 statement : body) {
      n_2 result = local.evaluate(statement);
      if (result instanceof f_2) {
        f_2 control = (f_2) result;
        if ("return".equals(control.b)) {
          return control.a;
        }
      }
    }
    return n_2.l;
  }

  public final Double zzh() {
    return Double.NaN;
  }

  public final String zzi() {
    return a == null ? "function" : a;
  }

  public final Boolean zzg() {
    return Boolean.TRUE;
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
}
