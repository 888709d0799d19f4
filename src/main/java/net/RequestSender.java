/*
 * Sends a parameter map to a URL, reporting the outcome through a ResponseListener.
 */
package net;

import java.util.Map;

public interface RequestSender {
    void send(String url, Map params, ResponseListener listener);
    /**
     * Same as send, with the request method given explicitly.
     */
    void sendWithMethod(String url, String requestMethod, Map params, ResponseListener listener);
}
