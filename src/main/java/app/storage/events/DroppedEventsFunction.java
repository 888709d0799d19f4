/*
 * Runs one of three database steps for SchedulerQueue, chosen by the action code. Code 0 clears
 * the dropped-event log and stamps the metrics upload time. Code 1 walks a cursor and records each
 * row as dropped with reason MESSAGE_TOO_OLD, and any other code does the same with reason
 * MAX_RETRIES_REACHED.
 */
package app.storage.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

public final class DroppedEventsFunction implements SqlFunction {
    public final int action;
    public final SchedulerQueue store;

    public DroppedEventsFunction(SchedulerQueue store, int i) {
        this.action = i;
        this.store = store;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.action;
        SchedulerQueue sqliteeventstore = this.store;
        switch (i) {
            case 0:
                SQLiteDatabase db = (SQLiteDatabase) obj;
                sqliteeventstore.getClass();
                db.compileStatement("DELETE FROM log_event_dropped").execute();
                // The stamp is the value of the store clock's a() at the moment the update runs,
                // written directly into the statement text.
                db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + ((l4.c_2) sqliteeventstore.clock).a()).execute();
                return null;
            case 1:
                Cursor cursor = (Cursor) obj;
                sqliteeventstore.getClass();
                while (cursor.moveToNext()) {
                    // Each row supplies column 1 as text and column 0 as an int, so the query
                    // feeding this cursor must select them in that order.
                    sqliteeventstore.recordDropped(new i4.h_2(cursor.getString(1), cursor.getInt(0), LogEventDropped$Reason.MESSAGE_TOO_OLD));
                }
                return null;
            default:
                Cursor cursor2 = (Cursor) obj;
                sqliteeventstore.getClass();
                while (cursor2.moveToNext()) {
                    sqliteeventstore.recordDropped(new i4.h_2(cursor2.getString(1), cursor2.getInt(0), LogEventDropped$Reason.MAX_RETRIES_REACHED));
                }
                return null;
        }
    }
}
