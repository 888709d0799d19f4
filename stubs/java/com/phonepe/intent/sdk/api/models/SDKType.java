// Stand-in for the PhonePe payment SDK's SDKType (not served by a registry): the kind of app
// that hosts the SDK.
package com.phonepe.intent.sdk.api.models;

public enum SDKType {
    NATIVE
}
