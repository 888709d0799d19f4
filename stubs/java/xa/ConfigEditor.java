// Stand-in for the PhonePe SDK's preference store (renamed SDK internals, not served by a
// registry): the SDK's own shared preferences in the application context the SDK keeps.
package xa;

import android.content.Context;
import android.content.SharedPreferences;

import app.phonepe.ConfigStore;

public class ConfigEditor {
    public SharedPreferences getPreferences() {
        return ConfigStore.context.getSharedPreferences("phonepe_sdk", Context.MODE_PRIVATE);
    }

    public void save(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }
}
