package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for the measurement event logger. */
public class a5_2 {
  public void J(long timestamp, Bundle params, String origin, String name) {
    Log.v("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params + ", at " + timestamp);
  }
}
