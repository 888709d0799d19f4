// Stand-in for the PhonePe SDK's UPI app entry (renamed SDK internals, not served by a registry):
// the app's values by key, its package name and the SDK object factory it came from.
package ac;

import app.phonepe.ConfigStore;
import model.JsonHelper;

public class UpiIntentParams extends JsonHelper {
    public String packageName;
    public ConfigStore objectFactory;

    public String getPackageName() {
        return packageName;
    }

    public ConfigStore getObjectFactory() {
        return objectFactory;
    }
}
