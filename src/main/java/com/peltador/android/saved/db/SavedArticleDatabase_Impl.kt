/*
 * Room database implementation for the saved_articles table at schema version 7.
 * createOpenDelegate supplies the hooks Room calls while opening the file. createAllTables builds
 * a new database and onPreMigrate runs before upgrades. onValidateSchema compares the live table
 * with the expected columns, and onOpen starts change tracking. createInvalidationTracker names
 * the one table Room watches, and articleDao hands out a single lazily built DAO bound to this
 * instance. clearAllTables, createAutoMigrations and the two getRequired methods report what Room
 * reads when the database is built or reset.
 */
package com.peltador.android.saved.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import androidx.room.util.dropFtsSyncTriggers
import unnamed.SavedArticlesMigration1To2
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import androidx.room.util.TableInfo

class SavedArticleDatabase_Impl : SavedArticleDatabase() {
    /**
     * Built on the first articleDao() call and then reused; Kotlin's default lazy is synchronized,
     * so threads racing on that first call still share one DAO.
     */
    private val _articleDao: SavedArticleDao by lazy { SavedArticleDao_Impl(this) }

    @Override
    override fun clearAllTables() {
        // Deletes every row of saved_articles without dropping the table; the false flag says the
        // schema has no foreign keys, which matches the empty foreign key set checked in
        // onValidateSchema.
        super.performClear(false, "saved_articles")
    }

