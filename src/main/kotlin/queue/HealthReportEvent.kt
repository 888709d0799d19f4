package queue

import core.EventOrigin

import processing.ProcessResult

/**
 * A report of how long one queued item took and how it ended, sent on through the processor.
 */
class HealthReportEvent(
    val origin: EventOrigin,
    val reportedId: String,
    val takenTimeMillis: Long,
    val result: ProcessResult
)
