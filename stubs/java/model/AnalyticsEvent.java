package model;

import app.phonepe.ConfigStore;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the PhonePe SDK's analytics event: a name and its parameters. */
public class AnalyticsEvent {
  public final String name;
  public final JSONObject params = new JSONObject();

  public AnalyticsEvent(String name) {
    this.name = name;
  }

  /** Adds a parameter (value first, then its name). */
  public void put(Object value, String key) {
    try {
      params.put(key, value);
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /** The event written as JSON by the SDK: its name and parameters. */
  public static AnalyticsEvent fromJson(ConfigStore store, String json) throws JSONException {
    JSONObject object = new JSONObject(json);
    AnalyticsEvent event = new AnalyticsEvent(object.optString("eventName", null));
    JSONObject data = object.optJSONObject("data");
    if (data != null) {
      for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
        String key = keys.next();
        event.params.put(key, data.get(key));
      }
    }
    return event;
  }
}
