/*
 * Room's concrete draft-comment database at schema version 1, with the single table
 * DraftCommentEntity keyed on article URL and parent comment id. Its open delegate creates the
 * tables in a fresh file, compares the stored table with the shape the entity expects, and sets up
 * the invalidation tracker that DAO flows use to notice writes. The DAO is built lazily and shares
 * this database.
 */
package com.peltador.android.comments.`data`.db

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
public class DraftCommentDatabase_Impl : DraftCommentDatabase() {
  /**
   * lazy builds the DAO on the first call to draftCommentDao and returns that same instance
   * afterwards; Kotlin's default lazy is synchronized, so concurrent first calls still produce
   * only one DAO.
   */
  private val _draftCommentDao: Lazy<DraftCommentDao> = lazy {
    DraftCommentDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version; the same hash string is written into
    // room_master_table in createAllTables.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "d5f1ebca9df4a59dab4542aecaf333c7", "d5f1ebca9df4a59dab4542aecaf333c7") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The composite primary key allows one draft for each pair of article and parent comment,
        // and all three columns are NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DraftCommentEntity` (`articleUrl` TEXT NOT NULL, `parentCommentId` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`articleUrl`, `parentCommentId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps room_master_table at one row no matter how often this runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd5f1ebca9df4a59dab4542aecaf333c7')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the entity table is dropped; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `DraftCommentEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Sets up the invalidation tracker on this connection, which flows built with createFlow
        // rely on to learn about writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes any full-text-search sync triggers before migrations run.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo and compares it with the one read from the file; any
      // difference in columns, types, nullability, key positions, foreign keys or indices fails
      // validation, and the message shows both shapes.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsDraftCommentEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument is the column's position in the primary key: 1 for articleUrl and 2
        // for parentCommentId, while content's 0 means it is not part of the key.
        _columnsDraftCommentEntity.put("articleUrl", TableInfo.Column("articleUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftCommentEntity.put("parentCommentId", TableInfo.Column("parentCommentId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftCommentEntity.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDraftCommentEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDraftCommentEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDraftCommentEntity: TableInfo = TableInfo("DraftCommentEntity", _columnsDraftCommentEntity, _foreignKeysDraftCommentEntity, _indicesDraftCommentEntity)
        val _existingDraftCommentEntity: TableInfo = read(connection, "DraftCommentEntity")
        if (!_infoDraftCommentEntity.equals(_existingDraftCommentEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DraftCommentEntity(com.peltador.android.comments.data.db.DraftCommentEntity).
              | Expected:
              |""".trimMargin() + _infoDraftCommentEntity + """
              |
              | Found:
              |""".trimMargin() + _existingDraftCommentEntity)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * With no shadow tables and no view tables, DraftCommentEntity is the only table tracked.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DraftCommentEntity")
  }

  public override fun clearAllTables() {
    // false tells Room that the schema has no foreign keys to deal with while it clears the table.
    super.performClear(false, "DraftCommentEntity")
  }

  /**
   * The DAO uses no type converters, so its list is empty.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(DraftCommentDao::class, DraftCommentDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations exist, so the list returned is empty.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call returns the same DAO instance held by the lazy field.
   */
  public override fun draftCommentDao(): DraftCommentDao = _draftCommentDao.value
}
