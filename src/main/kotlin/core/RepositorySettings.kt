package core

/**
 * Settings handed to an EventRepository with its database.
 */
class RepositorySettings(val value: Int)
