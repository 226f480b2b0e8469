/*
 * Builds the concrete Room database. Each accessor lazily creates its DAO, and an open delegate
 * tells Room how to create, drop and validate the four tables. On open, foreign keys are switched
 * on and the invalidation tracker is started, so the RESTRICT and CASCADE rules and change
 * notifications take effect. Upgrades to schema version 28 go through the three migrations
 * returned by createAutoMigrations. After that, onValidateSchema compares each table as read from
 * disk with its expected layout. The invalidation tracker and clearAllTables both name the same
 * four tables.
 */
package com.peltador.android.listen.data.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import com.peltador.android.listen.data.local.db.dao.EpisodeDao
import com.peltador.android.listen.data.local.db.dao.EpisodeDao_Impl
import com.peltador.android.listen.data.local.db.dao.MainFeedMetadataDao
import com.peltador.android.listen.data.local.db.dao.MainFeedMetadataDao_Impl
import com.peltador.android.listen.data.local.db.dao.ShowDao
import com.peltador.android.listen.data.local.db.dao.ShowDao_Impl
import kotlin.reflect.KClass
import com.peltador.android.listen.data.local.db.dao.EpisodeQueueDao as EpisodeQueueDaoApi
import unnamed.EpisodeQueueDao_Impl
import unnamed.EpisodesColumnUrlMigration
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import unnamed.Migration25To26
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.util.TableInfo
import unnamed.ThirdMigration

/**
 * The suppression covers the underscore-prefixed local and member names used throughout the class.
 */
@Suppress("FunctionName", "LocalVariableName")
public class ListenDatabase_Impl : ListenDatabase() {
  /**
   * Each DAO is built once, on the first call to its accessor, and is bound to this database.
   * Kotlin's default lazy is synchronized, so concurrent first calls still yield a single
   * instance.
   */
  private val _showDao: Lazy<ShowDao> = lazy {
    ShowDao_Impl(this@ListenDatabase_Impl)
  }


  private val _episodeDao: Lazy<EpisodeDao> = lazy {
    EpisodeDao_Impl(this@ListenDatabase_Impl)
  }


  /**
   * This field is typed by the aliased interface EpisodeQueueDaoApi and paired with an
   * implementation imported from the unnamed package, unlike the other three DAOs.
   */
  private val _episodeQueueDao: Lazy<EpisodeQueueDaoApi> = lazy {
    EpisodeQueueDao_Impl(this@ListenDatabase_Impl)
  }


