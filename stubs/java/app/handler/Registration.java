package app.handler;

/** Stand-in for a library registry entry: a declared type and the implementation registered for it. */
public final class Registration {
  public final Class<?> type;
  public final Class<?> implementation;

  public Registration(Class<?> type, Class<?> implementation) {
    this.type = type;
    this.implementation = implementation;
  }
}
