package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement script runner's event state, copied before each listener runs. */
public class b_2 implements Cloneable {
  @Override
  public b_2 clone() {
    try {
      return (b_2) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }
}
