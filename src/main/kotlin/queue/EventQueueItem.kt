/*
 * Wraps a stored row with its DAO and origin. id is read once at construction, so a row id
 * assigned later is not seen.
 */
package queue

import core.EventOrigin

import storage.BatchedEventDao
import storage.BatchedEvents

/**
 * One stored event on its way to the processor, with the DAO that updates its row; its id is the
 * row id as text.
 */
class EventQueueItem(val event: BatchedEvents, val dao: BatchedEventDao, val origin: EventOrigin) {
    val id: String = event.id.toString()
}
