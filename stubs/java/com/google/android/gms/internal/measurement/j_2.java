package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement script interpreter's property holder. */
public interface j_2 {
  /** The named property, undefined if not set. */
  n_2 h(String name);

  /** Sets the named property. */
  void k(String name, n_2 value);
}
