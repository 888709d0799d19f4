package app.storage.events;

/** Stand-in for the datatransport event-store configuration (package-private there): its default. */
public class EventStoreConfig {
  /**
   * Holds no settings, unlike datatransport's default, which sets storage-size, batch-size and
   * event-age limits.
   */
  public static final EventStoreConfig DEFAULT = new EventStoreConfig();
}
