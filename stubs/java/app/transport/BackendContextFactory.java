package app.transport;

import android.content.Context;
import com.google.android.datatransport.runtime.time.Clock;

/** Stand-in for the datatransport creation-context factory: the context and clock backends are made with. */
public final class BackendContextFactory {
  public final Context context;
  public final Clock clock;

  public BackendContextFactory(Context context, Clock clock) {
    this.context = context;
    this.clock = clock;
  }
}
