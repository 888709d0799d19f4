// Stand-in for the PhonePe SDK's internal analytics manager (the SDK is not served by a
// registry): makes events and keeps the ones tracked or sent; nothing leaves the device.
package analytics;

import app.phonepe.ConfigStore;
import app.sdkinit.SdkInit;
import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;
import java.util.ArrayList;
import java.util.List;
import model.AnalyticsEvent;

public class AnalyticsTracker implements ObjectFactoryInitializationStrategy {
  public ConfigStore store;
  private final List<AnalyticsEvent> queue = new ArrayList<>();
  public final List<core.AnalyticsEvent> sent = new ArrayList<>();

  @Override
  public void init(ConfigStore configStore, SdkInit.Params params) {
    this.store = configStore;
  }

  @Override
  public boolean isCachingAllowed() {
    return true;
  }

  /** A new event of the given name. */
  public AnalyticsEvent newEvent(String name) {
    return new AnalyticsEvent(name);
  }

  /** Tracks the event: it joins the queue of events to send. */
  public void track(AnalyticsEvent event) {
    enqueue(event);
  }

  /** Puts the event on the queue of events to send. */
  public synchronized void enqueue(AnalyticsEvent event) {
    if (event != null) {
      queue.add(event);
    }
  }

  public core.AnalyticsEvent createEvent(String name) {
    return new core.AnalyticsEvent(name);
  }

  public void sendEvent(core.AnalyticsEvent event) {
    sent.add(event);
  }
}
