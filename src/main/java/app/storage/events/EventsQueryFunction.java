/*
 * Runs one of two reads against the event database for one context, chosen by the action code.
 * Code 0 answers whether any event row exists for the context and returns false when the context
 * has no id. Any other code loads up to the store's loadLimit events, first at the context's own
 * priority and then at the others. It then fetches their metadata in a single query and returns
 * the list with each event rebuilt to carry its metadata.
 */
package app.storage.events;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Priority;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

public final class EventsQueryFunction implements SqlFunction {
    public final int action;
    public final SchedulerQueue store;
    public final e4.i_2 context;

    public EventsQueryFunction(SchedulerQueue store, e4.i_2 c, int i) {
        this.action = i;
        this.store = store;
        this.context = c;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.action;
        e4.i_2 c = this.context;
        SchedulerQueue sqliteeventstore = this.store;
        switch (i) {
            case 0:
                SQLiteDatabase db = (SQLiteDatabase) obj;
                sqliteeventstore.getClass();
                Long contextId = SchedulerQueue.getContextId(db, c);
                return contextId == null ? Boolean.FALSE : (Boolean) SchedulerQueue.withCursor(sqliteeventstore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), new androidx.core.view.j_2(20));
            default:
                SQLiteDatabase db2 = (SQLiteDatabase) obj;
                StoreConfig config = sqliteeventstore.config;
                ArrayList persistedEvents = sqliteeventstore.loadEvents(db2, c, config.loadLimit);
                // Fill the remaining room with events of the same context at the other priorities
                for (Priority priority : Priority.values()) {
                    if (priority != c.c) {
                        // This is the room left under the limit: with loadLimit 200 and 150 events
                        // loaded, the next priority may add at most 50, and a full list ends the
                        // loop.
                        int i2 = config.loadLimit - persistedEvents.size();
                        if (i2 <= 0) {
                            break;
                        }
                        persistedEvents.addAll(sqliteeventstore.loadEvents(db2, c.c(priority), i2));
                    }
                }
                HashMap map = new HashMap();
                // Builds a comma-separated id list, so ids 4, 7 and 9 give "event_id IN (4,7,9)".
                StringBuilder s = new StringBuilder("event_id IN (");
                for (int size = 0; size < persistedEvents.size(); size++) {
                    s.append(((PersistedEvent) persistedEvents.get(size)).id);
                    if (size < persistedEvents.size() - 1) {
                        s.append(',');
                    }
                }
                s.append(')');
                // AdapterBinding fills map from the cursor; the loop below reads the map as event
                // id to a set of EventMetadata.
                SchedulerQueue.withCursor(db2.query("event_metadata", new String[]{"event_id", "name", "value"}, s.toString(), null, null, null, null), new AdapterBinding(map, 0));
                ListIterator<PersistedEvent> listIterator = persistedEvents.listIterator();
                while (listIterator.hasNext()) {
                    PersistedEvent next = listIterator.next();
                    if (map.containsKey(next.id)) {
                        b8.b_2 builder = next.event.c();
                        for (EventMetadata metadata : (Set<EventMetadata>) map.get(Long.valueOf(next.id))) {
                            builder.a(metadata.key, metadata.value);
                        }
                        // Setting through the iterator replaces the element in place, which keeps
                        // the load order.
                        listIterator.set(new PersistedEvent(next.id, next.transportContext, builder.c()));
                    }
                }
                return persistedEvents;
        }
    }
}
