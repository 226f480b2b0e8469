/*
 * Supplies Room's schema and open hooks for the messaging database, which holds a single SQLite
 * table, pending_user_settings_message_caps. Room calls createOpenDelegate to create that table on
 * a fresh file and to check its shape on every open. The invalidation tracker watches only that
 * table. The three accessors hand out objects built lazily, once per database instance; only the
 * pending-settings DAO receives the database, while the message DAO and the status store are
 * constructed with no arguments.
 */
package com.peltador.android.libs.messagingarchitecture.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import unnamed.MessageDao
import unnamed.MessageStatusStore
import unnamed.PendingUserSettingsSource

class MessagingArchitectureDatabase_Impl : MessagingArchitectureDatabase() {
    /**
     * Built on first use and kept, so every pendingUserSettingsDao call on this database returns
     * the same object.
     */
    private val _pendingUserSettingsDao: PendingUserSettingsDao by lazy { PendingUserSettingsDao(this) }
    private val _messageDao: MessageDao by lazy { MessageDao() }
    private val _messageStatusStore: MessageStatusStore by lazy { MessageStatusStore() }

    /**
     * Only the one Room table is emptied; this call does not reach the message DAO or the status
     * store.
     */
    override fun clearAllTables() {
        super.performClear(false, "pending_user_settings_message_caps")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        ArrayList()

    /**
     * With no shadow tables or views, observers are notified only when
     * pending_user_settings_message_caps changes.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap: Map<String, String> = LinkedHashMap()
        val viewTables: Map<String, Set<String>> = LinkedHashMap()
        return InvalidationTracker(this, shadowTablesMap, viewTables, "pending_user_settings_message_caps")
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Version 1; the identity hash is stored in room_master_table and checked on every open.
        return object : RoomOpenDelegate(1, "557a0a1f50972c8b31646c1588e43f4b", "557a0a1f50972c8b31646c1588e43f4b") {
            override fun createAllTables(connection: SQLiteConnection) {
                // Every column is NOT NULL and key is the primary key, so two rows can never share
                // a key.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `pending_user_settings_message_caps` (`key` TEXT NOT NULL, `unit` TEXT NOT NULL, `campaign` TEXT NOT NULL, `audience` TEXT NOT NULL, `view_count` INTEGER NOT NULL, `dismissed` INTEGER NOT NULL, PRIMARY KEY(`key`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps a single row holding the hash, rewritten whenever the
                // tables are created.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '557a0a1f50972c8b31646c1588e43f4b')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `pending_user_settings_message_caps`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Hooks the tracker into this connection; without this step, table changes would
                // not reach observers.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Room's standard step before a migration; this schema declares no FTS tables.
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            /**
             * Builds the table the entity expects: key at primary-key position 1, the other
             * columns at 0, all not null, none with a default, and no foreign keys or indices. Any
             * difference from what SQLite reports, such as an extra or retyped column, fails
             * validation, and Room refuses to open the file.
             */
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val columns: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                columns["key"] = TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                columns["unit"] = TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["campaign"] = TableInfo.Column("campaign", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["audience"] = TableInfo.Column("audience", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["view_count"] = TableInfo.Column("view_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["dismissed"] = TableInfo.Column("dismissed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                val expected = TableInfo("pending_user_settings_message_caps", columns, LinkedHashSet(), LinkedHashSet())
                val existing = TableInfo.read(connection, "pending_user_settings_message_caps")
                if (expected != existing) {
                    return RoomOpenDelegate.ValidationResult(false,
                        "pending_user_settings_message_caps(unnamed.MessageHistoryEntry).\n Expected:\n$expected\n Found:\n$existing")
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        // The pending-settings DAO needs no type converters.
        map[PendingUserSettingsSource::class] = emptyList()
        return map
    }

    override fun pendingUserSettingsDao(): PendingUserSettingsSource = _pendingUserSettingsDao

    override fun messageDao(): MessageDao = _messageDao

    override fun messageStatusStore(): MessageStatusStore = _messageStatusStore
}
