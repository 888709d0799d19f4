/*
 * Reads and updates rows of batched_events through a RoomDatabase, with values bound as
 * parameters. getNextEventForSending returns the oldest row whose updated_at is at least
 * IN_FLIGHT_MILLIS old. bumpUpdatedAt stamps a row, so that query skips the row until the window
 * passes again. Fetching and then bumping therefore keeps a second fetch from returning the same
 * row within the window.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import storage.BatchedEventDao;
import storage.BatchedEvents;

/**
 * The batched_events DAO as Room would generate it: plain SQL, values bound as parameters.
 */
public final class BatchedEventDao_Impl implements BatchedEventDao {
    private final RoomDatabase database;

    public BatchedEventDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public final BatchedEvents getNextEventForSending(long now) {
        // Throws if called from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // Example: now = 100000 and IN_FLIGHT_MILLIS = 30000 give a cutoff of 70000, so a row
        // updated at 80000 is skipped. Equal created_at values are ordered by id, and no
        // qualifying row gives null.
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(
                "SELECT * FROM batched_events WHERE updated_at <= ? ORDER BY created_at, id LIMIT 1",
                new Object[]{now - IN_FLIGHT_MILLIS});
        Cursor cursor = database.query(query, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            BatchedEvents event = new BatchedEvents();
            event.payload = cursor.getString(cursor.getColumnIndexOrThrow("payload"));
            event.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
            event.createdAt = cursor.getLong(cursor.getColumnIndexOrThrow("created_at"));
            event.updatedAt = cursor.getLong(cursor.getColumnIndexOrThrow("updated_at"));
            event.retryCount = cursor.getInt(cursor.getColumnIndexOrThrow("retry_count"));
            event.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            return event;
        } finally {
            // The cursor is closed on every path, including the null return and a missing column
            // throwing.
            cursor.close();
        }
    }

    @Override
    public final void bumpUpdatedAt(long id, long updatedAt) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement("UPDATE batched_events SET updated_at = ? WHERE id = ?");
        statement.bindLong(1, updatedAt);
        statement.bindLong(2, id);
        // The single update runs in a transaction. endTransaction commits only because
        // setTransactionSuccessful ran; if executeUpdateDelete throws, the update rolls back. An
        // unknown id updates zero rows without error.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
