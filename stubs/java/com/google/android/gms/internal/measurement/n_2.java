package com.google.android.gms.internal.measurement;

import app.script.ScriptScope;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the measurement script interpreter's value type (package-private in the library). */
public interface n_2 {
  /** undefined */
  n_2 l = new r_2();
  /** null */
  n_2 m = new Null();
  /** the continue signal */
  n_2 n = new f_2("continue", l);
  /** the break signal */
  n_2 o = new f_2("break", l);
  /** the return signal without a value */
  n_2 q = new f_2("return", l);
  /** true */
  n_2 r = new e_2(Boolean.TRUE);
  /** false */
  n_2 s = new e_2(Boolean.FALSE);

  /** The value as a number. */
  Double zzh();

  /** The value as a string. */
  String zzi();

  /** The value as a boolean. */
  Boolean zzg();

  /** The keys of the value, for a for-in loop. */
  Iterator<n_2> zzl();

  /** Calls the named method of the value. */
  n_2 f(String name, ScriptScope scope, List<n_2> args);

  /** The null value. */
  final class Null implements n_2 {
    public Double zzh() {
      return 0.0;
    }

    public String zzi() {
      return "null";
    }

    public Boolean zzg() {
      return Boolean.FALSE;
    }

    public Iterator<n_2> zzl() {
      return java.util.Collections.emptyIterator();
    }

    public n_2 f(String name, ScriptScope scope, List<n_2> args) {
      throw new IllegalStateException(String.format("null has no function %s", name));
    }
  }
}
