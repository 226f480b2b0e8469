/*
 * Implements the abstract buffer database for Room. It creates the version 2 eventgate_events
 * table and checks that an existing table has exactly the expected columns. It connects one
 * invalidation tracker and one lazily built DAO to that table. Room calls the delegate's hooks
 * while it opens the file: table creation for a new file, and migration plus schema validation for
 * an older one.
 */
package com.peltador.android.eventtracker.eventgate.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import kotlin.reflect.KClass
import androidx.room.util.dropFtsSyncTriggers
import unnamed.EventGateDao
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.util.TableInfo

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class EventGateBufferedEventDatabase_Impl : EventGateBufferedEventDatabase() {
  /**
   * Built on the first getEventDao call and then reused, so every caller shares one DAO and its
   * converters.
   */
  private val _eventDao: Lazy<EventGateDao> = lazy {
    EventGateDaoImpl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 2 matches the end of MIGRATION_1_2. createAllTables also writes the first hash into
    // room_master_table, so Room can compare the stored identity with this one when it opens the
    // file.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
        "55b3d59fce360a089ebbb1063e683141", "0486a5c61384849c5b8ea6b476cc7752") {
      public override fun createAllTables(connection: SQLiteConnection): Unit {
        // Columns match what MIGRATION_1_2 leaves behind, with generalExtras nullable, so fresh
        // and upgraded files pass the same validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `eventgate_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created` INTEGER NOT NULL, `event` TEXT NOT NULL, `generalExtras` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '55b3d59fce360a089ebbb1063e683141')")
      }

      public override fun dropAllTables(connection: SQLiteConnection): Unit {
        // Drops only the event table; room_master_table stays, and its row is overwritten by the
        // INSERT OR REPLACE when the tables are created again.
        connection.execSQL("DROP TABLE IF EXISTS `eventgate_events`")
      }

      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      public override fun onOpen(connection: SQLiteConnection): Unit {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsEventgateEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument is the primary key position: 1 for id and 0 for the other columns;
        // notNull must agree with the CREATE TABLE text.
        _columnsEventgateEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsEventgateEvents.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, 1))
        _columnsEventgateEvents.put("event", TableInfo.Column("event", "TEXT", true, 0, null, 1))
        _columnsEventgateEvents.put("generalExtras", TableInfo.Column("generalExtras", "TEXT", false,
            0, null, 1))
        val _foreignKeysEventgateEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEventgateEvents: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEventgateEvents: TableInfo = TableInfo("eventgate_events", _columnsEventgateEvents,
            _foreignKeysEventgateEvents, _indicesEventgateEvents)
        val _existingEventgateEvents: TableInfo = TableInfo.Companion.read(connection, "eventgate_events")
        // Any difference in column name, type, nullability or key position fails validation, and
        // the message shows the expected and found tables together.
        if (!_infoEventgateEvents.equals(_existingEventgateEvents)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |eventgate_events(com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEvent).
              | Expected:
              |${_infoEventgateEvents}
              | Found:
              |${_existingEventgateEvents}
              """.trimMargin())
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow or view tables, so only writes to eventgate_events notify observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "eventgate_events")
  }

  public override fun clearAllTables() {
    // False because the table declares no foreign keys; only eventgate_events is emptied.
    super.performClear(false, "eventgate_events")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO builds its own codecs, so it lists no converter classes for Room to supply.
    _typeConvertersMap.put(EventGateDao::class, EventGateDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getEventDao(): EventGateDao = _eventDao.value
}
