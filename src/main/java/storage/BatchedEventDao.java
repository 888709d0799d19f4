/*
 * The two queries hand out events one at a time: getNextEventForSending picks the oldest event
 * left untouched for at least IN_FLIGHT_MILLIS, and bumpUpdatedAt marks it taken so it is skipped
 * for the next minute.
 */
package storage;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * Room DAO of the batched_events table; dao.BatchedEventDao_Impl is its hand-written implementation.
 */
@Dao
public interface BatchedEventDao {
    /**
     * An event bumped less than this long ago is still in flight and is not handed out again.
     */
    long IN_FLIGHT_MILLIS = 60000L;

    /**
     * Example: now = 100000 matches only rows with updated_at up to 40000; rows with the same
     * created_at are ordered by id.
     */
    @Query("SELECT * FROM batched_events WHERE updated_at <= :now - " + IN_FLIGHT_MILLIS + " ORDER BY created_at, id LIMIT 1")
    BatchedEvents getNextEventForSending(long now);

    @Query("UPDATE batched_events SET updated_at = :updatedAt WHERE id = :id")
    void bumpUpdatedAt(long id, long updatedAt);
}
