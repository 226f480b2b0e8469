/*
 * Sets up the asset database on Room: it creates the `assets`, `asset_queue` and `asset_metadata`
 * tables with their unique indexes, checks each time the database opens that the tables on disk
 * still have the expected columns and indexes, and hands out one DAO per table. Each DAO is given
 * this database and runs its own SQL against it. Because of that, the column names and nullability
 * here must stay in step with the SQL in AssetDao, AssetQueueDao and AssetMetadataDao. The
 * invalidation tracker and clearAllTables name the same three tables, and the database declares no
 * type converters or auto-migrations.
 */
package com.peltador.android.assetretriever

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AssetRetrieverDatabase_Impl : AssetRetrieverDatabase() {
  /**
   * Kotlin's default lazy builds each DAO once, on the first call to its getter, and returns that
   * same instance afterwards.
   */
  private val _assetDao: Lazy<AssetDao> = lazy { AssetDao(this) }

  private val _assetQueueDao: Lazy<AssetQueueDao> = lazy { AssetQueueDao(this) }

  private val _assetMetadataDao: Lazy<AssetMetadataDao> = lazy { AssetMetadataDao(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The same hash is passed as both the identity hash and the legacy hash. The value written
    // into room_master_table in createAllTables must stay equal to it.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3, "4f1ac2f0bf03fe6c0b8b7eb838b1726d", "4f1ac2f0bf03fe6c0b8b7eb838b1726d") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Only a non-null uri is covered by the unique index, because SQLite lets several rows
        // hold a null uri. So AssetDao.insert's INSERT OR REPLACE replaces an older row only when
        // uri is not null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `assets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT, `url` TEXT, `asset_id` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `saved_at` INTEGER NOT NULL, `json` TEXT NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_assets_uri` ON `assets` (`uri`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `asset_queue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request` TEXT NOT NULL, `canonical_uri` TEXT, `last_modified` INTEGER, `due_at` INTEGER, `attempts` INTEGER NOT NULL, `downloading` INTEGER NOT NULL)")
        // This unique index lets AssetQueueDao.find return at most one row per request. Inserting
        // a request that is already stored fails this constraint, so AssetIdentifierStore looks a
        // request up before inserting it.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_asset_queue_request` ON `asset_queue` (`request`)")
        // identifier_id links to asset_queue.id by value only, with no foreign key or index; the
        // join in AssetDao.deleteUnkept relies on it. last_modified is TEXT here, unlike the other
        // two tables, to match the String that AssetMetadataDao.setLastModified binds.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `asset_metadata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier_id` INTEGER NOT NULL, `cache_source` TEXT, `timestamp` INTEGER, `expiry` INTEGER, `asset_group` TEXT, `user_id` TEXT, `last_modified` TEXT, `cleared_at` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f1ac2f0bf03fe6c0b8b7eb838b1726d')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the three entity tables are dropped; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `assets`")
        connection.execSQL("DROP TABLE IF EXISTS `asset_queue`")
        connection.execSQL("DROP TABLE IF EXISTS `asset_metadata`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // A type ending in "!" means NOT NULL. It must agree with the CREATE TABLE statements
        // above, or validation fails even on a freshly created database.
        val _tables = listOf(
          table("assets", AssetEntity::class, listOf("id" to "INTEGER!", "uri" to "TEXT", "url" to "TEXT", "asset_id" to "INTEGER!",
            "last_modified" to "INTEGER!", "saved_at" to "INTEGER!", "json" to "TEXT!"), "index_assets_uri" to "uri"),
          table("asset_queue", QueueEntity::class, listOf("id" to "INTEGER!", "request" to "TEXT!", "canonical_uri" to "TEXT",
            "last_modified" to "INTEGER", "due_at" to "INTEGER", "attempts" to "INTEGER!", "downloading" to "INTEGER!"),
            "index_asset_queue_request" to "request"),
          table("asset_metadata", AssetMetadataEntity::class, listOf("id" to "INTEGER!", "identifier_id" to "INTEGER!",
            "cache_source" to "TEXT", "timestamp" to "INTEGER", "expiry" to "INTEGER", "asset_group" to "TEXT", "user_id" to "TEXT",
            "last_modified" to "TEXT", "cleared_at" to "INTEGER"), null),
        )
        for ((_entity, _info) in _tables) {
          val _existing: TableInfo = read(connection, _info.name)
          // The first table that differs ends the check with a message naming the table, its
          // entity class, and the expected and found layouts; later tables are not read.
          if (!_info.equals(_existing)) {
            return RoomOpenDelegate.ValidationResult(false, """
                |${_info.name}(${_entity.qualifiedName}).
                | Expected:
                |""".trimMargin() + _info + """
                |
                | Found:
                |""".trimMargin() + _existing)
          }
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /** A table's expected form: its columns ("TYPE!" is NOT NULL; the first is the primary key) and its unique index, if any. */
  private fun table(name: String, entity: KClass<*>, columns: List<Pair<String, String>>, uniqueIndex: Pair<String, String>?): Pair<KClass<*>, TableInfo> {
    val _columns: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The primary-key position is taken from list order. For asset_queue, "id" gets 1 and
    // "request" gets 0, so the key column must always be listed first.
    columns.forEachIndexed { i, (column, type) ->
      _columns.put(column, TableInfo.Column(column, type.removeSuffix("!"), type.endsWith("!"), if (i == 0) 1 else 0, null, TableInfo.CREATED_FROM_ENTITY))
    }
    val _indices: MutableSet<TableInfo.Index> = mutableSetOf()
    // A table can declare at most one unique, single-column, ascending index. asset_metadata
    // passes null, so it is expected to have no index, and foreign keys are always expected empty.
    uniqueIndex?.let { (index, column) -> _indices.add(TableInfo.Index(index, true, listOf(column), listOf("ASC"))) }
    return entity to TableInfo(name, _columns, mutableSetOf(), _indices)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Writes to any of these three tables are reported to observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "assets", "asset_queue", "asset_metadata")
  }

  public override fun clearAllTables() {
    // Empties the three tables.
    super.performClear(false, "assets", "asset_queue", "asset_metadata")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AssetDao::class, emptyList())
    _typeConvertersMap.put(AssetQueueDao::class, emptyList())
    _typeConvertersMap.put(AssetMetadataDao::class, emptyList())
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

  /**
   * Each getter returns its lazy DAO.
   */
  public override fun assetDao(): AssetDao = _assetDao.value

  public override fun queueDao(): AssetQueueDao = _assetQueueDao.value

  public override fun metadataDao(): AssetMetadataDao = _assetMetadataDao.value
}
