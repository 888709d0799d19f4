// Stand-in for Firebase Performance's URL-connection wrapper (Firebase Performance is not served
// by a registry here). No network metrics are recorded: the connection is handed back as it is.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /**
     * Firebase Performance wraps an HttpURLConnection or HttpsURLConnection in an instrumented
     * wrapper; this stub returns every object unchanged.
     */
    public static Object instrument(Object connection) {
        return connection;
    }
}
