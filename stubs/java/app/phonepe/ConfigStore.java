package app.phonepe;

import android.content.Context;
import app.sdkinit.SdkInit;
import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the PhonePe SDK's object factory: the application context and the SDK's keyed values. */
public class ConfigStore {
  public static Context context;
  private static final Map<String, Object> values = new HashMap<>();
  private final Map<Class<?>, Object> instances = new HashMap<>();

  /** The SDK object of the class: made with its no-argument constructor, set up, kept if it allows. */
  public synchronized Object get(Class<?> type) {
    Object instance = instances.get(type);
    if (instance != null) {
      return instance;
    }
    try {
      instance = type.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    if (instance instanceof ObjectFactoryInitializationStrategy) {
      ObjectFactoryInitializationStrategy strategy = (ObjectFactoryInitializationStrategy) instance;
      strategy.init(this, new SdkInit.Params());
      if (strategy.isCachingAllowed()) {
        instances.put(type, instance);
      }
    }
    return instance;
  }

  /** The value stored under the key, or null. */
  public static synchronized Object getValue(String key) {
    return values.get(key);
  }

  /** Stores the value under the key (value first, as the SDK's callers pass them). */
  public static synchronized void putValue(Object value, String key) {
    values.put(key, value);
  }
}
