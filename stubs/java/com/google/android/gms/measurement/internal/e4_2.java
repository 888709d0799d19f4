package com.google.android.gms.measurement.internal;

/** Stand-in for the measurement service: app id, monitor, persisted state, config and event logger. */
public class e4_2 {
  public String b;
  public j3_2 v;
  public t3_2 p;
  public Config g;
  public a5_2 K;

  private static void check(Object component) {
    if (component == null) {
      throw new IllegalStateException("Component not created");
    }
  }

  public static void l(j3_2 monitor) {
    check(monitor);
  }

  public static void j(t3_2 persistedState) {
    check(persistedState);
  }

  public static void k(a5_2 eventLogger) {
    check(eventLogger);
  }

  /** The service's configuration. */
  public static class Config {
    public boolean inService;

    /** Whether the service runs in the measurement service process. */
    public boolean K() {
      return inService;
    }

    /** The value of the flag for the app. */
    public boolean J(String appId, a3_2 flag) {
      return Boolean.TRUE.equals(flag.a);
    }
  }
}
