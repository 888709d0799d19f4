// Stand-in for the PhonePe SDK's internal JSON wrapper (the SDK is not served by a registry):
// reads values from a JSONObject, null where a key or a level is missing.
package core;

import org.json.JSONObject;

public class JsonHelper {
    public final JSONObject json;

    public JsonHelper(JSONObject json) {
        this.json = json;
    }

    public Object get(String key) {
        return json == null ? null : json.opt(key);
    }

    public static Object getOrNull(JSONObject object, String key) {
        return object == null ? null : object.opt(key);
    }
}
