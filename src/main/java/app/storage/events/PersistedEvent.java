/*
 * Immutable record of a stored event with its row id and transport context; equality and the hash
 * cover all three fields.
 */
package app.storage.events;

public final class PersistedEvent {
    public final long id;
    public final e4.i_2 transportContext;
    public final e4.h_2 event;

    public PersistedEvent(long id, e4.i_2 transportContext, e4.h_2 event) {
        this.id = id;
        // A null transportContext is rejected here, so equals and hashCode can call it without a
        // check.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PersistedEvent) {
            PersistedEvent persistedEvent = (PersistedEvent) o;
            return this.id == persistedEvent.id && this.transportContext.equals(persistedEvent.transportContext) && this.event.equals(persistedEvent.event);
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.id;
        // Folds the long id into an int by xoring its two halves, so id 0x100000002 gives 3, then
        // mixes in each field with the multiplier 1000003.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