    @Override
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // Room indexes each migration by its start and end versions, so list order does not choose
        // the upgrade path. Only the 1 to 2 step is known; the auto-migrations of the later
        // versions up to 7 (declared below) are not given.
        val migrations: MutableList<Migration> = ArrayList<Migration>()
        migrations.add(SavedArticlesMigration1To2())
        return migrations
    }

    @Override
    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps stay empty because the schema has no FTS shadow tables and no views, so
        // saved_articles is the only name Room observes, and a write to it is what notifies live
        // queries.
        val shadowTablesMap: Map<String, String> = LinkedHashMap()
        val viewTables: Map<String, Set<String>> = LinkedHashMap()
        return InvalidationTracker(this, shadowTablesMap, viewTables, "saved_articles")
    }

    @Override
    override fun createOpenDelegate(): RoomOpenDelegate {
        // The 7 is the schema version Room compares with the file's stored version to decide
        // between creating, migrating or just opening; the first hash is the same string
        // createAllTables stores, which Room checks on later opens to catch a schema changed
        // without a version bump.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(
            7,
            "f132dc009095f9f2b8d3f6ea4b39eb6d",
            "9dba437ee8a63902dc9b32dda0b1bf61"
        ) {
            @Override
            override fun createAllTables(db: SQLiteConnection) {
                // The NOT NULL columns user_id, status, last_accessed_at and
                // local_only_until_synced have defaults, so an insert that omits them still
                // succeeds; url alone is the primary key, so two rows cannot share a url.
                db.execSQL("CREATE TABLE IF NOT EXISTS `saved_articles` (`url` TEXT NOT NULL, `uri` TEXT NOT NULL, `saved_date` TEXT NOT NULL, `title` TEXT, `image_url` TEXT, `you_tab_image_url` TEXT, `summary` TEXT, `section_name` TEXT, `sub_section_name` TEXT, `asset_type` TEXT, `featured_audio_uri` TEXT, `featured_audio_content_type` TEXT, `featured_audio_series_name` TEXT, `user_id` TEXT NOT NULL DEFAULT '', `status` TEXT NOT NULL DEFAULT 'SYNCED', `last_accessed_at` INTEGER NOT NULL DEFAULT 0, `local_only_until_synced` INTEGER NOT NULL DEFAULT 0, `last_modified` TEXT, PRIMARY KEY(`url`))"
                )
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                )
                // INSERT OR REPLACE keeps a single identity row even if this runs again, so later
                // opens compare against exactly one stored hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f132dc009095f9f2b8d3f6ea4b39eb6d')"
                )
            }

            @Override
            override fun dropAllTables(db: SQLiteConnection) {
                // Only saved_articles is dropped here; createAllTables recreates it with IF NOT
                // EXISTS and overwrites the hash row with INSERT OR REPLACE.
                db.execSQL("DROP TABLE IF EXISTS `saved_articles`")
            }

            @Override
            override fun onCreate(db: SQLiteConnection) {
            }

            @Override
            override fun onOpen(db: SQLiteConnection) {
                // Sets up Room's change tracking on this connection each time the file is opened;
                // without it, observable queries on saved_articles would not refresh after writes.
                internalInitInvalidationTracker(db)
            }

            @Override
            override fun onPreMigrate(db: SQLiteConnection) {
                // Runs before the migration steps so FTS sync triggers, if any exist, are removed
                // before tables are rewritten.
                dropFtsSyncTriggers(db)
            }

            @Override
            override fun onPostMigrate(db: SQLiteConnection) {
            }

            @Override
            override fun onValidateSchema(db: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // Each entry gives name, declared type, NOT NULL flag, position in the primary key
                // (1 for url, 0 for the rest) and the default as SQL text. Map equality ignores
                // insertion order, so the order here only shapes the printed Expected text.
                val _columnsSavedArticles: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap<String, TableInfo.Column>()
                _columnsSavedArticles.put(
                    "url",
                    TableInfo.Column("url", "TEXT", true, 1, null, 1)
                )
                _columnsSavedArticles.put(
                    "uri",
                    TableInfo.Column("uri", "TEXT", true, 0, null, 1)
                )
                _columnsSavedArticles.put(
                    "saved_date",
                    TableInfo.Column("saved_date", "TEXT", true, 0, null, 1)
                )
                _columnsSavedArticles.put(
                    "title",
                    TableInfo.Column("title", "TEXT", false, 0, null, 1)
                )
                _columnsSavedArticles.put(
                    "image_url",
                    TableInfo.Column("image_url", "TEXT", false, 0, null, 1)
                )
                _columnsSavedArticles.put(
                    "you_tab_image_url",
                    TableInfo.Column("you_tab_image_url", "TEXT", false, 0, null, 1)
                )
                _columnsSavedArticles.put(
                    "summary",
                    TableInfo.Column("summary", "TEXT", false, 0, null, 1)
                )
                _columnsSavedArticles.put(
                    "section_name",
                    TableInfo.Column("section_name", "TEXT", false, 0, null, 1)
                )
                _columnsSavedArticles.put(
                    "sub_section_name",
                    TableInfo.Column("sub_section_name", "TEXT", false, 0, null, 1)
                )
                _columnsSavedArticles.put(
                    "asset_type",
                    TableInfo.Column("asset_type", "TEXT", false, 0, null, 1)
                )
                _columnsSavedArticles.put(
                    "featured_audio_uri",
                    TableInfo.Column("featured_audio_uri", "TEXT", false, 0, null, 1)
                )
                _columnsSavedArticles.put(
                    "featured_audio_content_type",
                    TableInfo.Column("featured_audio_content_type", "TEXT", false, 0, null, 1)
                )
                _columnsSavedArticles.put(
                    "featured_audio_series_name",
                    TableInfo.Column("featured_audio_series_name", "TEXT", false, 0, null, 1)
                )
                // Defaults are compared as SQL literals, quotes included: '' here and 'SYNCED'
                // below. A migrated file whose status column lacks that default reads back with a
                // null default, differs from this entry and fails validation.
                _columnsSavedArticles.put(
                    "user_id",
                    TableInfo.Column("user_id", "TEXT", true, 0, "''", 1)
                )
                _columnsSavedArticles.put(
                    "status",
                    TableInfo.Column("status", "TEXT", true, 0, "'SYNCED'", 1)
                )
                _columnsSavedArticles.put(
                    "last_accessed_at",
                    TableInfo.Column("last_accessed_at", "INTEGER", true, 0, "0", 1)
                )
                _columnsSavedArticles.put(
                    "local_only_until_synced",
                    TableInfo.Column("local_only_until_synced", "INTEGER", true, 0, "0", 1)
                )
                _columnsSavedArticles.put(
                    "last_modified",
                    TableInfo.Column("last_modified", "TEXT", false, 0, null, 1)
                )
                // Empty sets mean the live table must have no foreign keys and no indices; adding
                // an index by migration alone would make the comparison below fail.
                val _foreignKeysSavedArticles: MutableSet<TableInfo.ForeignKey> =
                    LinkedHashSet<TableInfo.ForeignKey>()
                val _indicesSavedArticles: MutableSet<TableInfo.Index> =
                    LinkedHashSet<TableInfo.Index>()
                val _infoSavedArticles: TableInfo = TableInfo(
                    "saved_articles",
                    _columnsSavedArticles,
                    _foreignKeysSavedArticles,
                    _indicesSavedArticles
                )
                // Reads the live column, key and index layout of saved_articles from the
                // connection being opened.
                val _existingSavedArticles: TableInfo =
                    TableInfo.read(db, "saved_articles")
                // On a mismatch the result carries the expected and found layouts side by side,
                // and Room fails the open with this text instead of using a table the DAO may
                // misread.
                if (!_infoSavedArticles.equals(_existingSavedArticles)) {
                    return RoomOpenDelegate.ValidationResult(
                        false,
                        ("saved_articles(com.peltador.android.saved.db.SavedArticleEntity).\n"
                                + " Expected:\n" + _infoSavedArticles + "\n"
                                + " Found:\n" + _existingSavedArticles)
                    )
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    @Override
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // No auto-migration spec classes are required, so the spec map passed to
        // createAutoMigrations is never read.
        val _autoMigrationSpecsSet: Set<KClass<out AutoMigrationSpec>> =
            LinkedHashSet<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    @Override
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        // Room checks that each converter class listed for the DAO has been supplied when the
        // database is built; the list comes from the DAO implementation.
        _typeConvertersMap.put(SavedArticleDao::class, SavedArticleDao_Impl.Companion.getRequiredConverters())
        return _typeConvertersMap
    }

    @Override
    override fun articleDao(): SavedArticleDao {
        return _articleDao
    }
}
