/*
 * InstanceFactory that returns the RemoteConfigManager singleton after checking that configSource
 * is set and passing the instance to NullChecks.checkNotNull.
 */
package app.remoteconfig;

import com.google.firebase.perf.config.RemoteConfigManager;

import app.inject.InstanceFactory;
import app.perf.ConfigSource;
import app.util.NullChecks;

public final class FirebaseRemoteConfigProvider implements InstanceFactory {
    public ConfigSource configSource;

    @Override
    public final Object get() {
        // Fails fast when the module was never set.
        this.configSource.getClass();
        RemoteConfigManager instance = RemoteConfigManager.getInstance();
        NullChecks.checkNotNull(instance);
        return instance;
    }
}
