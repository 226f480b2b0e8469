/*
 * Implements the Room database for three tables: messages, message_history and message_order. The
 * open helper's delegate creates, drops and checks the schema, and it tells registered callbacks
 * when the database is created, dropped or opened. clearAllTables empties the three tables in a
 * single transaction and then compacts the file. messagingDao hands out one shared DAO, built on
 * first use, which keeps a reference to this database.
 */
package com.peltador.android.libs.messagingarchitecture.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.MessagingDao;
import unnamed.MessagingDao_Impl;
import unnamed.am6;
import unnamed.bm6;
import unnamed.ii3;
import unnamed.mn6;
import unnamed.ru;
import unnamed.vu0;

public final class MessagingDatabase_Impl extends MessagingDatabase {
    /**
     * Stays null until the first messagingDao call. It is volatile so a DAO built on one thread is
     * seen fully built by the unlocked read on another.
     */
    private volatile MessagingDao messageDao;

    @Override
    public void clearAllTables() {
        // Room throws here if called on the main thread, because the deletes and VACUUM below
        // block.
        super.assertNotMainThread();
        am6 _db = super.getOpenHelper().z();
        try {
            // The three deletes commit together; if any one throws, setTransactionSuccessful is
            // skipped and endTransaction rolls all of them back.
            super.beginTransaction();
            _db.K("DELETE FROM `messages`");
            _db.K("DELETE FROM `message_history`");
            _db.K("DELETE FROM `message_order`");
            super.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is ended even when a delete fails.
            super.endTransaction();
            // The checkpoint runs only for its side effect, so its result is closed at once.
            _db.f1("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.q1()) {
                // VACUUM rebuilds the database file so the pages freed by the deletes are given
                // back.
                _db.K("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps stay empty.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Observers are notified when any of these three tables changes.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "messages", "message_history", "message_order");
    }

    @Override
    protected bm6 createOpenHelper(DatabaseConfiguration config) {
        // The 1 given to the Delegate is the schema version this code expects.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(am6 _db) {
                // The primary key is the text id. Only display_rule, ab_test_name and
                // ab_test_variant may be null, and onValidateSchema checks the same rules.
                _db.K("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `message_history_id` TEXT NOT NULL, `screen` TEXT NOT NULL, `display_rule` TEXT, `message_cadence` INTEGER NOT NULL, `message_placement` TEXT NOT NULL, `message_action` TEXT NOT NULL, `cancelable` INTEGER NOT NULL, `message_body` TEXT NOT NULL, `message_styling` TEXT NOT NULL, `media_asset` TEXT NOT NULL, `subscription_required` INTEGER NOT NULL, `ab_test_name` TEXT, `ab_test_variant` TEXT, `analytics_module_name` TEXT NOT NULL, `analytics_label` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.K("CREATE TABLE IF NOT EXISTS `message_history` (`id` TEXT NOT NULL, `message_timestamp` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Ids are assigned by AUTOINCREMENT. No foreign keys tie message_id or
                // message_history_id to the other tables.
                _db.K("CREATE TABLE IF NOT EXISTS `message_order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` TEXT NOT NULL, `message_history_id` TEXT NOT NULL)");
                // The identity hash stored here must match the first hash passed to this helper.
                // INSERT OR REPLACE keeps only one row for the fixed id.
                _db.K("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.K("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '44903a8b2f16301deabbb043ed7c1c85')");
            }

            @Override
            public void dropAllTables(am6 _db) {
                // Only the three data tables are dropped, not room_master_table. Each registered
                // callback is then notified in list order.
                _db.K("DROP TABLE IF EXISTS `messages`");
                _db.K("DROP TABLE IF EXISTS `message_history`");
                _db.K("DROP TABLE IF EXISTS `message_order`");
                if (MessagingDatabase_Impl.this.mCallbacks != null) {
                    int _size = MessagingDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) MessagingDatabase_Impl.this.mCallbacks.get(_i)).b(_db);
                    }
                }
            }

            @Override
            protected void onCreate(am6 _db) {
                // This delegate does not create tables here; it only passes the new database to
                // each registered callback.
                if (MessagingDatabase_Impl.this.mCallbacks != null) {
                    int _size = MessagingDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) MessagingDatabase_Impl.this.mCallbacks.get(_i)).a(_db);
                    }
                }
            }

            @Override
            public void onOpen(am6 _db) {
                // mDatabase is set before the tracker is set up and before callbacks run, so both
                // work with an open handle.
                MessagingDatabase_Impl.this.mDatabase = _db;
                MessagingDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (MessagingDatabase_Impl.this.mCallbacks != null) {
                    int _size = MessagingDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) MessagingDatabase_Impl.this.mCallbacks.get(_i)).c(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(am6 _db) {
                vu0.b(_db);
            }

            // Nothing needs to happen after a migration at schema version 1.
            @Override
            public void onPostMigrate(am6 _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(am6 _db) {
                // Each entry repeats a column from createAllTables. The boolean follows the NOT
                // NULL rules, so it is false only for the three nullable columns. The fourth
                // argument is 1 only for id, the primary key.
                HashMap<String, mn6.a> _columnsMessages = new HashMap<>(16);
                _columnsMessages.put("id", new mn6.a("id", "TEXT", true, 1, null, 1));
                _columnsMessages.put("message_history_id", new mn6.a("message_history_id", "TEXT", true, 0, null, 1));
                _columnsMessages.put("screen", new mn6.a("screen", "TEXT", true, 0, null, 1));
                _columnsMessages.put("display_rule", new mn6.a("display_rule", "TEXT", false, 0, null, 1));
                _columnsMessages.put("message_cadence", new mn6.a("message_cadence", "INTEGER", true, 0, null, 1));
                _columnsMessages.put("message_placement", new mn6.a("message_placement", "TEXT", true, 0, null, 1));
                _columnsMessages.put("message_action", new mn6.a("message_action", "TEXT", true, 0, null, 1));
                _columnsMessages.put("cancelable", new mn6.a("cancelable", "INTEGER", true, 0, null, 1));
                _columnsMessages.put("message_body", new mn6.a("message_body", "TEXT", true, 0, null, 1));
                _columnsMessages.put("message_styling", new mn6.a("message_styling", "TEXT", true, 0, null, 1));
                _columnsMessages.put("media_asset", new mn6.a("media_asset", "TEXT", true, 0, null, 1));
                _columnsMessages.put("subscription_required", new mn6.a("subscription_required", "INTEGER", true, 0, null, 1));
                _columnsMessages.put("ab_test_name", new mn6.a("ab_test_name", "TEXT", false, 0, null, 1));
                _columnsMessages.put("ab_test_variant", new mn6.a("ab_test_variant", "TEXT", false, 0, null, 1));
                _columnsMessages.put("analytics_module_name", new mn6.a("analytics_module_name", "TEXT", true, 0, null, 1));
                _columnsMessages.put("analytics_label", new mn6.a("analytics_label", "TEXT", true, 0, null, 1));
                HashSet<mn6.b> _foreignKeysMessages = new HashSet<>(0);
                HashSet<mn6.d> _indicesMessages = new HashSet<>(0);
                mn6 _infoMessages = new mn6("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
                // The expected description is built again for each table and compared with the one
                // read from the open database under the same name.
                mn6 _existingMessages = mn6.a(_db, "messages");
                // Checking stops at the first table that differs. The message shows the expected
                // and the found layout, so a changed column in messages is reported before the
                // later tables are read.
                if (!_infoMessages.equals(_existingMessages)) {
                    return new RoomOpenHelper.ValidationResult(false, "messages(com.peltador.android.libs.messagingarchitecture.model.Message).\n Expected:\n" + _infoMessages + "\n Found:\n" + _existingMessages);
                }
                HashMap<String, mn6.a> _columnsMessageHistory = new HashMap<>(2);
                _columnsMessageHistory.put("id", new mn6.a("id", "TEXT", true, 1, null, 1));
                _columnsMessageHistory.put("message_timestamp", new mn6.a("message_timestamp", "TEXT", true, 0, null, 1));
                HashSet<mn6.b> _foreignKeysMessageHistory = new HashSet<>(0);
                HashSet<mn6.d> _indicesMessageHistory = new HashSet<>(0);
                mn6 _infoMessageHistory = new mn6("message_history", _columnsMessageHistory, _foreignKeysMessageHistory, _indicesMessageHistory);
                mn6 _existingMessageHistory = mn6.a(_db, "message_history");
                if (!_infoMessageHistory.equals(_existingMessageHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "message_history(com.peltador.android.libs.messagingarchitecture.model.MessageHistoryEntry).\n Expected:\n" + _infoMessageHistory + "\n Found:\n" + _existingMessageHistory);
                }
                // message_order is checked last. Its INTEGER id is the only non-text primary key
                // among the three tables.
                HashMap<String, mn6.a> _columnsMessageOrder = new HashMap<>(3);
                _columnsMessageOrder.put("id", new mn6.a("id", "INTEGER", true, 1, null, 1));
                _columnsMessageOrder.put("message_id", new mn6.a("message_id", "TEXT", true, 0, null, 1));
                _columnsMessageOrder.put("message_history_id", new mn6.a("message_history_id", "TEXT", true, 0, null, 1));
                HashSet<mn6.b> _foreignKeysMessageOrder = new HashSet<>(0);
                HashSet<mn6.d> _indicesMessageOrder = new HashSet<>(0);
                mn6 _infoMessageOrder = new mn6("message_order", _columnsMessageOrder, _foreignKeysMessageOrder, _indicesMessageOrder);
                mn6 _existingMessageOrder = mn6.a(_db, "message_order");
                if (!_infoMessageOrder.equals(_existingMessageOrder)) {
                    return new RoomOpenHelper.ValidationResult(false, "message_order(com.peltador.android.libs.messagingarchitecture.model.MessageOrderEntry).\n Expected:\n" + _infoMessageOrder + "\n Found:\n" + _existingMessageOrder);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "44903a8b2f16301deabbb043ed7c1c85", "6e6ba9b10cc86a1b0061a2ce31969d94");
        // The helper configuration takes two values from the database configuration plus the open
        // callback built above. The factory in the configuration then creates the helper.
        bm6.b _sqliteConfig = bm6.b.a(config.b).c(config.c).b(_openCallback).a();
        return config.a.a(_sqliteConfig);
    }

    @Override
    public List<ii3> getAutoMigrations(Map<Class<? extends ru>, ru> autoMigrationSpecParams) {
        // No automatic migrations are declared, so the list is always empty.
        return Arrays.asList(new ii3[0]);
    }

    @Override
    public Set<Class<? extends ru>> getRequiredAutoMigrationSpecs() {
        // This is empty because no automatic migration needs a spec.
        return new HashSet<>();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        // The DAO class is mapped to the converter classes its implementation reports as required.
        typeConvertersMap.put(MessagingDao.class, MessagingDao_Impl.getRequiredConverters());
        return typeConvertersMap;
    }

    @Override
    public MessagingDao messagingDao() {
        // Fast path: once the DAO exists, it is returned without taking the lock.
        if (this.messageDao != null) {
            return this.messageDao;
        }
        synchronized (this) {
            // Checked again under the lock so that two threads racing past the first check still
            // build only one DAO.
            if (this.messageDao == null) {
                this.messageDao = new MessagingDao_Impl(this);
            }
            return this.messageDao;
        }
    }
}
