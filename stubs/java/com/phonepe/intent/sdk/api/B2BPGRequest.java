// Stand-in for the PhonePe payment SDK's B2BPGRequest (not served by a registry): the payment
// request the merchant's server prepared (base64 body, checksum, API endpoint).
package com.phonepe.intent.sdk.api;

public class B2BPGRequest {
    public final String data;
    public final String checksum;
    public final String url;

    B2BPGRequest(String data, String checksum, String url) {
        this.data = data;
        this.checksum = checksum;
        this.url = url;
    }
}
