/*
 * A coroutine launched at construction loops forever. It waits for one item on inputChannel,
 * drains up to batchSize items already waiting without suspending, sends them as one JSON array,
 * and posts a Success or Failure for every item of the batch on resultChannel. Before the first
 * batch it opens a session with an empty JSON object; until that succeeds, each batch tries again.
 * All items in a batch share one outcome.
 */
package processing

import com.valrodex.libs.analytics.implementation.main.networking.HoneyCombService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

import queue.EventQueueItem
import queue.HealthReportEvent

import retrofit2.Retrofit

/**
 * Reads queued items, sends them in batches of up to batchSize to the collector and reports one
 * result per item on resultChannel.
 */
class EventProcessor(
    private val scope: CoroutineScope,
    private val batchSize: Int,
    private val resultChannel: Channel<ProcessResult>
) {
    /**
     * Takes EventQueueItem and HealthReportEvent instances.
     */
    val inputChannel: Channel<Any> = Channel(capacity = Channel.UNLIMITED)

    /**
     * The base URL comes from the backend.url system property, with a built-in fallback when that
     * property is not set.
     */
    private val service: HoneyCombService = Retrofit.Builder()
        .baseUrl(System.getProperty("backend.url", "https://collector.example/"))
        .build()
        .create(HoneyCombService::class.java)

    /**
     * Read and written only from the processing coroutine. It is set once the session request
     * succeeds and is never reset.
     */
    private var sessionStarted = false

    init {
        scope.launch {
            while (true) {
                val batch = mutableListOf(inputChannel.receive())
                while (batch.size < batchSize) {
                    // For example, batchSize 3 with five items queued takes the received one plus
                    // two more. With only one item queued, a batch of one is sent rather than
                    // waiting.
                    batch.add(inputChannel.tryReceive().getOrNull() ?: break)
                }
                val error = send(batch)
                for (item in batch) {
                    // Health reports have no row id, so their results are posted under
                    // HEALTH_REPORT_ID.
                    val id = if (item is EventQueueItem) item.id else HEALTH_REPORT_ID
                    resultChannel.send(if (error == null) ProcessResult.Success(id) else ProcessResult.Failure(id, error))
                }
            }
        }
    }

    /**
     * Returns null on success, or else the error. execute blocks the coroutine's thread until the
     * server answers, and any exception, including a network failure, is returned rather than
     * thrown, so the loop keeps running.
     */
    private fun send(batch: List<Any>): Throwable? {
        return try {
            val json = "application/json".toMediaType()
            if (!sessionStarted) {
                val init = service.initSession(JSONObject().toString().toRequestBody(json)).execute()
                if (!init.isSuccessful) {
                    return IllegalStateException("init failed: HTTP " + init.code())
                }
                sessionStarted = true
            }
            val items = JSONArray()
            for (item in batch) {
                if (item is EventQueueItem) {
                    items.put(item.event.payload)
                } else if (item is HealthReportEvent) {
                    items.put(JSONObject()
                        .put("origin", item.origin.name)
                        .put("id", item.reportedId)
                        .put("taken_ms", item.takenTimeMillis)
                        .put("success", item.result is ProcessResult.Success))
                }
            }
            val response = service.logEventBatch("application/json", items.toString().toRequestBody(json)).execute()
            if (response.isSuccessful) null else IllegalStateException("batch failed: HTTP " + response.code())
        } catch (e: Exception) {
            e
        }
    }

    companion object {
        /**
         * The result id of a health report; the worker skips results with this id.
         */
        const val HEALTH_REPORT_ID = "event_health_report_job"
    }
}
