// Stand-in for Firebase Remote Config's realtime backoff record (not served by a registry): how many
// stream attempts failed and until when no new attempt is made.
package app.bridge;

import java.util.Date;

public final class BackoffMetadata {
    public final int numFailedStreams;
    public final Date backoffEndTime;

    public BackoffMetadata(int numFailedStreams, Date backoffEndTime) {
        this.numFailedStreams = numFailedStreams;
        this.backoffEndTime = backoffEndTime;
    }
}
