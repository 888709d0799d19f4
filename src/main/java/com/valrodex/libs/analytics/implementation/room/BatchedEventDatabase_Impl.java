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
import n1.e_2;
import n1.k_2;
import n1.w_2;

/**
 * Room-style database for the single batched_events table; the schema version and identity hash in
 * e() must agree with the schema created and checked in SchemaDelegate.
 */
public final class BatchedEventDatabase_Impl extends BatchedEventDatabase {
    /**
     * Volatile so the unlocked fast-path read in eventDao() sees a fully built DAO published by
     * another thread.
     */
    public volatile BatchedEventDao_Impl batchedEventDaoImpl;

    public class SchemaDelegate extends w_2.a_2 {
        public SchemaDelegate(int version) {
            super(version);
        }

        @Override // n1.w_2.a_2
        public final void a(t1.c_2 db) {
            // retry_count defaults to 0 and id autoincrements, so inserts may omit both; g()
            // expects exactly these six columns.
            db.j("CREATE TABLE IF NOT EXISTS `batched_events` (`payload` TEXT NOT NULL, `status` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash must stay identical to the one passed to the open helper in e(); change
            // both together whenever the table definition changes.
            db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '247bdafd55bbcb9829fcb30163832e31')");
        }

        @Override // n1.w_2.a_2
        public final void b(t1.c_2 db) {
            db.j("DROP TABLE IF EXISTS `batched_events`");
            BatchedEventDatabase_Impl batchedEventDatabase_Impl = BatchedEventDatabase_Impl.this;
            List list = batchedEventDatabase_Impl.g;
            if (list != null) {
                int size = list.size();
                // registered callbacks are only null-checked here
                for (int i = 0; i < size; i++) {
                    batchedEventDatabase_Impl.g.get(i).getClass();
                }
            }
        }

        @Override // n1.w_2.a_2
        public final void c(t1.c_2 db) {
            BatchedEventDatabase_Impl batchedEventDatabase_Impl = BatchedEventDatabase_Impl.this;
            List list = batchedEventDatabase_Impl.g;
            if (list != null) {
                int size = list.size();
                // registered callbacks are only null-checked here
                for (int i = 0; i < size; i++) {
                    batchedEventDatabase_Impl.g.get(i).getClass();
                }
            }
        }

        @Override // n1.w_2.a_2
        public final void d(t1.c_2 db) {
            // The database is stored on this instance before l(db) and the callbacks run, so they
            // observe it as current.
            BatchedEventDatabase_Impl.this.a = db;
            BatchedEventDatabase_Impl.this.l(db);
            List list = BatchedEventDatabase_Impl.this.g;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    BatchedEventDatabase_Impl.this.g.get(i).a(db);
                }
            }
        }

        @Override // n1.w_2.a_2
        public final void e() {
        }

        @Override // n1.w_2.a_2
        public final void f(t1.c_2 db) {
            f.a_2.l(db);
        }

        @Override // n1.w_2.a_2
        public final w_2.b_2 g(t1.c_2 db) {
            // Capacity 6 matches the six columns created above.
            HashMap hashMap = new HashMap(6);
            p1.a_2.a_3 payloadColumn = new p1.a_2.a_3("payload", "TEXT", true, 0, null, 1);
            hashMap.put("payload", payloadColumn);
            p1.a_2.a_3 statusColumn = new p1.a_2.a_3("status", "INTEGER", true, 0, null, 1);
            hashMap.put("status", statusColumn);
            p1.a_2.a_3 createdAtColumn = new p1.a_2.a_3("created_at", "INTEGER", true, 0, null, 1);
            hashMap.put("created_at", createdAtColumn);
            p1.a_2.a_3 updatedAtColumn = new p1.a_2.a_3("updated_at", "INTEGER", true, 0, null, 1);
            hashMap.put("updated_at", updatedAtColumn);
            // The "0" default must mirror DEFAULT 0 in the CREATE statement, or the comparison
            // below fails.
            p1.a_2.a_3 retryCountColumn = new p1.a_2.a_3("retry_count", "INTEGER", true, 0, "0", 1);
            hashMap.put("retry_count", retryCountColumn);
            // Only id has primary-key position 1; every other column is 0.
            p1.a_2.a_3 idColumn = new p1.a_2.a_3("id", "INTEGER", true, 1, null, 1);
            hashMap.put("id", idColumn);
            HashSet hashSet = new HashSet(0);
            HashSet hashSet2 = new HashSet(0);
            p1.a_2 expected = new p1.a_2("batched_events", hashMap, hashSet, hashSet2);
            p1.a_2 found = p1.a_2.a(db, "batched_events");
            // On mismatch, the result carries both definitions in its message and a false flag.
            if (expected.equals(found)) {
                return new w_2.b_2(null, true);
            }
            return new w_2.b_2("batched_events(com.valrodex.libs.analytics.implementation.room.BatchedEventRecord).\n Expected:\n" + expected + "\n Found:\n" + found, false);
        }
    }

    @Override // n1.v_2
    public final k_2 d() {
        return new k_2(this, new HashMap(0), new HashMap(0), "batched_events");
    }

    @Override // n1.v_2
    public final s1.c_2 e(e_2 config) {
        // Schema version 2; bump it together with the identity hash on any schema change.
        w_2 openHelper = new w_2(config, new SchemaDelegate(2), "247bdafd55bbcb9829fcb30163832e31", "2b2bb8668f92b17540a8f5eea19e083f");
        Context context = config.a;
        return config.c.b(new s1.c_2.b_2(context, config.b, openHelper, false, false));
    }

    @Override // n1.v_2
    public final List<o1.a_2> f(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations are supplied.
        return Arrays.asList(new o1.a_2[0]);
    }

    @Override // n1.v_2
    public final Set<Class<? extends f.a_2>> h() {
        return new HashSet();
    }

    @Override // n1.v_2
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        hashMap.put(BatchedEventDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.valrodex.libs.analytics.implementation.room.BatchedEventDatabase
    public final BatchedEventDao eventDao() {
        BatchedEventDao_Impl dao;
        if (this.batchedEventDaoImpl != null) {
            return this.batchedEventDaoImpl;
        }
        synchronized (this) {
            // Rechecked under the lock so two racing callers never create two DAO instances.
            if (this.batchedEventDaoImpl == null) {
                this.batchedEventDaoImpl = new BatchedEventDao_Impl(this);
            }
            dao = this.batchedEventDaoImpl;
        }
        return dao;
    }
}
