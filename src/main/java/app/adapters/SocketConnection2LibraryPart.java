/*
 * Two unrelated helpers share four untyped fields, and what those fields mean depends on the role
 * an instance plays. As an image-view tint helper, target is the ImageView, context the internal
 * TintInfo, joinedId the image TintInfo and wakeLock a reusable scratch TintInfo. As a schema open
 * helper, target is the DatabaseConfig, context the WorkDatabaseDelegate and joinedId the identity
 * hash String. setImageResource and loadFromAttributes set the drawable that applyTint later
 * tints. migrate finishes through createMasterTable. Every read casts its field, so an instance
 * used in the wrong role fails with ClassCastException.
 */
package app.adapters;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.work.impl.WorkDatabase_Impl;
import app.contest.AnimationHelper;
import app.ludo.tasks.PanVerifyListener;
import callbacks.DatabaseCallback;
import migration.SchemaMigration;
import res.Styleables;
import room.BaseDatabase;
import room.DatabaseConfig;
import room.MigrationRegistry;
import sqlite.SqlDatabase;
import widget.DrawableHelper;
import widget.DrawableTinter;
import workdb.WorkDatabaseDelegate;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Decompiled library internals that R8 merged into SocketConnection2; no app code reaches them.
 * Moved here verbatim (with the enclosing method and switch lines so the file parses); it stays
 * out of the build. Library: appcompat ImageView tint helper (applyTint, loadFromAttributes, setImageResource, ImageView constructor) and Room open-helper internals for WorkManager's database (migrate, createMasterTable, deleteDatabaseFile).
 */
final class SocketConnection2LibraryPart {
    public Object context;
    public Object joinedId;
    public Object target;
    public Object wakeLock;

