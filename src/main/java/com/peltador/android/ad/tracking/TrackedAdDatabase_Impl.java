/*
 * Room database holding one table, tracked_ads, and the DAO that works on it. createOpenHelper
 * wires a delegate that creates, drops and validates the schema and forwards open events to any
 * registered callbacks. onOpen also stores the database and starts the invalidation tracker, which
 * watches only tracked_ads. The DAO is created on the first request and then shared, and
 * clearAllTables empties the table and compacts the file.
 */
package com.peltador.android.ad.tracking;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class TrackedAdDatabase_Impl extends TrackedAdDatabase {
    /**
     * Volatile, so a DAO published by one thread is seen fully built by other threads in the
     * unlocked read of getTrackedAdDao.
     */
    private volatile TrackedAdDao _trackedAdDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The schema version is 3. A change to tracked_ads needs a new version, a new identity
        // hash in createAllTables and here, and a matching onValidateSchema.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column types and nullability here must match onValidateSchema. id is the
                // autoincrement key, html and timeStamp are NOT NULL, and the other three columns
                // are nullable text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tracked_ads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `articleId` TEXT, `articleOrder` TEXT, `pageViewId` TEXT, `html` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash must equal the first hash passed to RoomOpenHelper below, which
                // the helper compares against when the database opens.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '42d910103a0b01fc16302164bf79dfc8')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `tracked_ads`");
                // Each callback loop is guarded against a null callback list; every registered
                // callback is told of the destructive drop.
                if (TrackedAdDatabase_Impl.this.mCallbacks != null) {
                    int _size = TrackedAdDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)TrackedAdDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }

            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (TrackedAdDatabase_Impl.this.mCallbacks != null) {
                    int _size = TrackedAdDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)TrackedAdDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker set up before the callbacks
                // run, so a callback that queries finds both in place.
                TrackedAdDatabase_Impl.this.mDatabase = _db;
                TrackedAdDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (TrackedAdDatabase_Impl.this.mCallbacks != null) {
                    int _size = TrackedAdDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)TrackedAdDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }

            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column gives name, type, NOT NULL, primary-key position and default. Only
                // id has position 1, matching its PRIMARY KEY.
                HashMap<String, TableInfo.Column> _columnsTrackedAds = new HashMap(6);
                _columnsTrackedAds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                _columnsTrackedAds.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, (String)null, 1));
                _columnsTrackedAds.put("articleId", new TableInfo.Column("articleId", "TEXT", false, 0, (String)null, 1));
                _columnsTrackedAds.put("articleOrder", new TableInfo.Column("articleOrder", "TEXT", false, 0, (String)null, 1));
                _columnsTrackedAds.put("pageViewId", new TableInfo.Column("pageViewId", "TEXT", false, 0, (String)null, 1));
                _columnsTrackedAds.put("html", new TableInfo.Column("html", "TEXT", true, 0, (String)null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTrackedAds = new HashSet(0);
                HashSet<TableInfo.Index> _indicesTrackedAds = new HashSet(0);
                TableInfo _infoTrackedAds = new TableInfo("tracked_ads", _columnsTrackedAds, _foreignKeysTrackedAds, _indicesTrackedAds);
                // Reads the table as it exists on disk. Any difference in columns, keys or indices
                // returns an invalid result listing the expected and found schemas, and the open
                // does not go ahead.
                TableInfo _existingTrackedAds = TableInfo.read(_db, "tracked_ads");
                if (!_infoTrackedAds.equals(_existingTrackedAds)) {
                    return new RoomOpenHelper.ValidationResult(false, "tracked_ads(com.peltador.android.ad.tracking.TrackedAd).\n Expected:\n" + _infoTrackedAds + "\n" + " Found:\n" + _existingTrackedAds);
                } else {
                    return new RoomOpenHelper.ValidationResult(true, (String)null);
                }
            }
        }, "42d910103a0b01fc16302164bf79dfc8", "1627ff92d487f5729c226dffba87af4b");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The configured factory builds the SQLite helper with the database name and the callback
        // above.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public TrackedAdDao getTrackedAdDao() {
        // Double-checked locking: the unlocked read serves later calls, and the second check
        // inside the lock keeps two threads from each building a DAO.
        if (this._trackedAdDao != null) {
            return this._trackedAdDao;
        } else {
            synchronized(this) {
                if (this._trackedAdDao == null) {
                    this._trackedAdDao = new TrackedAdDaoImpl(this);
                }

                return this._trackedAdDao;
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so observers are told only of changes to
        // tracked_ads.
        HashMap<String, String> _shadowTablesMap = new HashMap(0);
        HashMap<String, Set<String>> _viewTablesMap = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTablesMap, new String[]{"tracked_ads"});
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the delete and VACUUM below block on disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tracked_ads`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint first moves logged pages into the main file. VACUUM is skipped
            // while a transaction is still open, because SQLite refuses to vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }

        }

    }
}
