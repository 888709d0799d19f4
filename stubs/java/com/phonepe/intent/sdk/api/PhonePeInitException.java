// Stand-in for the PhonePe payment SDK's PhonePeInitException (not served by a registry): thrown
// when the SDK is used before PhonePe.init or cannot read what it needs.
package com.phonepe.intent.sdk.api;

public class PhonePeInitException extends Exception {
    public PhonePeInitException(String message) {
        super(message);
    }

    public PhonePeInitException(String message, int code, Throwable cause) {
        super(message, cause);
    }
}
