package analytics;

import app.phonepe.ConfigStore;
import app.sdkinit.SdkInit;
import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;
import java.util.ArrayList;
import java.util.List;
import model.AnalyticsEvent;

/** Stand-in for the PhonePe SDK's analytics manager: makes events and queues them for sending. */
public class AnalyticsTracker implements ObjectFactoryInitializationStrategy {
  public ConfigStore store;
  private final List<AnalyticsEvent> queue = new ArrayList<>();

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
}
