/*
 * Room-style SQLite database holding one table, ProductLandingResponse, which stores a text
 * response under an integer key. createOpenHelper builds the open helper, whose delegate creates,
 * drops, validates and opens that table at schema version 1 and forwards each event to the
 * registered callbacks. onOpen also records the database and starts invalidation tracking.
 * clearAllTables empties the table, and productLandingDao lazily builds a single DAO that every
 * caller shares.
 */
package com.peltador.android.productlanding;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DbUtil;
import unnamed.ProductLandingDao;
import unnamed.ProductLandingDao_Impl;
import unnamed.SqlDatabase;
import unnamed.SqlOpenHelper;
import unnamed.TableSchema;

public final class ProductLandingResponseDatabase_Impl extends ProductLandingResponseDatabase {
    /**
     * Volatile so the unsynchronized first check in productLandingDao sees a fully built DAO
     * published by another thread.
     */
    private volatile ProductLandingDao _productLandingDao;

    @Override
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        // Tracks only the ProductLandingResponse table, with no shadow tables or views.
        return new androidx.room.InvalidationTracker(this, new HashMap(0), new HashMap(0), "ProductLandingResponse");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete, checkpoint and VACUUM below
        // block.
        super.assertNotMainThread();
        SqlDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `ProductLandingResponse`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the delete failed: a full WAL checkpoint writes the log back into the
            // database file, and VACUUM then shrinks the file.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected SqlOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The 1 is the schema version this delegate creates and validates.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SqlDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `ProductLandingResponse` (`response_key` INTEGER NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`response_key`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity hash in room_master_table. It is the same hash passed
                // as the first string at the end of this constructor, so a later open can tell
                // whether the stored schema matches.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '765d9ca0ae0aafd8b8cbec672ba88379')");
            }

            @Override
            public void dropAllTables(SqlDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `ProductLandingResponse`");
                // Dropping the table is a destructive migration, so each registered callback is
                // told after the drop.
                List list = ProductLandingResponseDatabase_Impl.this.mCallbacks;
                int size;
                if (list != null) {
                    size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ProductLandingResponseDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SqlDatabase db) {
                List list = ProductLandingResponseDatabase_Impl.this.mCallbacks;
                int size;
                if (list != null) {
                    size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ProductLandingResponseDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SqlDatabase db) {
                // The database and invalidation tracker are set up before the callbacks run, so
                // callbacks can already work through this database.
                ProductLandingResponseDatabase_Impl.this.mDatabase = db;
                ProductLandingResponseDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = ProductLandingResponseDatabase_Impl.this.mCallbacks;
                int size;
                if (list != null) {
                    size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ProductLandingResponseDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SqlDatabase db) {
                // Removes FTS sync triggers before any migration runs.
                DbUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SqlDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SqlDatabase db) {
                final HashMap columns = new HashMap(2);
                // response_key is NOT NULL and the first primary-key column; response is NOT NULL
                // and not part of the key (position 0).
                columns.put("response_key", new TableSchema.Column("response_key", "INTEGER", true, 1, null, 1));
                columns.put("response", new TableSchema.Column("response", "TEXT", true, 0, null, 1));
                final HashSet foreignKeys = new HashSet(0);
                final HashSet indices = new HashSet(0);
                final TableSchema expected = new TableSchema("ProductLandingResponse", columns, foreignKeys, indices);
                final TableSchema existing = TableSchema.read(db, "ProductLandingResponse");
                // Any difference in columns, types, nullability or key position fails validation,
                // and the message lists both the expected and the found schema.
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "ProductLandingResponse(com.peltador.android.productlanding.ProductLandingResponse).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "765d9ca0ae0aafd8b8cbec672ba88379", "f5f7da5ba7a8cdd4c15e46f727f9d22f");
        SqlOpenHelper.Configuration sqlConfiguration = SqlOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(openHelperCallback).build();
        // The configured factory builds the actual SQLite helper, named after the database and
        // calling back into the delegate above.
        return configuration.sqliteOpenHelperFactory.create(sqlConfiguration);
    }

    /**
     * No automatic migrations or auto-migration specs are declared.
     */
    @Override
    public List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        // Maps the DAO class to the type converters its implementation needs.
        HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        typeConvertersMap.put(ProductLandingDao.class, ProductLandingDao_Impl.getRequiredConverters());
        return typeConvertersMap;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public ProductLandingDao getResponseDao() {
        return productLandingDao();
    }

    public ProductLandingDao productLandingDao() {
        ProductLandingDao dao;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock keeps two threads from each creating one.
        if (this._productLandingDao != null) {
            return this._productLandingDao;
        } else {
            synchronized (this) {
                if (this._productLandingDao == null) {
                    this._productLandingDao = new ProductLandingDao_Impl(this);
                }
                dao = this._productLandingDao;
            }
            return dao;
        }
    }
}
