package storage

import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabase

import core.RepositorySettings

/**
 * The batched-event store: the Room database and the settings it was opened with.
 */
class EventRepository(val database: BatchedEventDatabase, val settings: RepositorySettings)
