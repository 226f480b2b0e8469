/*
 * Room database implementation for the saved_subsections table at schema version 1. Room calls
 * createOpenDelegate when opening the file: createAllTables builds the table and records the
 * identity hash, onValidateSchema compares the live layout with the four expected columns, and
 * onOpen starts change tracking for the one observed table. The database supplies no migrations
 * and no auto-migration specs. subSectionDao returns a single SubSectionDao built lazily on this
 * instance.
 */
package com.peltador.android.saved.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import unnamed.SubSectionDaoInterface
import androidx.sqlite.SQLiteConnection
import androidx.room.util.TableInfo

class SavedSubSectionDatabase_Impl : SavedSubSectionDatabase() {
    /**
     * Created on first use and then shared, so every caller of subSectionDao gets the same object.
     */
    private val _subSectionDao: SubSectionDao by lazy { SubSectionDao(this) }

    @Override
    override fun clearAllTables() {
        // Deletes all rows of saved_subsections while keeping the table; the false flag means no
        // foreign key handling, matching the empty foreign key set below.
        super.performClear(false, "saved_subsections")
    }

    @Override
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // An empty list: this version 1 schema defines no upgrade steps of its own.
        return ArrayList<Migration>()
    }

    @Override
    override fun createInvalidationTracker(): InvalidationTracker {
        // No shadow tables or views, so only writes to saved_subsections notify observers.
        val shadowTablesMap: Map<String, String> = LinkedHashMap()
        val viewTables: Map<String, Set<String>> = LinkedHashMap()
        return InvalidationTracker(this, shadowTablesMap, viewTables, "saved_subsections")
    }

    @Override
    override fun createOpenDelegate(): RoomOpenDelegate {
        // Version 1 and the first hash must agree with what createAllTables stores; changing the
        // table without bumping the version leaves the stored hash different, and Room then
        // rejects the file.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(
            1,
            "75d55138c1248fcbd7e0c3fba910d65a",
            "00d737476b0a920539b03ecf15209500"
        ) {
            @Override
            override fun createAllTables(db: SQLiteConnection) {
                // id is the sole primary key and title is required; link and image_url may be
                // null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `saved_subsections` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `link` TEXT, `image_url` TEXT, PRIMARY KEY(`id`))"
                )
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                )
                // Same string as the delegate's first hash; OR REPLACE keeps one identity row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '75d55138c1248fcbd7e0c3fba910d65a')"
                )
            }

            @Override
            override fun dropAllTables(db: SQLiteConnection) {
                // Used for a destructive reset; createAllTables then recreates the table empty.
                db.execSQL("DROP TABLE IF EXISTS `saved_subsections`")
            }

            @Override
            override fun onCreate(db: SQLiteConnection) {
            }

            @Override
            override fun onOpen(db: SQLiteConnection) {
                // Runs on every open so queries over saved_subsections can be observed for
                // changes.
                internalInitInvalidationTracker(db)
            }

            @Override
            override fun onPreMigrate(db: SQLiteConnection) {
                dropFtsSyncTriggers(db)
            }

            @Override
            override fun onPostMigrate(db: SQLiteConnection) {
            }

            @Override
            override fun onValidateSchema(db: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsSavedSubsections: MutableMap<String, TableInfo.Column> =
                    LinkedHashMap<String, TableInfo.Column>()
                // id is position 1 of the primary key and 0 marks columns outside it. Only id and
                // title are NOT NULL, and no column has a default, so a live column with a default
                // would not match.
                _columnsSavedSubsections.put(
                    "id",
                    TableInfo.Column("id", "TEXT", true, 1, null, 1)
                )
                _columnsSavedSubsections.put(
                    "title",
                    TableInfo.Column("title", "TEXT", true, 0, null, 1)
                )
                _columnsSavedSubsections.put(
                    "link",
                    TableInfo.Column("link", "TEXT", false, 0, null, 1)
                )
                _columnsSavedSubsections.put(
                    "image_url",
                    TableInfo.Column("image_url", "TEXT", false, 0, null, 1)
                )
                // Empty sets require the live table to have no foreign keys or indices.
                val _foreignKeysSavedSubsections: MutableSet<TableInfo.ForeignKey> =
                    LinkedHashSet<TableInfo.ForeignKey>()
                val _indicesSavedSubsections: MutableSet<TableInfo.Index> =
                    LinkedHashSet<TableInfo.Index>()
                val _infoSavedSubsections: TableInfo = TableInfo(
                    "saved_subsections",
                    _columnsSavedSubsections,
                    _foreignKeysSavedSubsections,
                    _indicesSavedSubsections
                )
                val _existingSavedSubsections: TableInfo =
                    TableInfo.read(db, "saved_subsections")
                // A mismatch reports both layouts and names the entity class; Room then stops the
                // open rather than hand the DAO a table of another shape.
                if (!_infoSavedSubsections.equals(_existingSavedSubsections)) {
                    return RoomOpenDelegate.ValidationResult(
                        false,
                        ("saved_subsections(com.peltador.android.saved.db.SavedSubSectionEntity).\n"
                                + " Expected:\n" + _infoSavedSubsections + "\n"
                                + " Found:\n" + _existingSavedSubsections)
                    )
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    @Override
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // Empty, so createAutoMigrations needs no spec instances.
        val _autoMigrationSpecsSet: Set<KClass<out AutoMigrationSpec>> =
            LinkedHashSet<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    @Override
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        // Keyed by the DAO interface, with the converter list from SubSectionDao, which is empty,
        // so no converters must be provided.
        _typeConvertersMap.put(SubSectionDaoInterface::class, SubSectionDao.Companion.getRequiredConverters())
        return _typeConvertersMap
    }

    @Override
    override fun subSectionDao(): SubSectionDaoInterface {
        return _subSectionDao
    }
}
