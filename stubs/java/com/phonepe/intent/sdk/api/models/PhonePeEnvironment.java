// Stand-in for the PhonePe payment SDK's PhonePeEnvironment (not served by a registry).
package com.phonepe.intent.sdk.api.models;

public enum PhonePeEnvironment {
    RELEASE,
    SANDBOX,
    STAGE,
    STAGE_SIMULATOR
}
