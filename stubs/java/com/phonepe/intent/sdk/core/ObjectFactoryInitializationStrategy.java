// Stand-in for the PhonePe payment SDK's ObjectFactoryInitializationStrategy (not served by a
// registry): an object the SDK's object factory sets up after creating it.
package com.phonepe.intent.sdk.core;

import app.phonepe.ConfigStore;
import app.sdkinit.SdkInit;

public interface ObjectFactoryInitializationStrategy {
    void init(ConfigStore configStore, SdkInit.Params params);

    boolean isCachingAllowed();
}
