/*
 * Builds Room's concrete database for the resources and sources tables. An open delegate creates,
 * validates and drops the schema, an invalidation tracker watches both tables, and each DAO is
 * made on first request and then reused. When Room opens the file it calls createAllTables for a
 * fresh database, then onValidateSchema to compare the live tables with the expected ones, and
 * onOpen turns on foreign keys so the cascade from resources to sources works on that connection.
 */
package com.peltador.android.resourcedownloader.data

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
public class ResourceDatabase_Impl : ResourceDatabase() {
  /**
   * Built on the first call of resourceDao and shared by every later call; Kotlin's default lazy
   * is synchronized, so concurrent callers get the same instance.
   */
  private val _resourceDao: Lazy<ResourceDao> = lazy {
    ResourceDao_Impl(this)
  }

  private val _sourceDao: Lazy<SourceDao> = lazy {
    SourceDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 and the identity string, passed as both hashes, match the value written into
    // room_master_table below, which Room reads back on later opens to tell whether the schema
    // changed.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "3cda712ebcf6d00a6ddd5d7475857938", "3cda712ebcf6d00a6ddd5d7475857938") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // url is NOT NULL and fileName may be null, matching ResourceEntity's url: String and
        // fileName: String?.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `resources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `fileName` TEXT)")
        // A second row with an equal url violates this index, so each url is stored at most once;
        // how an insert reacts depends on the DAO's conflict strategy.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_resources_url` ON `resources` (`url`)")
        // Deleting a resource row deletes every sources row whose resourceId names it, but only
        // while foreign_keys is on, which onOpen sets.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resourceId` INTEGER NOT NULL, `sourceKey` TEXT NOT NULL, FOREIGN KEY(`resourceId`) REFERENCES `resources`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sources_resourceId` ON `sources` (`resourceId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_sources_sourceKey` ON `sources` (`sourceKey`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 holds the identity string; INSERT OR REPLACE keeps a single row even if this runs
        // again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3cda712ebcf6d00a6ddd5d7475857938')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `resources`")
        connection.execSQL("DROP TABLE IF EXISTS `sources`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // SQLite leaves foreign key enforcement off for each new connection, so without this the
        // ON DELETE CASCADE on sources would not fire.
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Hooks the invalidation tracker to this connection so observers of resources and sources
        // learn of writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Room removes any full-text-search sync triggers before migrating; the shadow table map
        // in createInvalidationTracker is empty, so no FTS tables belong here.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Each expected table is built from column name, type, not-null flag, primary key position
      // and default, then compared with the live table; the first mismatch fails validation with a
      // message naming the entity and both descriptions.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsResources: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Primary key position 1 marks id as the only key column; 0 on the other columns means
        // they are not part of the key.
        _columnsResources.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsResources.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsResources.put("fileName", TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysResources: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesResources: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesResources.add(TableInfo.Index("index_resources_url", true, listOf("url"), listOf("ASC")))
        val _infoResources: TableInfo = TableInfo("resources", _columnsResources, _foreignKeysResources, _indicesResources)
        // read asks SQLite for the live table's columns, foreign keys and indices, so a difference
        // in any of them makes equals false.
        val _existingResources: TableInfo = read(connection, "resources")
        if (!_infoResources.equals(_existingResources)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |resources(com.peltador.android.resourcedownloader.data.ResourceEntity).
              | Expected:
              |""".trimMargin() + _infoResources + """
              |
              | Found:
              |""".trimMargin() + _existingResources)
        }
        val _columnsSources: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSources.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSources.put("resourceId", TableInfo.Column("resourceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSources.put("sourceKey", TableInfo.Column("sourceKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSources: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Expects ON DELETE CASCADE and ON UPDATE NO ACTION from sources.resourceId to
        // resources.id, as createAllTables declares.
        _foreignKeysSources.add(TableInfo.ForeignKey("resources", "CASCADE", "NO ACTION", listOf("resourceId"), listOf("id")))
        val _indicesSources: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSources.add(TableInfo.Index("index_sources_resourceId", false, listOf("resourceId"), listOf("ASC")))
        _indicesSources.add(TableInfo.Index("index_sources_sourceKey", false, listOf("sourceKey"), listOf("ASC")))
        val _infoSources: TableInfo = TableInfo("sources", _columnsSources, _foreignKeysSources, _indicesSources)
        val _existingSources: TableInfo = read(connection, "sources")
        if (!_infoSources.equals(_existingSources)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |sources(com.peltador.android.resourcedownloader.data.SourceEntity).
              | Expected:
              |""".trimMargin() + _infoSources + """
              |
              | Found:
              |""".trimMargin() + _existingSources)
        }
        // Both tables matched, so the open goes on with no message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only the two tables are tracked; there are no views or shadow tables to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "resources", "sources")
  }

  public override fun clearAllTables() {
    // The true flag tells Room the schema has foreign keys, which sources.resourceId does; both
    // tables are emptied.
    super.performClear(true, "resources", "sources")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each DAO reports the converter classes it needs, keyed by its interface.
    _typeConvertersMap.put(ResourceDao::class, ResourceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SourceDao::class, SourceDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Empty: at version 1 there is no earlier schema to auto-migrate from.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the same instance on every call; see _resourceDao.
   */
  public override fun resourceDao(): ResourceDao = _resourceDao.value

  public override fun sourceDao(): SourceDao = _sourceDao.value
}
