/*
 * Creates, validates and clears the SQLite schema for three tables (article_cache, shared_with_you
 * and cultural_items), and hands out one DAO per table. When Room opens the file it asks
 * createOpenDelegate for a delegate. That delegate builds the tables on a fresh file and drops
 * them for a destructive reset. On every open it compares the live schema with an expected
 * TableInfo per table and stops at the first mismatch. The same three table names also feed the
 * invalidation tracker and clearAllTables. A new or renamed table therefore has to be changed in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables
 * together.
 */
package com.peltador.android.articlecache.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.CulturalContentDao as ArticleCacheDao
import unnamed.ArticleCacheDao as ArticleDao
import unnamed.SharedWithYouStore as PageDao
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import androidx.room.util.TableInfo

/**
 * The DAO interfaces reach this class through import aliases whose names differ from the imported
 * types. In this file ArticleCacheDao means unnamed.CulturalContentDao, ArticleDao means
 * unnamed.ArticleCacheDao, and PageDao means unnamed.SharedWithYouStore. Read every getter and
 * converter entry through those aliases before changing one.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ArticleCacheDatabase_Impl : ArticleCacheDatabase() {
  /**
   * Each DAO is built on first access and then reused for the lifetime of this database object.
   * Kotlin's default lazy mode is synchronized, so two threads asking at once still get the same
   * instance.
   */
  private val _sharedWithYouDao: Lazy<SharedWithYouDao> = lazy {
    SharedWithYouDao(this)
  }

  /**
   * Backs getArticleDao, whose declared return type is the ArticleDao alias.
   */
  private val _articleCacheDao: Lazy<ArticleCacheDaoImpl> = lazy {
    ArticleCacheDaoImpl(this)
  }

  /**
   * Backs getMetadataDao, whose declared return type is the ArticleCacheDao alias
   * (CulturalContentDao). It receives this database so that its queries run through
   * performSuspending against it.
   */
  private val _culturalItemDao: Lazy<CulturalItemDao> = lazy {
    CulturalItemDao(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The first hash literal is the same text that createAllTables writes into room_master_table.
    // Room compares the stored identity hash with this delegate's, so the two literals must stay
    // identical or opening an existing file fails its integrity check.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5, "ada88598688ea7557e7249aa2eb229d4", "6b4d789c6618a1106230fc6513acf7db") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // uri is the primary key, so at most one cached row exists per uri. Every NOT NULL here
        // must agree with the notNull flag of the matching TableInfo.Column in onValidateSchema,
        // or the next open reports a mismatch.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `article_cache` (`uri` TEXT NOT NULL, `url` TEXT NOT NULL, `url_base` TEXT NOT NULL, `headline` TEXT NOT NULL, `image_url` TEXT, `summary` TEXT, `section_name` TEXT, `asset_type` TEXT NOT NULL, `kicker` TEXT, `last_modified` INTEGER NOT NULL, `cached_at` INTEGER NOT NULL, `viewed_by_user_id` TEXT, `viewed_at` INTEGER, `saved_by_user_id` TEXT, `saved_at` INTEGER, `shared_to_user_id` TEXT, `shared_source` TEXT, `shared_source_label` TEXT, `shared_at` INTEGER, `shared_by_user_id` TEXT, `shared_by_method` TEXT, `shared_by_target_package` TEXT, `shared_by_target_label` TEXT, `shared_by_at` INTEGER, `share_code` TEXT, `share_expires_at` INTEGER, `share_views` INTEGER, `share_is_expired` INTEGER, `has_full_content` INTEGER NOT NULL, PRIMARY KEY(`uri`))")
        // Each index created here has a twin TableInfo.Index in onValidateSchema with the same
        // name, uniqueness and column order. Changing only one side makes validation fail on the
        // next open.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_article_cache_uri` ON `article_cache` (`uri`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_article_cache_url_base` ON `article_cache` (`url_base`)")
        // These composite indexes lead with a user-id column and end with a timestamp. A query
        // that filters on that user column and orders by the time column can then be served by
        // SQLite from the index alone, without a separate sort.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_article_cache_viewed_by_user_id_viewed_at` ON `article_cache` (`viewed_by_user_id`, `viewed_at`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_article_cache_saved_by_user_id_saved_at` ON `article_cache` (`saved_by_user_id`, `saved_at`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_article_cache_shared_to_user_id_shared_at` ON `article_cache` (`shared_to_user_id`, `shared_at`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_article_cache_shared_by_user_id_shared_by_at` ON `article_cache` (`shared_by_user_id`, `shared_by_at`)")
        // This index extends the one above with shared_by_method between the user column and the
        // time column. It fits lookups that fix both the user and the method before ordering by
        // shared_by_at.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_article_cache_shared_by_user_id_shared_by_method_shared_by_at` ON `article_cache` (`shared_by_user_id`, `shared_by_method`, `shared_by_at`)")
        // The key is url_base, so any later write with an existing url_base refers to the same
        // row. shared_to_user_id, shared_source and shared_at are required here, while the
        // same-named columns in article_cache are nullable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shared_with_you` (`url_base` TEXT NOT NULL, `url` TEXT NOT NULL, `resolved_uri` TEXT, `shared_to_user_id` TEXT NOT NULL, `shared_source` TEXT NOT NULL, `shared_source_label` TEXT, `shared_at` INTEGER NOT NULL, PRIMARY KEY(`url_base`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_shared_with_you_url_base` ON `shared_with_you` (`url_base`)")
        // id is the only key. The INSERT OR REPLACE in CulturalItemInsertionAdapter relies on it,
        // so inserting an existing id replaces the whole row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cultural_items` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `details` TEXT, `image_url` TEXT, `item_type` TEXT NOT NULL, `action` TEXT, `action_ref_uri` TEXT, `rating_value` TEXT, `saved_at` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `cached_at` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_cultural_items_user_id_saved_at` ON `cultural_items` (`user_id`, `saved_at`)")
        // The fixed id keeps room_master_table to a single row, which INSERT OR REPLACE overwrites
        // instead of adding a second identity entry.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ada88598688ea7557e7249aa2eb229d4')")
      }

      // Only the three entity tables are dropped; room_master_table stays. createAllTables can
      // safely run afterwards on the same file because every statement there uses IF NOT EXISTS or
      // INSERT OR REPLACE.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `article_cache`")
        connection.execSQL("DROP TABLE IF EXISTS `shared_with_you`")
        connection.execSQL("DROP TABLE IF EXISTS `cultural_items`")
      }

      // Left empty, so a freshly created database starts with no seeded rows.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts invalidation tracking on the opened connection. Observers registered through
      // createInvalidationTracker's table names are notified only after this has run.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // None of the three tables is an FTS table, so no sync triggers of their own exist here. The
      // call still clears any FTS triggers before a migration touches the schema.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table in turn and reads the actual one from the
      // connection. Comparison uses equals, which covers columns, foreign keys and indices. The
      // method returns a failed result at the first table that differs, so a later table is not
      // checked until earlier ones match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsArticleCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, SQL type, notNull, primary-key position, default value
        // and origin. Position 1 marks the single key column; 0 means the column is not part of
        // the key.
        _columnsArticleCache.put("uri", TableInfo.Column("uri", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("url_base", TableInfo.Column("url_base", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("headline", TableInfo.Column("headline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("summary", TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("section_name", TableInfo.Column("section_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("asset_type", TableInfo.Column("asset_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("kicker", TableInfo.Column("kicker", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("last_modified", TableInfo.Column("last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("cached_at", TableInfo.Column("cached_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("viewed_by_user_id", TableInfo.Column("viewed_by_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("viewed_at", TableInfo.Column("viewed_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("saved_by_user_id", TableInfo.Column("saved_by_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("saved_at", TableInfo.Column("saved_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("shared_to_user_id", TableInfo.Column("shared_to_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("shared_source", TableInfo.Column("shared_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("shared_source_label", TableInfo.Column("shared_source_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("shared_at", TableInfo.Column("shared_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("shared_by_user_id", TableInfo.Column("shared_by_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("shared_by_method", TableInfo.Column("shared_by_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("shared_by_target_package", TableInfo.Column("shared_by_target_package", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("shared_by_target_label", TableInfo.Column("shared_by_target_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("shared_by_at", TableInfo.Column("shared_by_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("share_code", TableInfo.Column("share_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("share_expires_at", TableInfo.Column("share_expires_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("share_views", TableInfo.Column("share_views", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("share_is_expired", TableInfo.Column("share_is_expired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleCache.put("has_full_content", TableInfo.Column("has_full_content", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The foreign-key set is empty. A foreign key added to the CREATE TABLE text alone would
        // make the live table differ and fail validation.
        val _foreignKeysArticleCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesArticleCache: MutableSet<TableInfo.Index> = mutableSetOf()
        // The Index arguments are name, unique flag, column list and per-column order. The unique
        // flag and names must mirror the CREATE INDEX statements above exactly.
        _indicesArticleCache.add(TableInfo.Index("index_article_cache_uri", true, listOf("uri"), listOf("ASC")))
        _indicesArticleCache.add(TableInfo.Index("index_article_cache_url_base", false, listOf("url_base"), listOf("ASC")))
        _indicesArticleCache.add(TableInfo.Index("index_article_cache_viewed_by_user_id_viewed_at", false, listOf("viewed_by_user_id",
                "viewed_at"), listOf("ASC", "ASC")))
        _indicesArticleCache.add(TableInfo.Index("index_article_cache_saved_by_user_id_saved_at", false, listOf("saved_by_user_id", "saved_at"),
            listOf("ASC", "ASC")))
        _indicesArticleCache.add(TableInfo.Index("index_article_cache_shared_to_user_id_shared_at", false, listOf("shared_to_user_id",
                "shared_at"), listOf("ASC", "ASC")))
        _indicesArticleCache.add(TableInfo.Index("index_article_cache_shared_by_user_id_shared_by_at", false, listOf("shared_by_user_id", "shared_by_at"),
            listOf("ASC", "ASC")))
        _indicesArticleCache.add(TableInfo.Index("index_article_cache_shared_by_user_id_shared_by_method_shared_by_at", false,
                listOf("shared_by_user_id", "shared_by_method", "shared_by_at"), listOf("ASC", "ASC", "ASC")))
        val _infoArticleCache: TableInfo = TableInfo("article_cache", _columnsArticleCache, _foreignKeysArticleCache, _indicesArticleCache)
        // TableInfo.read inspects the live SQLite schema of article_cache on this connection, so
        // the comparison reflects what is actually on disk.
        val _existingArticleCache: TableInfo = TableInfo.read(connection, "article_cache")
        if (!_infoArticleCache.equals(_existingArticleCache)) {
          // The failure message names the table and its entity class, then prints the expected and
          // found TableInfo. trimMargin strips everything up to each leading bar.
          return RoomOpenDelegate.ValidationResult(false, """
              |article_cache(com.peltador.android.articlecache.db.CachedArticle).
              | Expected:
              |""".trimMargin() + _infoArticleCache + """
              |
              | Found:
              |""".trimMargin() + _existingArticleCache)
        }
        // The same build, read and compare steps are repeated for shared_with_you; url_base
        // carries key position 1.
        val _columnsSharedWithYou: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSharedWithYou.put("url_base", TableInfo.Column("url_base", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedWithYou.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedWithYou.put("resolved_uri", TableInfo.Column("resolved_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedWithYou.put("shared_to_user_id", TableInfo.Column("shared_to_user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedWithYou.put("shared_source", TableInfo.Column("shared_source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedWithYou.put("shared_source_label", TableInfo.Column("shared_source_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedWithYou.put("shared_at", TableInfo.Column("shared_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSharedWithYou: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSharedWithYou: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSharedWithYou.add(TableInfo.Index("index_shared_with_you_url_base", true, listOf("url_base"), listOf("ASC")))
        val _infoSharedWithYou: TableInfo = TableInfo("shared_with_you", _columnsSharedWithYou, _foreignKeysSharedWithYou, _indicesSharedWithYou)
        val _existingSharedWithYou: TableInfo = TableInfo.read(connection, "shared_with_you")
        if (!_infoSharedWithYou.equals(_existingSharedWithYou)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |shared_with_you(com.peltador.android.articlecache.db.SharedWithYouRecord).
              | Expected:
              |""".trimMargin() + _infoSharedWithYou + """
              |
              | Found:
              |""".trimMargin() + _existingSharedWithYou)
        }
        // The same steps again for cultural_items; id carries key position 1, and the one
        // non-unique index covers user_id then saved_at.
        val _columnsCulturalItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCulturalItems.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCulturalItems.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCulturalItems.put("details", TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCulturalItems.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCulturalItems.put("item_type", TableInfo.Column("item_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCulturalItems.put("action", TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCulturalItems.put("action_ref_uri", TableInfo.Column("action_ref_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCulturalItems.put("rating_value", TableInfo.Column("rating_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCulturalItems.put("saved_at", TableInfo.Column("saved_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCulturalItems.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCulturalItems.put("cached_at", TableInfo.Column("cached_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCulturalItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCulturalItems: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCulturalItems.add(TableInfo.Index("index_cultural_items_user_id_saved_at", false, listOf("user_id", "saved_at"),
            listOf("ASC", "ASC")))
        val _infoCulturalItems: TableInfo = TableInfo("cultural_items", _columnsCulturalItems, _foreignKeysCulturalItems, _indicesCulturalItems)
        val _existingCulturalItems: TableInfo = TableInfo.read(connection, "cultural_items")
        if (!_infoCulturalItems.equals(_existingCulturalItems)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |cultural_items(com.peltador.android.articlecache.db.CachedCulturalItem).
              | Expected:
              |""".trimMargin() + _infoCulturalItems + """
              |
              | Found:
              |""".trimMargin() + _existingCulturalItems)
        }
        // This is reached only when all three tables compared equal, so Room proceeds to open the
        // database.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No table here is an FTS table and no views are declared, so both maps stay empty. Only the
   * three listed tables can be observed for changes.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "article_cache", "shared_with_you", "cultural_items")
  }

  public override fun clearAllTables() {
    // This deletes the rows of exactly the three listed tables; the tables themselves and
    // room_master_table stay in place.
    super.performClear(false, "article_cache", "shared_with_you", "cultural_items")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. CulturalItemDao's
   * companion returns an empty list, so the entry keyed by the ArticleCacheDao alias
   * (CulturalContentDao) requires no converters.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ArticleDao::class, ArticleCacheDaoImpl.Companion.getRequiredConverters())
    _typeConvertersMap.put(PageDao::class, SharedWithYouDao.Companion.getRequiredConverters())
    _typeConvertersMap.put(ArticleCacheDao::class, CulturalItemDao.Companion.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration spec classes are required, so the set is returned empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so Room receives no automatic migrations from this class.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each getter returns the lazily created instance, so repeated calls on one database object
   * yield the same DAO.
   */
  public override fun getArticleDao(): ArticleDao = _articleCacheDao.value

  public override fun getPageDao(): PageDao = _sharedWithYouDao.value

  public override fun getMetadataDao(): ArticleCacheDao = _culturalItemDao.value
}
