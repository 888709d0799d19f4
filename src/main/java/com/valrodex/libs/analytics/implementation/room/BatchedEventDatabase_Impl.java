/*
 * Backs a single batched_events table through a database subclass. createOpenHelper wires a
 * SchemaDelegate at version 2 into a RoomOpenHelper. The delegate creates the table on a fresh
 * database and checks the live columns against the expected ones before use. Once open, it stores
 * the database on this instance, starts the invalidation tracker and notifies callbacks.
 * eventDao() hands out one lazily built DAO per instance, and clearAllTables() empties the table
 * in a transaction.
 */
package com.valrodex.libs.analytics.implementation.room;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import storage.BatchedEventDao;
import dao.BatchedEventDao_Impl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room-style database for the single batched_events table; the schema version and identity hash in
 * createOpenHelper() must agree with the schema created and checked in SchemaDelegate.
 */
public final class BatchedEventDatabase_Impl extends BatchedEventDatabase {
    /**
     * This field is assigned only under the lock in eventDao(). Being volatile lets that method's
     * unlocked first read see a fully constructed DAO.
     */
    public volatile BatchedEventDao_Impl batchedEventDaoImpl;

    /**
     * RoomOpenHelper calls this delegate to create, validate, open and migrate the schema. The
     * constructor's argument is the schema version.
     */
    public class SchemaDelegate extends RoomOpenHelper.Delegate {
        public SchemaDelegate(int version) {
            super(version);
        }

        @Override
        public final void createAllTables(SupportSQLiteDatabase db) {
            // retry_count defaults to 0 and id autoincrements, so inserts may omit both; onValidateSchema()
            // expects exactly these six columns.
            db.execSQL("CREATE TABLE IF NOT EXISTS `batched_events` (`payload` TEXT NOT NULL, `status` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            // Room reads the stored identity hash on later opens to tell whether the on-disk
            // schema matches this code.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash must stay identical to the one passed to the open helper in createOpenHelper(); change
            // both together whenever the table definition changes.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '247bdafd55bbcb9829fcb30163832e31')");
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase db) {
            // Only the data table is dropped here, and room_master_table is kept.
            db.execSQL("DROP TABLE IF EXISTS `batched_events`");
            BatchedEventDatabase_Impl batchedEventDatabase_Impl = BatchedEventDatabase_Impl.this;
            List list = batchedEventDatabase_Impl.mCallbacks;
            if (list != null) {
                int size = list.size();
                // registered callbacks are only null-checked here
                for (int i = 0; i < size; i++) {
                    batchedEventDatabase_Impl.mCallbacks.get(i).getClass();
                }
            }
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
            BatchedEventDatabase_Impl batchedEventDatabase_Impl = BatchedEventDatabase_Impl.this;
            List list = batchedEventDatabase_Impl.mCallbacks;
            if (list != null) {
                int size = list.size();
                // registered callbacks are only null-checked here
                for (int i = 0; i < size; i++) {
                    batchedEventDatabase_Impl.mCallbacks.get(i).getClass();
                }
            }
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase db) {
            // The database is stored on this instance before internalInitInvalidationTracker(db) and the callbacks run, so they
            // observe it as current.
            BatchedEventDatabase_Impl.this.mDatabase = db;
            BatchedEventDatabase_Impl.this.internalInitInvalidationTracker(db);
            List list = BatchedEventDatabase_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                // Open callbacks run in registration order, each receiving the same database.
                for (int i = 0; i < size; i++) {
                    BatchedEventDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                }
            }
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase db) {
            // Called before migrations run, so Room's FTS sync triggers are removed before any
            // table is altered.
            DBUtil.dropFtsSyncTriggers(db);
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // These entries mirror createAllTables. Every column is NOT NULL, only id has
            // primary-key position 1, and only retry_count declares the default "0".
            HashMap hashMap = new HashMap(6);
            TableInfo.Column payloadColumn = new TableInfo.Column("payload", "TEXT", true, 0, null, 1);
            hashMap.put("payload", payloadColumn);
            TableInfo.Column statusColumn = new TableInfo.Column("status", "INTEGER", true, 0, null, 1);
            hashMap.put("status", statusColumn);
            TableInfo.Column createdAtColumn = new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1);
            hashMap.put("created_at", createdAtColumn);
            TableInfo.Column updatedAtColumn = new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1);
            hashMap.put("updated_at", updatedAtColumn);
            TableInfo.Column retryCountColumn = new TableInfo.Column("retry_count", "INTEGER", true, 0, "0", 1);
            hashMap.put("retry_count", retryCountColumn);
            TableInfo.Column idColumn = new TableInfo.Column("id", "INTEGER", true, 1, null, 1);
            hashMap.put("id", idColumn);
            // No foreign keys and no indices are expected, so any index added on disk makes
            // validation fail.
            HashSet hashSet = new HashSet(0);
            HashSet hashSet2 = new HashSet(0);
            TableInfo expected = new TableInfo("batched_events", hashMap, hashSet, hashSet2);
            // The table is read from the opened database, and TableInfo equality then compares the
            // columns, foreign keys and indices.
            TableInfo found = TableInfo.read(db, "batched_events");
            if (expected.equals(found)) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            // On a mismatch, the message prints both the expected and the found descriptions, and
            // RoomOpenHelper fails the open with it.
            return new RoomOpenHelper.ValidationResult(false, "batched_events(com.valrodex.libs.analytics.implementation.room.BatchedEventRecord).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The tracker watches only batched_events, with no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "batched_events");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The schema version passed to SchemaDelegate must match the version used by migrations.
        // The first hash must equal the one written in createAllTables, and the second is the
        // legacy hash Room also accepts.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new SchemaDelegate(2), "247bdafd55bbcb9829fcb30163832e31", "2b2bb8668f92b17540a8f5eea19e083f");
        Context context = config.context;
        // The helper is built by the configured factory, using the configured database name, with
        // RoomOpenHelper as its callback.
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false));
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns an empty list, so no auto-migrations are applied and upgrades depend on
        // migrations given in the configuration.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO is listed with an empty list, meaning it needs no type converters.
        hashMap.put(BatchedEventDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Deletes every row of batched_events in one transaction.
     */
    @Override
    public final void clearAllTables() {
        // Room throws here when this is called on the main thread, unless main-thread queries are
        // allowed.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // If execSQL throws, setTransactionSuccessful is skipped, so endTransaction in the
            // finally block rolls the delete back.
            db.execSQL("DELETE FROM `batched_events`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override // com.valrodex.libs.analytics.implementation.room.BatchedEventDatabase
    public final BatchedEventDao eventDao() {
        BatchedEventDao_Impl dao;
        // This fast path returns the already built DAO without taking the lock.
        if (this.batchedEventDaoImpl != null) {
            return this.batchedEventDaoImpl;
        }
        synchronized (this) {
            // The field is checked again under the lock, so two threads that both saw null still
            // create only one DAO.
            if (this.batchedEventDaoImpl == null) {
                this.batchedEventDaoImpl = new BatchedEventDao_Impl(this);
            }
            dao = this.batchedEventDaoImpl;
        }
        return dao;
    }
}
