/*
 * A WorkManager coroutine worker that cancels the sync alarm, runs as foreground work, and feeds
 * each due row of the event table into an EventProcessor through its input channel. Results come
 * back on eventChannel to a loop started in init, and each first result for a queued item becomes
 * a health report that is sent to the same processor. doWork and that loop share pendingStarts,
 * pendingReports and hadFailure. doWork busy-waits until both counters are clear, then cancels the
 * scope and returns success, or retry or failure when any result failed.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader

import alarm.SyncAlarmReceiver

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabase

import core.EventOrigin
import core.RepositorySettings

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import processing.EventProcessor
import processing.ProcessResult

import queue.EventQueueItem
import queue.HealthReportEvent

import storage.EventRepository

class EventSyncWork(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    /**
     * Reset at the start of doWork and set by the result loop on any Failure, it picks the Result
     * returned at the end.
     */
    private var hadFailure = false
    private val batchSize = 20
    /**
     * A scope owned by this worker for the processor, the result loop and the sends; it lives
     * until doWork cancels it after the wait.
     */
    private val workerScope = CoroutineScope(Dispatchers.IO)
    override suspend fun doWork(): Result {
        Log.d("EventSyncWork", "doWork: Started")
        val appContext = applicationContext

        val intentToCancel = Intent(appContext, SyncAlarmReceiver::class.java)
        // AlarmManager.cancel removes only alarms whose PendingIntent matches this intent and
        // request code 0.
        val pendingIntentToCancel = PendingIntent.getBroadcast(
            appContext,
            0,
            intentToCancel,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )


        val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntentToCancel)

        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel with lockscreenVisibility set to private
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel =
                NotificationChannel(EVENT_CHANNEL_ID, "channelName", importance)
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager =
                appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
        val builder = NotificationCompat.Builder(
            appContext,
            EVENT_CHANNEL_ID
        )

            .setContentTitle("Syncing Events")
            .setTicker("Syncing Events")
            .setSmallIcon(com.dratevik.quickludo.R.drawable.round_sync_24)
            .setOngoing(true).build()
        // Promotes this work to foreground with notification id 1 while the events drain.
        setForegroundAsync(ForegroundInfo(1, builder))

        withContext(Dispatchers.IO) {
            hadFailure = false

            // Each fetched row has its updated_at set to now before the next fetch runs.
            var event = repository.database.eventDao().getNextEventForSending(System.currentTimeMillis())
            if (event != null) {
                repository.database.eventDao().bumpUpdatedAt(event.id, System.currentTimeMillis())
                do {

                    // event!! holds because the loop continues only while event is non-null.
                    val queueItem = EventQueueItem(event!!, repository.database.eventDao(), EventOrigin.WORKER)
                    // The start time is recorded before the send, so a result cannot arrive for an
                    // id that is not yet in the map and leave doWork waiting forever.
                    pendingStarts[queueItem.id] = System.currentTimeMillis()
                    // Sends are launched rather than awaited, so a full input channel does not
                    // stall the fetch loop.
                    workerScope.launch {
                        processor.value.inputChannel.send(queueItem)

                    }
                    event = repository.database.eventDao().getNextEventForSending(System.currentTimeMillis())
                    if (event != null) {
                        repository.database.eventDao().bumpUpdatedAt(event.id, System.currentTimeMillis())
                    }
                } while (event != null)
            }

            // Wait until every queued item has reported its result and every health report it
            // queued has been processed, so the cancel below drops none of them
            while (pendingStarts.isNotEmpty() || pendingReports.get() > 0){}
        }
        // Stops the result loop and the processor, which was built on this scope.
        workerScope.cancel()

        // runAttemptCount starts at 0. For example, a failed third run (count 2) retries, while a
        // failed eleventh run (count 10) ends as failure.
        if (!hadFailure) {
            return Result.success()
        } else if (runAttemptCount < 10) {
            return Result.retry() //Decides if its okay to retry
        } else {
            return Result.failure()
        }
    }

    /**
     * The processor can buffer up to 100 results here before it has to wait for the reader loop.
     */
    private val eventChannel: Channel<ProcessResult> = Channel(capacity = 100)
    private val pendingStarts = ConcurrentHashMap<String, Long>() // queueItemId -> start time
    private val pendingReports = AtomicInteger() // health reports queued but not yet processed

    /**
     * Kotlin's default lazy is synchronized, so the fetch loop and health reports share one
     * processor, built on first use.
     */
    private val processor = lazy {
        EventProcessor(workerScope, batchSize, eventChannel)
    }

    /**
     * Uses the process-wide database singleton, so every worker instance reads the same table.
     */
    private val repository = EventRepository(BatchedEventDatabase.getInstance(context), RepositorySettings(0))

    init {
        // Runs until workerScope is cancelled, and receive suspends while no result is waiting.
        workerScope.launch {
            while (true) {
                val result = eventChannel.receive()

                // Results with this id only count down pendingReports and never produce another
                // report.
                if(result.id == "event_health_report_job")
                {
                    pendingReports.decrementAndGet()
                    continue
                }
                // A failed item still gets a health report below; hadFailure affects only the
                // final Result.
                if (result is ProcessResult.Failure) {
                    hadFailure = true
                }

                // Extract queueItemId from the result
                val queueItemId = result.id

                // The value is null for an id that was already handled or never queued by doWork,
                // so each item yields at most one report.
                val startTimeMillis = pendingStarts?.get(queueItemId)
                if (startTimeMillis != null) {
                    // Counted before the start entry goes, so doWork never sees both empty early.
                    pendingReports.incrementAndGet()
                    pendingStarts.remove(queueItemId)
                    // For example, a start at 1000 ms and a result at 1350 ms give 350 ms.
                    val takenTimeInMillis = System.currentTimeMillis() - startTimeMillis

                    val healthReportEvent = HealthReportEvent(
                        EventOrigin.WORKER,
                        result.id,
                        takenTimeInMillis,
                        result
                    )

                    // Launched so the loop keeps draining eventChannel even while the processor's
                    // input channel is full.
                    workerScope.launch {
                        processor.value.inputChannel.send(healthReportEvent)
                    }
                }
            }

        }
    }

    companion object {
        private const val EVENT_CHANNEL_ID = "1"
    }
}
