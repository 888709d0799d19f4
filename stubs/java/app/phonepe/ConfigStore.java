package app.phonepe;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the PhonePe SDK's object factory: the application context and the SDK's keyed values. */
public class ConfigStore {
  public static Context context;
  private static final Map<String, Object> values = new HashMap<>();

  /** The value stored under the key, or null. */
  public static synchronized Object getValue(String key) {
    return values.get(key);
  }

  /** Stores the value under the key (value first, as the SDK's callers pass them). */
  public static synchronized void putValue(Object value, String key) {
    values.put(key, value);
  }
}
