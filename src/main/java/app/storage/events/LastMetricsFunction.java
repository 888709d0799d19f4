/*
 * Reads the last metrics upload time in two steps. Code 0 queries the one state row and hands the
 * cursor to a second instance built with code 1. That instance reads the first column and pairs it
 * with the timestamp given at construction in a g4.f_2.
 */
package app.storage.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class LastMetricsFunction implements SqlFunction {
    public final int action;
    public final long timestamp;

    public LastMetricsFunction(int i, long j) {
        this.action = i;
        this.timestamp = j;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.action;
        long j = this.timestamp;
        switch (i) {
            case 0:
                SQLiteDatabase db = (SQLiteDatabase) obj;
                Cursor firstOrNull = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                return (g4.f_2) SchedulerQueue.withCursor(firstOrNull, new LastMetricsFunction(1, j));
            default:
                Cursor cursor = (Cursor) obj;
                cursor.moveToNext();
                return new g4.f_2(cursor.getLong(0), j);
        }
    }
}
