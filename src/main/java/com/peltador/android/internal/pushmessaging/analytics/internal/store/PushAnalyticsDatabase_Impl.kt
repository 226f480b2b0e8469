/*
 * Supplies the concrete schema behind PushAnalyticsDatabase. Its open delegate creates
 * pending_events at version 1, records the identity hash, and on each open checks the live table
 * against the expected columns. It also registers pending_events with the invalidation tracker and
 * declares no type converters or auto-migrations. One lazily built PendingEventDaoImpl is returned
 * by every pendingEventDao call.
 */
package com.peltador.android.internal.pushmessaging.analytics.internal.store

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.PendingEventDao
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import androidx.room.util.TableInfo

internal class PushAnalyticsDatabase_Impl : PushAnalyticsDatabase() {
  /**
   * Built on first access and then reused, so all callers share one DAO bound to this database.
   */
  private val pendingEventDaoLazy: Lazy<PendingEventDao> = lazy {
    PendingEventDaoImpl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1; when the version on disk differs, the destructive fallback set in
    // PushAnalyticsDatabase drops and recreates the table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "263ccd64557d2216a274689c93cc7030", "179e7936857ab5b24a5690489189dccf") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // These column definitions must agree with the TableInfo built in onValidateSchema, or
        // opening the database fails validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pending_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventType` TEXT NOT NULL, `payload` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash written here must equal the first hash passed to RoomOpenDelegate above; the two change
        // together.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '263ccd64557d2216a274689c93cc7030')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only pending_events is dropped; room_master_table stays, and createAllTables rewrites
        // its row.
        connection.execSQL("DROP TABLE IF EXISTS `pending_events`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on this connection so that observers of pending_events are
        // notified.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsPendingEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Every column is NOT NULL with no default value; only id has primary key position 1, and
        // the others have 0.
        _columnsPendingEvents["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        _columnsPendingEvents["eventType"] = TableInfo.Column("eventType", "TEXT", true, 0, null, 1)
        _columnsPendingEvents["payload"] = TableInfo.Column("payload", "TEXT", true, 0, null, 1)
        _columnsPendingEvents["createdAt"] = TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1)
        val _foreignKeysPendingEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPendingEvents: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPendingEvents: TableInfo = TableInfo("pending_events", _columnsPendingEvents, _foreignKeysPendingEvents, _indicesPendingEvents)
        // Reads the table's real shape from the open connection; any difference in columns,
        // foreign keys or indices fails validation, and the message shows both shapes.
        val _existingPendingEvents: TableInfo = TableInfo.read(connection, "pending_events")
        if (!_infoPendingEvents.equals(_existingPendingEvents)) {
          return RoomOpenDelegate.ValidationResult(false, "pending_events(com.peltador.android.internal.pushmessaging.analytics.internal.store.PendingEventRow).\n Expected:\n" +
              _infoPendingEvents + "\n Found:\n" + _existingPendingEvents)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only pending_events is tracked, with no shadow tables or views mapped to it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "pending_events")
  }

  public override fun clearAllTables() {
    super.performClear(false, "pending_events")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO needs no type converters, so its entry maps to an empty list.
    _typeConvertersMap.put(PendingEventDao::class, PendingEventDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // No auto-migrations exist, so a version change relies on the destructive fallback and loses
    // the stored rows.
    val migrations: MutableList<Migration> = mutableListOf()
    return migrations
  }

  public override fun pendingEventDao(): PendingEventDao = pendingEventDaoLazy.value
}
