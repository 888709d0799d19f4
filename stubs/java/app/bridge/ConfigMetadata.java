// Stand-in for Firebase Remote Config's stored metadata (not served by a registry): keeps the
// realtime stream's backoff state.
package app.bridge;

import java.util.Date;

public final class ConfigMetadata {
    public static final Date NO_BACKOFF_TIME = new Date(-1L);

    private BackoffMetadata backoff = new BackoffMetadata(0, NO_BACKOFF_TIME);

    public synchronized BackoffMetadata getBackoffMetadata() {
        return backoff;
    }

    public synchronized void setBackoff(int numFailedStreams, Date backoffEndTime) {
        backoff = new BackoffMetadata(numFailedStreams, backoffEndTime);
    }
}
