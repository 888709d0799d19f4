package com.google.android.gms.measurement.internal;

import android.util.Log;

/** Stand-in for the measurement service's monitor: log writers by level (g warnings, I info, z verbose). */
public class j3_2 {
  public final Writer g = new Writer(Log.WARN);
  public final Writer I = new Writer(Log.INFO);
  public final Writer z = new Writer(Log.VERBOSE);

  /** The log tag. */
  public String O() {
    return "FA";
  }

  /** Writes messages at one log level. */
  public final class Writer {
    private final int priority;

    Writer(int priority) {
      this.priority = priority;
    }

    public void a(String message) {
      Log.println(priority, O(), message);
    }

    public void b(Object value, String message) {
      Log.println(priority, O(), message + ": " + value);
    }
  }
}
