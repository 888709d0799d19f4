package com.google.android.gms.measurement.internal;

import android.content.SharedPreferences;

/** Stand-in for the measurement service's persisted state: its preferences and stored flags. */
public class t3_2 {
  public Object b;
  public final Flag M = new Flag();
  private final SharedPreferences preferences;

  public t3_2(Object service, SharedPreferences preferences) {
    this.b = service;
    this.preferences = preferences;
  }

  public SharedPreferences F() {
    return preferences;
  }

  /** A stored boolean. */
  public static final class Flag {
    public boolean value;

    public void a(boolean value) {
      this.value = value;
    }
  }
}
