package model;

import app.phonepe.ConfigStore;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the PhonePe SDK's JSON-backed model: values read by key. */
public class JsonHelper {
  public JSONObject json = new JSONObject();

  /** The value under the key, or null. */
  public Object get(String key) {
    return json.opt(key);
  }

  /** A new instance of the model class holding the parsed string; null if it cannot be read. */
  public static JsonHelper fromJsonString(String text, ConfigStore store, Class<? extends JsonHelper> type) {
    if (text == null) {
      return null;
    }
    try {
      JsonHelper model = type.getDeclaredConstructor().newInstance();
      model.json = new JSONObject(text);
      return model;
    } catch (JSONException e) {
      return null;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
