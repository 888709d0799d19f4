package app.callbacks;

/** Stand-in for a minified library callback that an R8-merged app class implements: one no-argument call. */
public interface Callback {
  void k();
}
