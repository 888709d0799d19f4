package com.google.android.gms.internal.measurement;

import app.script.ScriptScope;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the measurement script interpreter's command-group handler: kind b names the group,
 * a lists the commands of the group (the interpreter dispatches a group's commands by their code).
 */
public class s_2 {
  private static final int[][] GROUPS = {
    {4, 5, 6, 7, 8, 9, 10},
    {23, 48, 42, 43, 37, 38, 39, 40},
    {2, 11, 12, 13, 19, 15, 20, 25, 41, 54, 57, 60, 61},
    {1, 47, 50},
    {26, 27, 28, 29, 30, 31, 32, 65},
    {0, 21, 59, 52, 53, 55, 56, 44, 45, 46},
    {},
    {3, 14, 24, 33, 49, 58, 17, 18, 35, 36, 62, 63, 64},
  };

  public final ArrayList<zzbl> a = new ArrayList<>();
  public final int b;

  public s_2(int kind) {
    this.b = kind;
    if (kind >= 0 && kind < GROUPS.length) {
      for (int code : GROUPS[kind]) {
        a.add(zzbl.zza(code));
      }
    }
  }

  /** Rejects a command the group does not handle. */
  public final n_2 a(String command) {
    throw new IllegalArgumentException(String.format("Command not supported: %s", command));
  }

  /** Builds a function value from (name, parameter list, body statements...). */
  public static m_2 b(ScriptScope scope, List args) {
    e3_2.C(zzbl.FN.name(), 2, args);
    n_2 name = scope.evaluate((n_2) args.get(0));
    n_2 params = scope.evaluate((n_2) args.get(1));
    if (!(params instanceof d_2)) {
      throw new IllegalArgumentException(
          String.format("FN requires an ArrayList of parameter names found %s", params.getClass().getCanonicalName()));
    }
    List<String> names = new ArrayList<>();
    for (n_2 param : ((d_2) params).q()) {
      names.add(param.zzi());
    }
    List<n_2> body = args.size() > 2 ? new ArrayList<n_2>(args.subList(2, args.size())) : Collections.<n_2>emptyList();
    return new m_2(name instanceof q_2 ? name.zzi() : null, names, body, scope);
  }

  /** A for-in loop over the given keys. */
  public static n_2 c(v_2 binder, Iterator<n_2> keys, n_2 body) {
    if (keys != null) {
      while (keys.hasNext()) {
        n_2 result = binder.a(keys.next()).evaluateBlock((d_2) body);
        if (result instanceof f_2) {
          f_2 control = (f_2) result;
          if ("break".equals(control.b)) {
            return n_2.l;
          }
          if ("return".equals(control.b)) {
            return control;
          }
        }
      }
    }
    return n_2.l;
  }

  /** Loose equality. */
  public static boolean d(n_2 left, n_2 right) {
    if (left.getClass().equals(right.getClass())) {
      return e3_2.I(left, right);
    }
    boolean leftEmpty = left instanceof r_2 || left instanceof n_2.Null;
    boolean rightEmpty = right instanceof r_2 || right instanceof n_2.Null;
    if (leftEmpty || rightEmpty) {
      return leftEmpty && rightEmpty;
    }
    if (left instanceof g_2 && right instanceof q_2) {
      return d(left, new g_2(right.zzh()));
    }
    if (left instanceof q_2 && right instanceof g_2) {
      return d(new g_2(left.zzh()), right);
    }
    if (left instanceof e_2) {
      return d(new g_2(left.zzh()), right);
    }
    if (right instanceof e_2) {
      return d(left, new g_2(right.zzh()));
    }
    if ((left instanceof q_2 || left instanceof g_2) && right instanceof j_2) {
      return d(left, new q_2(right.zzi()));
    }
    if (left instanceof j_2 && (right instanceof q_2 || right instanceof g_2)) {
      return d(new q_2(left.zzi()), right);
    }
    return false;
  }

  /** Less than. */
  public static boolean e(n_2 left, n_2 right) {
    if (left instanceof q_2 && right instanceof q_2) {
      return left.zzi().compareTo(right.zzi()) < 0;
    }
    double l = left.zzh();
    double r = right.zzh();
    return !Double.isNaN(l) && !Double.isNaN(r) && l < r;
  }

  /** A for-of loop over the values of a list or the characters of a string. */
  public static n_2 f(v_2 binder, n_2 source, n_2 body) {
    List<n_2> values = new ArrayList<>();
    if (source instanceof d_2) {
      values = ((d_2) source).q();
    } else if (source instanceof q_2) {
      for (char ch : source.zzi().toCharArray()) {
        values.add(new q_2(String.valueOf(ch)));
      }
    } else {
      throw new IllegalArgumentException("Non-iterable type in for...of loop.");
    }
    return c(binder, values.iterator(), body);
  }

  /** Less than or equal. */
  public static boolean g(n_2 left, n_2 right) {
    if (left instanceof q_2 && right instanceof q_2) {
      return left.zzi().compareTo(right.zzi()) <= 0;
    }
    double l = left.zzh();
    double r = right.zzh();
    return !Double.isNaN(l) && !Double.isNaN(r) && l <= r;
  }
}
