/*
 * Receives a response code with a string, or an error message.
 */
package net;

public interface ResponseListener {
    void onStatus(int responseCode, String string);
    void onError(String errorMsg);
}
