// Stand-in for the PhonePe SDK's internal analytics event (the SDK is not served by a registry):
// a name and its parameters.
package core;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnalyticsEvent {
    public final String name;
    public final Map<String, Object> params = new LinkedHashMap<>();

    public AnalyticsEvent(String name) {
        this.name = name;
    }

    public void addParam(Object value, String key) {
        params.put(key, value);
    }
}
