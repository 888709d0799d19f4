// Stand-in for the PhonePe SDK's internal object factory (the SDK is not served by a registry):
// hands out one instance per class, made with its no-argument constructor.
package config;

import java.util.HashMap;
import java.util.Map;

public class SdkInstance {
    private static SdkInstance instance;
    private final Map<Class<?>, Object> objects = new HashMap<>();

    public static synchronized SdkInstance getInstance() {
        if (instance == null) {
            instance = new SdkInstance();
        }
        return instance;
    }

    public synchronized Object get(Class<?> type) {
        Object object = objects.get(type);
        if (object == null) {
            try {
                object = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
            objects.put(type, object);
        }
        return object;
    }
}
