/*
 * Immutable key and value pair that EventsQueryFunction copies onto a loaded event's builder.
 */
package app.storage.events;

public final class EventMetadata {
    public final String key;
    public final String value;

    public EventMetadata(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
