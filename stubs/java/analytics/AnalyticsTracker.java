// Stand-in for the PhonePe SDK's internal analytics manager (the SDK is not served by a
// registry): builds events and keeps the ones sent, nothing leaves the device.
package analytics;

import java.util.ArrayList;
import java.util.List;

import core.AnalyticsEvent;

public class AnalyticsTracker {
    public final List<AnalyticsEvent> sent = new ArrayList<>();

    public AnalyticsEvent createEvent(String name) {
        return new AnalyticsEvent(name);
    }

    public void sendEvent(AnalyticsEvent event) {
        sent.add(event);
    }
}
