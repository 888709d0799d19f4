/*
 * The origin tag of queue items; its name is sent in health reports.
 */
package core

/**
 * Where a queued analytics item was started from.
 */
enum class EventOrigin {
    WORKER
}
