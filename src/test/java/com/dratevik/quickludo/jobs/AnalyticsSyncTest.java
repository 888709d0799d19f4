/*
 * Checks the analytics upload end to end. The backend answers the collector's init and batch
 * calls. One unsent row is written straight into the analytics library's event table. A broadcast
 * to the sync receiver must then lead to a batch request whose body carries that row's payload.
 */
package com.dratevik.quickludo.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import alarm.SyncAlarmReceiver;

import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabase;

import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppHost;
import stubs.backend.GameBackend;

/** The analytics sync: when the sync alarm goes off, EventSyncWork sends the stored events to the collector. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsSyncTest {

    @Test
    public void storedEventReachesCollectorWhenSyncAlarmGoesOff() throws Exception {
        GameBackend backend = AppHost.backend();
        backend.answer("POST", "/collector/caterpillar/init", 200, "{}");
        backend.answer("POST", "/collector/caterpillar/batch/collect", 200, "{}");
        AppHost host = new AppHost(activity -> { });
        host.launch();
        Application app = ApplicationProvider.getApplicationContext();

        // an event the analytics library stored, never sent yet
        ContentValues row = new ContentValues();
        row.put("payload", "{\"event\":\"game_open\"}");
        row.put("status", 0);
        row.put("created_at", System.currentTimeMillis());
        row.put("updated_at", 0);
        // CONFLICT_NONE adds no OR clause to the insert, so a clashing row makes the insert fail
        // instead of replacing an existing row.
        BatchedEventDatabase.Companion.getInstance(app).getOpenHelper().getWritableDatabase()
                .insert("batched_events", SQLiteDatabase.CONFLICT_NONE, row);
        // the sync alarm goes off with the Intent that EventSyncWork cancels
        app.sendBroadcast(new Intent(app, SyncAlarmReceiver.class));

        // The sync gets up to 15 seconds and stops as soon as a batch request has been recorded.
        // The assertion below checks again because the wait can end without one.
        host.run(Duration.ofSeconds(15), activity -> batch(backend) != null);

        RecordedRequest batch = batch(backend);
        // The body is cloned before reading because readUtf8 drains the buffer. Without the clone,
        // a later read of the same recorded request would find it empty.
        assertTrue("batch: " + batch, batch != null && batch.getBody().clone().readUtf8().contains("game_open"));
    }

    /**
     * Returns the first request recorded on the batch path, or null while none has arrived. The
     * wait predicate and the assertion both use this lookup.
     */
    private static RecordedRequest batch(GameBackend backend) {
        return backend.requests().stream()
                .filter(r -> "/collector/caterpillar/batch/collect".equals(r.getPath())).findFirst().orElse(null);
    }
}
