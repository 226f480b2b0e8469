/*
 * Room's concrete database behind BufferedEventDatabase, holding one table, `buffered_events`,
 * with one row per buffered event. When Room opens the file it uses the delegate from
 * createOpenDelegate: it creates the tables on first use, checks the schema identity, validates
 * the table's columns, and starts invalidation tracking on each open. eventDao() hands out one
 * EventDao_Impl, built on first request. The schema is version 1, with no migrations or
 * auto-migrations.
 */
package com.peltador.android.eventtracker.buffer.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.Lazy
import kotlin.String
import kotlin.collections.List
import kotlin.collections.Map
import kotlin.collections.MutableList
import kotlin.collections.MutableMap
import kotlin.collections.MutableSet
import kotlin.collections.Set
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class BufferedEventDatabase_Impl : BufferedEventDatabase() {
  /**
   * Built on the first eventDao() call and reused afterwards; Kotlin's lazy is synchronized by
   * default, so concurrent callers get the same instance.
   */
  private val _eventDao: Lazy<EventDao> = lazy {
    EventDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1. Both hash strings must equal the one createAllTables writes into
    // room_master_table, because Room compares them when it opens an existing file.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "59fbe4a0fcd459f6da73c8ce276b28d1", "59fbe4a0fcd459f6da73c8ce276b28d1") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The id is AUTOINCREMENT, so ids of deleted rows are not reused. created and updated get
        // System.currentTimeMillis() from BufferManager.add, the two statuses are stored as text,
        // and archive is stored as an integer.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `buffered_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `validatedStatus` TEXT NOT NULL, `uploadStatus` TEXT NOT NULL, `archive` INTEGER NOT NULL, `event` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room keeps a single master row with the fixed id 42; REPLACE overwrites it with this
        // schema's hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59fbe4a0fcd459f6da73c8ce276b28d1')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only the event table, which loses every buffered event, pending ones included.
        connection.execSQL("DROP TABLE IF EXISTS `buffered_events`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Needed on every open so the tracker from createInvalidationTracker can notice writes to
        // buffered_events.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Each Column below gives its name, SQL type, not-null flag and primary-key position (1 for
      // id, 0 for the rest), with no default value.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsBufferedEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBufferedEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBufferedEvents.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBufferedEvents.put("updated", TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBufferedEvents.put("validatedStatus", TableInfo.Column("validatedStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBufferedEvents.put("uploadStatus", TableInfo.Column("uploadStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBufferedEvents.put("archive", TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBufferedEvents.put("event", TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBufferedEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBufferedEvents: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBufferedEvents: TableInfo = TableInfo("buffered_events", _columnsBufferedEvents, _foreignKeysBufferedEvents, _indicesBufferedEvents)
        val _existingBufferedEvents: TableInfo = read(connection, "buffered_events")
        // For example, a file whose table lacked `archive` would fail this comparison, and the
        // result would carry both the Expected and the Found descriptions.
        if (!_infoBufferedEvents.equals(_existingBufferedEvents)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |buffered_events(unnamed.BufferedEvent).
              | Expected:
              |""".trimMargin() + _infoBufferedEvents + """
              |
              | Found:
              |""".trimMargin() + _existingBufferedEvents)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only buffered_events is watched; there are no shadow tables or views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "buffered_events")
  }

  public override fun clearAllTables() {
    // Deletes every row, pending ones included; false tells Room the table has no foreign keys.
    super.performClear(false, "buffered_events")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Room must be given these converter classes for the DAO before it can be used.
    _typeConvertersMap.put(EventDao::class, EventDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun eventDao(): EventDao = _eventDao.value
}