    /**
     * Static and independent of the instance fields. A null path throws NullPointerException at
     * the first check. Deletion failures are only logged, so the caller carries on either way.
     */
    public static void deleteDatabaseFile(String path) {
        // In-memory or blank paths have no file, so there is nothing to delete.
        if (path.equalsIgnoreCase(":memory:") || path.trim().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + path);
        try {
            // SQLiteDatabase.deleteDatabase also removes the journal and other auxiliary files
            // beside the main file.
            SQLiteDatabase.deleteDatabase(new File(path));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }

    /**
     * Tint precedence: the internal tint first, then the image tint held in joinedId, then the
     * internal tint again as a fallback.
     */
    public final void applyTint() {
        Drawable drawable = ((ImageView) this.target).getDrawable();
        if (drawable != null) {
            DrawableHelper.fix(drawable);
        }
        if (drawable != null) {
            // context is read here as a TintInfo, so this path needs an instance built with the
            // ImageView constructor.
            if (((TintInfo) this.context) != null) {
                // The scratch TintInfo is created on the first call and reused after that, so
                // later calls allocate nothing.
                if (((TintInfo) this.wakeLock) == null) {
                    this.wakeLock = new TintInfo();
                }
                TintInfo tintState = (TintInfo) this.wakeLock;
                // All four scratch fields are reset first, so a tint list or mode read on an
                // earlier call cannot carry over.
                tintState.mTintList = null;
                tintState.mHasTintList = false;
                tintState.mTintMode = null;
                tintState.mHasTintMode = false;
                ColorStateList tintList = ImageViewCompat.getImageTintList((ImageView) this.target);
                if (tintList != null) {
                    tintState.mHasTintList = true;
                    tintState.mTintList = tintList;
                }
                PorterDuff.Mode tintMode = ImageViewCompat.getImageTintMode((ImageView) this.target);
                if (tintMode != null) {
                    tintState.mHasTintMode = true;
                    tintState.mTintMode = tintMode;
                }
                // The view's own image tint wins only when it has a list or a mode; with neither,
                // control falls through to joinedId.
                if (tintState.mHasTintList || tintState.mHasTintMode) {
                    DrawableTinter.tint(drawable, tintState, ((ImageView) this.target).getDrawableState());
                    return;
                }
            }
            // Reached when context is null or the view has no image tint of its own.
            TintInfo imageTint = (TintInfo) this.joinedId;
            if (imageTint != null) {
                DrawableTinter.tint(drawable, imageTint, ((ImageView) this.target).getDrawableState());
                return;
            }
            // Used only when joinedId is null; with both TintInfo fields null, the drawable is
            // left untinted.
            TintInfo internalTint = (TintInfo) this.context;
            if (internalTint != null) {
                DrawableTinter.tint(drawable, internalTint, ((ImageView) this.target).getDrawableState());
            }
        }
    }

    public final void createMasterTable(SqlDatabase db) {
        // IF NOT EXISTS lets this run on every migration without failing on an existing table.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash is written into the fixed row 42 and overwrites any earlier value.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + ((String) this.joinedId) + "')");
    }

    /**
     * Reads image and tint attributes; the typed array is always recycled in the finally block.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        // The indices 1, 2 and 3 read below are positions in Styleables.imageViewAttrs; no default
        // style resource is passed (0).
        TintTypedArray tintArray = TintTypedArray.obtainStyledAttributes(((ImageView) this.target).getContext(), attributeSet, Styleables.imageViewAttrs, defStyleAttr, 0);
        View view = (ImageView) this.target;
        // This records the attribute data for layout inspection; the library makes the call a
        // no-op on older platform versions.
        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), Styleables.imageViewAttrs, attributeSet, (TypedArray) tintArray.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            Drawable drawable = ((ImageView) this.target).getDrawable();
            if (drawable == null) {
                // Falls back to the resource in attribute 1 only when the view has no drawable
                // yet.
                int resourceId = tintArray.getResourceId(1, -1);
                // -1 marks a missing attribute, so no lookup happens when the layout gives no
                // resource.
                if (resourceId != -1 && (drawable = kotlinx.coroutines.a0_2.t(((ImageView) this.target).getContext(), resourceId)) != null) {
                    ((ImageView) this.target).setImageDrawable(drawable);
                }
            }
            if (drawable != null) {
                DrawableHelper.fix(drawable);
            }
            // Each tint attribute is applied only when present, so any tint the view already has
            // is kept otherwise.
            if (tintArray.hasValue(2)) {
                ImageViewCompat.setImageTintList((ImageView) this.target, tintArray.getColorStateList(2));
            }
            if (tintArray.hasValue(3)) {
                // hasValue has already been checked, so the -1 default is never read, and the
                // parse is given null as its fallback mode.
                ImageViewCompat.setImageTintMode((ImageView) this.target, DrawableHelper.parseTintMode(tintArray.getInt(3, -1), null));
            }
        } finally {
            tintArray.recycle();
        }
    }

    /**
     * Applies a chain of migrations if one exists; otherwise the tables are dropped and recreated,
     * unless a migration is required.
     */
    public final void migrate(SqlDatabase db, int oldVersion, int newVersion) {
        // target must be a DatabaseConfig; when it is null, list stays null and the method ends in
        // the exception below.
        DatabaseConfig config = (DatabaseConfig) this.target;
        List list = null;
        if (config != null) {
            MigrationRegistry registry = config.migrationContainer;
            // getClass() here only makes a null registry throw NullPointerException before any
            // lookup.
            registry.getClass();
            if (oldVersion == newVersion) {
                // With equal versions the list is empty, but triggers are still dropped, the
                // schema validated and the hash rewritten.
                list = Collections.emptyList();
            } else {
                // Walk the registered migrations step by step from oldVersion towards newVersion
                boolean upgrading = newVersion > oldVersion;
                ArrayList arrayList = new ArrayList();
                int current = oldVersion;
                boolean found = true;
                // Example upgrade from 1 to 4 with 1to3 and 3to4 registered: the first pass
                // reaches 3, the second reaches 4, and the list becomes [1to3, 3to4].
                while (upgrading ? current < newVersion : current > newVersion) {
                    found = false;
                    // This holds the migrations that start at the current version, keyed by their
                    // end version in sorted order.
                    TreeMap treeMap = (TreeMap) registry.migrations.get(current);
                    if (treeMap != null) {
                        // When upgrading, the highest reachable target is tried first, so each
                        // step jumps as far as possible. For example, from 1 to 4 with migrations
                        // 1to2 and 1to3 registered, 1to3 is chosen.
                        for (Object key : upgrading ? treeMap.descendingKeySet() : treeMap.keySet()) {
                            int version = (Integer) key;
                            // When downgrading, keys are tried in ascending order. For example,
                            // from 4 to 2 with 4to3 and 4to2 registered, 4to2 comes first and
                            // satisfies version >= 2, so the chain reaches 2 in one step.
                            if (upgrading ? version <= newVersion && version > current : version >= newVersion && version < current) {
                                arrayList.add(treeMap.get(version));
                                current = version;
                                found = true;
                                break;
                            }
                        }
                    }
                    // A gap in the chain leaves found false, so the partial list is discarded and
                    // list stays null.
                    if (!found) {
                        break;
                    }
                }
                if (found) {
                    list = arrayList;
                }
            }
        }
        // A non-null list means either an unbroken chain to newVersion or equal versions.
        if (list != null) {
            WorkDatabaseDelegate delegate = (WorkDatabaseDelegate) this.context;
            delegate.getClass();
            ArrayList triggers = new ArrayList();
            // All trigger names are read into a list and the cursor is closed in finally, even if
            // reading fails, before any DROP runs.
            Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
            try {
                while (cursor.moveToNext()) {
                    triggers.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
            Iterator it = triggers.iterator();
            while (it.hasNext()) {
                String name = (String) it.next();
                // FTS sync triggers are dropped before the migrations run.
                if (name.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS ".concat(name));
                }
            }
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                // Migrations run in list order, the order in which the walk above found them.
                SchemaMigration migration = (SchemaMigration) it2.next();
                migration.migrate(db);
            }
            delegate.getClass();
            // validateSchema returns a PanVerifyListener whose isValid and message fields describe
            // the check.
            PanVerifyListener result = WorkDatabaseDelegate.validateSchema(db);
            // The migrated schema must validate before the identity hash is stored.
            if (!result.isValid) {
                throw new IllegalStateException("Migration didn't properly handle: " + ((String) result.message));
            }
            delegate.getClass();
            // The identity hash is written only after validation passes, so a failed migration
            // never records the new hash.
            createMasterTable(db);
            return;
        }
        // A null config counts as requiring a migration, so this throws instead of dropping the
        // tables.
        if (config == null || config.isMigrationRequired(oldVersion, newVersion)) {
            // joinMessage puts the two version numbers into the fixed message text.
            throw new IllegalStateException(AnimationHelper.joinMessage("A migration from ", oldVersion, " to ", newVersion, " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods."));
        }
        // No migration path: drop all tables and recreate them
        WorkDatabaseDelegate delegate2 = (WorkDatabaseDelegate) this.context;
        delegate2.getClass();
        // Each drop uses IF EXISTS, so tables that are already missing do not stop the reset.
        db.execSQL("DROP TABLE IF EXISTS `Dependency`");
        db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
        db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
        db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
        db.execSQL("DROP TABLE IF EXISTS `WorkName`");
        db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
        db.execSQL("DROP TABLE IF EXISTS `Preference`");
        BaseDatabase database = (WorkDatabase_Impl) delegate2.database;
        int staticValue = WorkDatabase_Impl.s;
        List callbacks = database.callbacks;
        if (callbacks != null) {
            int size = callbacks.size();
            for (int index = 0; index < size; index++) {
                ((DatabaseCallback) ((WorkDatabase_Impl) delegate2.database).callbacks.get(index)).getClass();
            }
        }
        delegate2.getClass();
        // The destructive branch ends here; it runs no migrations and does not call
        // createMasterTable.
        WorkDatabaseDelegate.onPostMigrate(db);
    }

    /**
     * A resId of 0 clears the image; the tint is reapplied in both cases.
     */
    public final void setImageResource(int resId) {
        // When loading fails, drawable is null and the view is cleared just as for resId 0.
        if (resId != 0) {
            Drawable drawable = kotlinx.coroutines.a0_2.t(((ImageView) this.target).getContext(), resId);
            if (drawable != null) {
                DrawableHelper.fix(drawable);
            }
            ((ImageView) this.target).setImageDrawable(drawable);
        } else {
            ((ImageView) this.target).setImageDrawable(null);
        }
        // The tint is reapplied after every image change, because the new drawable carries none of
        // the old tint.
        applyTint();
    }

    /**
     * Leaves every field null, so target, context and joinedId must be assigned before migrate or
     * createMasterTable are useful.
     */
    public SocketConnection2LibraryPart() {
    }

    /**
     * Only target is set, so applyTint tints nothing until context or joinedId holds a TintInfo.
     */
    public SocketConnection2LibraryPart(ImageView imageView) {
        this.target = imageView;
    }
}
