/*
 * Opens the recently-viewed SQLite database at schema version 1, with two tables:
 * RecentlyViewedAsset and assets. createAllTables builds both tables and stores the identity hash.
 * onValidateSchema compares each table's expected columns with what read finds in the file, and a
 * mismatch returns a failed result naming that table. Both DAOs are built on first request and
 * reused after that. The invalidation tracker watches both tables, so observers of either table
 * are told of writes.
 */
package com.peltador.android.recentlyviewed.room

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
public class AssetDatabase_Impl : AssetDatabase() {
  /**
   * Built on the first recentlyViewedDao() call and reused after that. Kotlin's default lazy mode
   * is synchronized, so threads asking at the same moment get the same instance.
   */
  private val _recentlyViewedDao: Lazy<RecentlyViewedDao> = lazy {
    RecentlyViewedDao_Impl(this)
  }

  /**
   * AssetDao is constructed directly with this database, like the other DAO, and is also built
   * once on first use.
   */
  private val _assetDao: Lazy<AssetDao> = lazy {
    AssetDao(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version. The two hash arguments are the identity hash and
    // its legacy form, equal here. createAllTables writes the same hash into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "a5650b6b71510a32cb71a7a712593f27", "a5650b6b71510a32cb71a7a712593f27") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // id is the only primary key column. uri and assetType may be null; every other column is
        // NOT NULL, so lastModified and lastViewed (stored as TEXT) must be set on each insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentlyViewedAsset` (`id` INTEGER NOT NULL, `uri` TEXT, `assetType` TEXT, `lastModified` TEXT NOT NULL, `lastViewed` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Rows are keyed by uri, so a second row with the same uri conflicts. image_url and kicker
        // are the only nullable columns, and synced is stored as INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `assets` (`uri` TEXT NOT NULL, `url` TEXT NOT NULL, `headline` TEXT NOT NULL, `image_url` TEXT, `summary` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `section_name` TEXT NOT NULL, `sub_section_name` TEXT NOT NULL, `tone` TEXT NOT NULL, `kicker` TEXT, `last_updated` TEXT NOT NULL, `last_accessed` TEXT NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`uri`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row at this fixed id, so running the creation again
        // overwrites the stored hash instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5650b6b71510a32cb71a7a712593f27')")
      }

      // Only the two entity tables are dropped, and IF EXISTS makes absent tables harmless.
      // room_master_table stays, and its hash is replaced when createAllTables runs again.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `RecentlyViewedAsset`")
        connection.execSQL("DROP TABLE IF EXISTS `assets`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // The tracker is started on every open, so writes to either table reach the observers set
        // up through createInvalidationTracker.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Each column is described as TableInfo.Column(name, type, notNull, primaryKeyPosition,
      // default). For example, id is INTEGER, not null and at position 1 of the primary key, while
      // uri has position 0 because it is outside the key. Checking returns at the first table that
      // differs.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsRecentlyViewedAsset: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecentlyViewedAsset.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyViewedAsset.put("uri", TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyViewedAsset.put("assetType", TableInfo.Column("assetType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyViewedAsset.put("lastModified", TableInfo.Column("lastModified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyViewedAsset.put("lastViewed", TableInfo.Column("lastViewed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentlyViewedAsset.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentlyViewedAsset: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecentlyViewedAsset: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecentlyViewedAsset: TableInfo = TableInfo("RecentlyViewedAsset", _columnsRecentlyViewedAsset, _foreignKeysRecentlyViewedAsset, _indicesRecentlyViewedAsset)
        // read takes the table's actual description from the open connection. The equals check
        // then fails on any change to a column's type, nullability or key position.
        val _existingRecentlyViewedAsset: TableInfo = read(connection, "RecentlyViewedAsset")
        if (!_infoRecentlyViewedAsset.equals(_existingRecentlyViewedAsset)) {
          // The message puts the expected description above the found one, so the two can be
          // compared line by line.
          return RoomOpenDelegate.ValidationResult(false, """
              |RecentlyViewedAsset(com.peltador.android.recentlyviewed.room.RecentlyViewedAsset).
              | Expected:
              |""".trimMargin() + _infoRecentlyViewedAsset + """
              |
              | Found:
              |""".trimMargin() + _existingRecentlyViewedAsset)
        }
        val _columnsAssets: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAssets.put("uri", TableInfo.Column("uri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssets.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssets.put("headline", TableInfo.Column("headline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssets.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssets.put("summary", TableInfo.Column("summary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssets.put("asset_type", TableInfo.Column("asset_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssets.put("section_name", TableInfo.Column("section_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssets.put("sub_section_name", TableInfo.Column("sub_section_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssets.put("tone", TableInfo.Column("tone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssets.put("kicker", TableInfo.Column("kicker", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssets.put("last_updated", TableInfo.Column("last_updated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssets.put("last_accessed", TableInfo.Column("last_accessed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssets.put("synced", TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAssets: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAssets: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAssets: TableInfo = TableInfo("assets", _columnsAssets, _foreignKeysAssets, _indicesAssets)
        val _existingAssets: TableInfo = read(connection, "assets")
        if (!_infoAssets.equals(_existingAssets)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |assets(unnamed.MediaItem).
              | Expected:
              |""".trimMargin() + _infoAssets + """
              |
              | Found:
              |""".trimMargin() + _existingAssets)
        }
        // This is reached only when both tables match what is expected.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow or view tables, so the tracker watches just the two named tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentlyViewedAsset", "assets")
  }

  public override fun clearAllTables() {
    // The first argument to performClear is false because neither table declares a foreign key.
    // Both tables are emptied, not dropped.
    super.performClear(false, "RecentlyViewedAsset", "assets")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each DAO supplies the type converter classes it needs. AssetDao's list is cast so that it
    // fits the map's value type.
    _typeConvertersMap.put(RecentlyViewedDao::class, RecentlyViewedDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AssetDao::class, AssetDao.requiredConverters() as List<KClass<*>>)
    return _typeConvertersMap
  }

  /**
   * Both this set and the migration list below are empty, because version 1 has no auto-migrations
   * or specs.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Both accessors return the lazily built instance, so repeated calls give the same DAO.
   */
  public override fun recentlyViewedDao(): RecentlyViewedDao = _recentlyViewedDao.value

  public override fun assetDao(): AssetDao = _assetDao.value
}
