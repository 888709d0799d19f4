package app.version;

import android.content.Context;

/**
 * Used by TraceableComponent kind 0; a null result fails LibraryVersion's check.
 */
public interface VersionProvider {

  /** Returns the library version for the given {@link Context}. */
  String getVersion(Context context);
}
