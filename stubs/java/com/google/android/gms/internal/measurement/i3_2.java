package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a minified holder that R8 merged from library internals (the measurement Gservices
 * loader keeps its context in b; the Glide disk-cache config and request tracker keep their values
 * in b and c_3). Built with a kind number.
 */
public class i3_2 {
  public final int kind;
  public Object b;
  public Object c_3;

  public i3_2(int kind) {
    this.kind = kind;
  }
}
