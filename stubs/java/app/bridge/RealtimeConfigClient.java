// Stand-in for Firebase Remote Config's realtime HTTP client (not served by a registry). There is
// no realtime config server here: opening a connection fails with an IOException, and each failed
// attempt is counted in the backoff metadata.
package app.bridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public class RealtimeConfigClient {
    public final ConfigMetadata metadata = new ConfigMetadata();
    public final Object clock = new Object();
    public boolean inProgress;
    public int retriesRemaining = 8;

    public synchronized boolean canMakeConnection() {
        return retriesRemaining > 0 && !inProgress;
    }

    public synchronized void retryConnection() {
        if (retriesRemaining > 0) {
            retriesRemaining--;
        }
    }

    public HttpURLConnection createConnection() throws IOException {
        throw new IOException("no realtime config server");
    }

    public Thread createListener(HttpURLConnection connection) {
        return new Thread();
    }

    public void recordFailedAttempt(Date now) {
        metadata.setBackoff(metadata.getBackoffMetadata().numFailedStreams + 1, now);
    }

    public void notifyError() {
    }

    public static void closeConnection(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    public static boolean isRetryableError(int httpStatusCode) {
        return httpStatusCode == 408 || httpStatusCode == 429 || httpStatusCode == 502
                || httpStatusCode == 503 || httpStatusCode == 504;
    }

    public static String parseErrorStream(InputStream stream) {
        if (stream == null) {
            return "";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
