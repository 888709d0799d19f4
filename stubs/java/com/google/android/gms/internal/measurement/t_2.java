package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement script command-group handler registered under a command name. */
public class t_2 extends s_2 {
  public t_2(int kind) {
    super(kind);
  }
}
