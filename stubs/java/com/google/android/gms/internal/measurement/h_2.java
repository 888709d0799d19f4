package com.google.android.gms.internal.measurement;

import app.script.ScriptScope;
import java.util.List;

/** Stand-in for the measurement script interpreter's callable value. */
public interface h_2 {
  /** Calls the value with the given (unevaluated) arguments. */
  n_2 b(ScriptScope scope, List<n_2> args);
}