  private val _mainFeedMetadataDao: Lazy<MainFeedMetadataDao> = lazy {
    MainFeedMetadataDao_Impl(this@ListenDatabase_Impl)
  }


  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Room compares version 28 with the stored database's version to decide whether to migrate.
    // The first hash must equal the one that createAllTables writes into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(28,
        "109f061de88891e60effec0224612544", "e1244740b31d750a6e8f22bb28054f6a") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Every statement uses IF NOT EXISTS, so a repeat call leaves tables that already exist
        // untouched.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shows` (`uri` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `summary` TEXT, `promoImageLarge` TEXT NOT NULL, `promoImageSmall` TEXT NOT NULL, `isFeatured` INTEGER NOT NULL, `sortWeight` INTEGER NOT NULL, PRIMARY KEY(`uri`))")
        // showUri is a plain nullable column with no foreign key to shows, so an episode may name
        // a show that is not stored.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`uri` TEXT NOT NULL, `typeName` TEXT NOT NULL, `headline` TEXT NOT NULL, `audioUri` TEXT NOT NULL, `audioContentType` TEXT, `mediaId` INTEGER, `fileUrl` TEXT NOT NULL, `length` INTEGER NOT NULL, `secondsPlayed` INTEGER NOT NULL, `url` TEXT NOT NULL, `promoImageLarge` TEXT NOT NULL, `promoImageSmall` TEXT NOT NULL, `promoImageContentDescription` TEXT NOT NULL, `isMetered` INTEGER NOT NULL, `isSyntheticNarration` INTEGER NOT NULL, `showUri` TEXT, `summary` TEXT, `bylines` TEXT, `firstPublished` INTEGER NOT NULL, `body` TEXT, `photoCredit` TEXT, `videoUri` TEXT, `videoUrl` TEXT, `ttl` INTEGER NOT NULL, `columnUrl` TEXT, PRIMARY KEY(`uri`))")
        // ON DELETE RESTRICT makes deleting an episode fail while a queue row still points at it.
        // nextEpisodeUri and previousEpisodeUri carry no constraint, so SQLite does not check the
        // neighbour links.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `episode_queue` (`episodeUri` TEXT NOT NULL, `nextEpisodeUri` TEXT, `previousEpisodeUri` TEXT, PRIMARY KEY(`episodeUri`), FOREIGN KEY(`episodeUri`) REFERENCES `episodes`(`uri`) ON UPDATE NO ACTION ON DELETE RESTRICT )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_episode_queue_episodeUri` ON `episode_queue` (`episodeUri`)")
        // Deleting an episode removes its feed metadata rows through CASCADE. AUTOINCREMENT keeps
        // ids from being reused after deletions.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `main_feed_metadata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `episodeUri` TEXT NOT NULL, `collection` TEXT, `promoVideo` TEXT, `promoVideoUri` TEXT, `collectionSortWeight` INTEGER, `snippetSortWeight` INTEGER, FOREIGN KEY(`episodeUri`) REFERENCES `episodes`(`uri`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // room_master_table holds a single row with id 42, and Room reads its hash on later opens
        // to detect a schema that no longer matches this code.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '109f061de88891e60effec0224612544')")
      }

      // room_master_table is not dropped here; createAllTables overwrites its row with INSERT OR
      // REPLACE.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `shows`")
        connection.execSQL("DROP TABLE IF EXISTS `episodes`")
        connection.execSQL("DROP TABLE IF EXISTS `episode_queue`")
        connection.execSQL("DROP TABLE IF EXISTS `main_feed_metadata`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Starts change tracking for the four tables named in createInvalidationTracker, so
        // observed queries are refreshed after writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step and drops Room's FTS sync triggers; this schema declares
        // no FTS shadow tables (see createInvalidationTracker).
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected layout of each table and compares it with TableInfo.read from disk, in
      // the order shows, episodes, episode_queue, main_feed_metadata. The first mismatch returns
      // false with an Expected/Found message, and later tables go unchecked. If every table
      // matches, the result is valid.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsShows: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, not-null flag, primary key position and default
        // value. uri is the first and only key column, so it gets 1, while every other column gets
        // 0.
        _columnsShows.put("uri", TableInfo.Column("uri", "TEXT", true, 1, null,
            1))
        _columnsShows.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            1))
        _columnsShows.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            1))
        // summary is nullable (not-null false), matching the bare TEXT in createAllTables;
        // changing only one of the two makes validation fail.
        _columnsShows.put("summary", TableInfo.Column("summary", "TEXT", false, 0, null,
            1))
        _columnsShows.put("promoImageLarge", TableInfo.Column("promoImageLarge", "TEXT", true, 0,
            null, 1))
        _columnsShows.put("promoImageSmall", TableInfo.Column("promoImageSmall", "TEXT", true, 0,
            null, 1))
        _columnsShows.put("isFeatured", TableInfo.Column("isFeatured", "INTEGER", true, 0, null,
            1))
        _columnsShows.put("sortWeight", TableInfo.Column("sortWeight", "INTEGER", true, 0, null,
            1))
        // shows expects no foreign keys and no indices, so an index present on disk but missing
        // from this set counts as a mismatch.
        val _foreignKeysShows: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesShows: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoShows: TableInfo = TableInfo("shows", _columnsShows, _foreignKeysShows, _indicesShows)
        val _existingShows: TableInfo = TableInfo.read(connection, "shows")
        if (!_infoShows.equals(_existingShows)) {
          // The message names the entity class and prints both layouts, which Room reports when it
          // refuses to open the database.
          return RoomOpenDelegate.ValidationResult(false, """
              |shows(com.peltador.android.listen.data.local.db.entity.show.ShowEntity).
              | Expected:
              |""".trimMargin() + _infoShows + """
              |
              | Found:
              |""".trimMargin() + _existingShows)
        }
        val _columnsEpisodes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEpisodes.put("uri", TableInfo.Column("uri", "TEXT", true, 1, null,
            1))
        _columnsEpisodes.put("typeName", TableInfo.Column("typeName", "TEXT", true, 0, null,
            1))
        _columnsEpisodes.put("headline", TableInfo.Column("headline", "TEXT", true, 0, null,
            1))
        _columnsEpisodes.put("audioUri", TableInfo.Column("audioUri", "TEXT", true, 0, null,
            1))
        _columnsEpisodes.put("audioContentType", TableInfo.Column("audioContentType", "TEXT",
            false, 0, null, 1))
        _columnsEpisodes.put("mediaId", TableInfo.Column("mediaId", "INTEGER", false, 0, null,
            1))
        _columnsEpisodes.put("fileUrl", TableInfo.Column("fileUrl", "TEXT", true, 0, null,
            1))
        _columnsEpisodes.put("length", TableInfo.Column("length", "INTEGER", true, 0, null,
            1))
        _columnsEpisodes.put("secondsPlayed", TableInfo.Column("secondsPlayed", "INTEGER", true, 0,
            null, 1))
        _columnsEpisodes.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            1))
        _columnsEpisodes.put("promoImageLarge", TableInfo.Column("promoImageLarge", "TEXT", true, 0,
            null, 1))
        _columnsEpisodes.put("promoImageSmall", TableInfo.Column("promoImageSmall", "TEXT", true, 0,
            null, 1))
        _columnsEpisodes.put("promoImageContentDescription",
            TableInfo.Column("promoImageContentDescription", "TEXT", true, 0, null,
            1))
        _columnsEpisodes.put("isMetered", TableInfo.Column("isMetered", "INTEGER", true, 0, null,
            1))
        _columnsEpisodes.put("isSyntheticNarration",
            TableInfo.Column("isSyntheticNarration", "INTEGER", true, 0, null,
            1))
        _columnsEpisodes.put("showUri", TableInfo.Column("showUri", "TEXT", false, 0, null,
            1))
        _columnsEpisodes.put("summary", TableInfo.Column("summary", "TEXT", false, 0, null,
            1))
        _columnsEpisodes.put("bylines", TableInfo.Column("bylines", "TEXT", false, 0, null,
            1))
        // firstPublished, like ttl, is a non-null INTEGER, so every episode row must carry both.
        _columnsEpisodes.put("firstPublished", TableInfo.Column("firstPublished", "INTEGER", true,
            0, null, 1))
        _columnsEpisodes.put("body", TableInfo.Column("body", "TEXT", false, 0, null,
            1))
        _columnsEpisodes.put("photoCredit", TableInfo.Column("photoCredit", "TEXT", false, 0, null,
            1))
        _columnsEpisodes.put("videoUri", TableInfo.Column("videoUri", "TEXT", false, 0, null,
            1))
        _columnsEpisodes.put("videoUrl", TableInfo.Column("videoUrl", "TEXT", false, 0, null,
            1))
        _columnsEpisodes.put("ttl", TableInfo.Column("ttl", "INTEGER", true, 0, null,
            1))
        _columnsEpisodes.put("columnUrl", TableInfo.Column("columnUrl", "TEXT", false, 0, null,
            1))
        // episodes expects no foreign keys or indices, so showUri is never checked against shows.
        val _foreignKeysEpisodes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEpisodes: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEpisodes: TableInfo = TableInfo("episodes", _columnsEpisodes, _foreignKeysEpisodes,
            _indicesEpisodes)
        val _existingEpisodes: TableInfo = TableInfo.read(connection, "episodes")
        if (!_infoEpisodes.equals(_existingEpisodes)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |episodes(com.peltador.android.listen.data.local.db.entity.episode.EpisodeEntity).
              | Expected:
              |""".trimMargin() + _infoEpisodes + """
              |
              | Found:
              |""".trimMargin() + _existingEpisodes)
        }
        val _columnsEpisodeQueue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEpisodeQueue.put("episodeUri", TableInfo.Column("episodeUri", "TEXT", true, 1, null,
            1))
        _columnsEpisodeQueue.put("nextEpisodeUri", TableInfo.Column("nextEpisodeUri", "TEXT", false,
            0, null, 1))
        _columnsEpisodeQueue.put("previousEpisodeUri", TableInfo.Column("previousEpisodeUri",
            "TEXT", false, 0, null, 1))
        val _foreignKeysEpisodeQueue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. They must mirror the RESTRICT and
        // NO ACTION in the CREATE statement.
        _foreignKeysEpisodeQueue.add(TableInfo.ForeignKey("episodes", "RESTRICT", "NO ACTION",
            listOf("episodeUri"), listOf("uri")))
        val _indicesEpisodeQueue: MutableSet<TableInfo.Index> = mutableSetOf()
        // The index is non-unique and ascending, and it must exist under exactly the name used in
        // createAllTables.
        _indicesEpisodeQueue.add(TableInfo.Index("index_episode_queue_episodeUri", false,
            listOf("episodeUri"), listOf("ASC")))
        val _infoEpisodeQueue: TableInfo = TableInfo("episode_queue", _columnsEpisodeQueue,
            _foreignKeysEpisodeQueue, _indicesEpisodeQueue)
        val _existingEpisodeQueue: TableInfo = TableInfo.read(connection, "episode_queue")
        if (!_infoEpisodeQueue.equals(_existingEpisodeQueue)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |episode_queue(com.peltador.android.listen.data.local.db.entity.episodequeue.EpisodeQueueEntity).
              | Expected:
              |""".trimMargin() + _infoEpisodeQueue + """
              |
              | Found:
              |""".trimMargin() + _existingEpisodeQueue)
        }
        val _columnsMainFeedMetadata: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is a not-null INTEGER at primary key position 1, matching its AUTOINCREMENT
        // declaration.
        _columnsMainFeedMetadata.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            1))
        _columnsMainFeedMetadata.put("episodeUri", TableInfo.Column("episodeUri", "TEXT", true, 0,
            null, 1))
        _columnsMainFeedMetadata.put("collection", TableInfo.Column("collection", "TEXT", false, 0,
            null, 1))
        _columnsMainFeedMetadata.put("promoVideo", TableInfo.Column("promoVideo", "TEXT", false, 0,
            null, 1))
        _columnsMainFeedMetadata.put("promoVideoUri", TableInfo.Column("promoVideoUri", "TEXT",
            false, 0, null, 1))
        _columnsMainFeedMetadata.put("collectionSortWeight",
            TableInfo.Column("collectionSortWeight", "INTEGER", false, 0, null,
            1))
        _columnsMainFeedMetadata.put("snippetSortWeight", TableInfo.Column("snippetSortWeight",
            "INTEGER", false, 0, null, 1))
        val _foreignKeysMainFeedMetadata: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Expects CASCADE on delete, so a table rebuilt by a migration with a different action
        // fails validation here.
        _foreignKeysMainFeedMetadata.add(TableInfo.ForeignKey("episodes", "CASCADE", "NO ACTION",
            listOf("episodeUri"), listOf("uri")))
        // Unlike episode_queue, this table expects no index on episodeUri.
        val _indicesMainFeedMetadata: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMainFeedMetadata: TableInfo = TableInfo("main_feed_metadata",
            _columnsMainFeedMetadata, _foreignKeysMainFeedMetadata, _indicesMainFeedMetadata)
        val _existingMainFeedMetadata: TableInfo = TableInfo.read(connection, "main_feed_metadata")
        if (!_infoMainFeedMetadata.equals(_existingMainFeedMetadata)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |main_feed_metadata(com.peltador.android.listen.data.local.db.entity.mainfeedmetadata.MainFeedMetaDataEntity).
              | Expected:
              |""".trimMargin() + _infoMainFeedMetadata + """
              |
              | Found:
              |""".trimMargin() + _existingMainFeedMetadata)
        }
        // Reached only when all four tables match their expected layouts.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because the schema has no FTS shadow tables and no views.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Writes to the listed tables notify observers. A table added to the schema but missing here
    // would never trigger refreshes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "shows", "episodes",
        "episode_queue", "main_feed_metadata")
  }

  public override fun clearAllTables() {
    // Passing true tells Room the tables carry foreign keys, so it relaxes foreign key checks
    // while deleting and the RESTRICT link from episode_queue to episodes does not block clearing.
    super.performClear(true, "shows", "episode_queue", "episodes", "main_feed_metadata")
  }

  public override
      fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    // Maps each DAO interface to the converter classes its implementation reports, which lets Room
    // check that the required type converters were supplied.
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(ShowDao::class, ShowDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EpisodeDao::class, EpisodeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EpisodeQueueDaoApi::class, EpisodeQueueDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MainFeedMetadataDao::class,
        MainFeedMetadataDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because no migration here needs an AutoMigrationSpec, so the spec map
   * passed to createAutoMigrations carries nothing.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // When upgrading an older database to version 28, Room picks from this list by start and end
    // version. The three migrations are added in this order, and the spec map argument is not
    // read.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(Migration25To26())
    _autoMigrations.add(EpisodesColumnUrlMigration())
    _autoMigrations.add(ThirdMigration())
    return _autoMigrations
  }

  /**
   * Each accessor returns the same lazily built instance on every call.
   */
  public override fun showDao(): ShowDao = _showDao.value

  public override fun episodeDao(): EpisodeDao = _episodeDao.value

  public override fun episodeQueueDao(): EpisodeQueueDaoApi = _episodeQueueDao.value

  public override fun mainFeedMetadataDao(): MainFeedMetadataDao = _mainFeedMetadataDao.value
}
