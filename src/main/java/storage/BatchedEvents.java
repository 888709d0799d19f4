/*
 * A Room entity for one queued analytics payload, with its send status, creation and update times
 * and retry count. EventQueueItem wraps a row and takes its generated id as the item id.
 */
package storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the batched_events table: an analytics payload waiting to be sent.
 */
@Entity(tableName = "batched_events")
public class BatchedEvents {
    @NonNull
    @ColumnInfo(name = "payload")
    public String payload = "";

    @ColumnInfo(name = "status")
    public int status;

    @ColumnInfo(name = "created_at")
    public long createdAt;

    @ColumnInfo(name = "updated_at")
    public long updatedAt;

    @ColumnInfo(name = "retry_count", defaultValue = "0")
    public int retryCount;

    /**
     * Left at 0, Room assigns the next row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;
}
