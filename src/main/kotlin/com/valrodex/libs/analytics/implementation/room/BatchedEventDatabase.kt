/*
 * Room database for the batched_events table, reached through a lazily built, process-wide
 * singleton, with a migration from schema 1 to 2.
 */
package com.valrodex.libs.analytics.implementation.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import storage.BatchedEventDao
import storage.BatchedEvents

@Database(entities = [BatchedEvents::class], version = 2)
abstract class BatchedEventDatabase : RoomDatabase() {
    abstract fun eventDao(): BatchedEventDao

    private class AddUpdatedAtMigration : androidx.room.migration.Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing rows get 0 for updated_at, because a NOT NULL column added by ALTER TABLE
            // needs a default.
            database.execSQL("ALTER TABLE batched_events ADD COLUMN updated_at INTEGER NOT NULL DEFAULT 0")
        }
    }

    companion object {
        @Volatile
        private var instance: BatchedEventDatabase? = null

        fun getInstance(context: Context): BatchedEventDatabase {
            val migration = AddUpdatedAtMigration()
            // The volatile read skips the lock once the database is built, and the second check
            // stops two threads from each building one.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    BatchedEventDatabase::class.java,
                    "batched_events"
                ).addMigrations(migration).build().also { instance = it }
            }
        }
    }
}
