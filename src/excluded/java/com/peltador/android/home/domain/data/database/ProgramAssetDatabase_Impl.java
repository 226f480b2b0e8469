/*
 * Backs a Room database of four related tables (programs, blocks, packages and cards), linked by
 * cascading foreign keys. Room calls createOpenHelper to build a RoomOpenHelper whose delegate
 * creates, drops, opens and validates the schema at version 25, and createInvalidationTracker so
 * change notifications cover the same four tables. The DAO is created lazily against this
 * database, and clearAllTables empties every table in one transaction. The table list appears in
 * several places (create, drop, clear, invalidation tracking and validation), so adding or
 * renaming a table means changing each of them together.
 */
package com.peltador.android.home.domain.data.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ProgramDao;
import unnamed.ProgramDao_Impl;

/**
 * Concrete database that the abstract ProgramAssetDatabase contract resolves to; its callbacks
 * reach base-class state (mCallbacks, mDatabase) through the outer instance.
 */
public final class ProgramAssetDatabase_Impl extends ProgramAssetDatabase {
   /**
    * Volatile so a DAO published by one thread is fully visible to others reading it outside the
    * lock in programDao.
    */
   private volatile ProgramDao _programDao;

   /**
    * Lazily creates one ProgramDao_Impl per database, using double-checked locking: the unlocked
    * read serves the common case, and the second null check inside the lock stops two racing
    * threads from each building a DAO.
    */
   @Override
   public ProgramDao programDao() {
      if (this._programDao != null) {
         return this._programDao;
      }
      synchronized (this) {
         if (this._programDao == null) {
            this._programDao = new ProgramDao_Impl(this);
         }
         return this._programDao;
      }
   }

   @Override
   public void clearAllTables() {
      // Deleting rows does blocking disk work, so calling this on the main thread is rejected
      // before any database access.
      this.assertNotMainThread();
      SupportSQLiteDatabase database = this.getOpenHelper().getWritableDatabase();
      // Chooses how foreign keys are kept from failing mid-clear: from API 21 they are deferred
      // until commit, and on older levels they are switched off for the whole operation.
      byte supportsDeferForeignKeys;
      if (Build.VERSION.SDK_INT >= 21) {
         supportsDeferForeignKeys = 1;
      } else {
         supportsDeferForeignKeys = 0;
      }

      try {
         if (supportsDeferForeignKeys == 0) {
            database.execSQL("PRAGMA foreign_keys = FALSE");
         }

         this.beginTransaction();
         // defer_foreign_keys only lasts for the current transaction, so it must run after
         // beginTransaction. Violations are checked only at commit, which is why the delete order
         // below does not matter.
         if (supportsDeferForeignKeys != 0) {
            database.execSQL("PRAGMA defer_foreign_keys = TRUE");
         }

         // Deleting from all four tables in one transaction means the cascade rules never find a
         // dangling child row. For example, cards rows pointing at blocks are already gone by
         // commit even though blocks is cleared after cards.
         database.execSQL("DELETE FROM `programs`");
         database.execSQL("DELETE FROM `cards`");
         database.execSQL("DELETE FROM `blocks`");
         database.execSQL("DELETE FROM `packages`");
         // Without this call, endTransaction rolls back and every DELETE is undone.
         this.setTransactionSuccessful();
      } finally {
         // endTransaction runs even if a DELETE throws, so the transaction is never left open. On
         // the older path, foreign keys are turned back on here either way.
         this.endTransaction();
         if (supportsDeferForeignKeys == 0) {
            database.execSQL("PRAGMA foreign_keys = TRUE");
         }

         database.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
         // the file is not compacted, but the rows are still deleted.
         if (!database.inTransaction()) {
            database.execSQL("VACUUM");
         }

      }

   }

   /**
    * There are no shadow tables and no views, so both maps are empty. The tracker watches only the
    * four real tables, and writes to any of them notify observers of that table.
    */
   @Override
   protected InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"programs", "cards", "blocks", "packages"});
   }

   /**
    * Builds the SQLite open helper. The RoomOpenHelper delegate receives create, open, migrate and
    * validation events, and the factory from the configuration produces the actual helper.
    */
   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // Schema version 25. The two hash strings passed after the delegate are compared with the
      // identity hash stored in room_master_table on open, so the value written in createAllTables
      // must match the first of them.
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(25) {
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // programs is the root table: blocks.program_id references its entity_id. Every column
            // except the autoincrement key is NOT NULL.
            db.execSQL("CREATE TABLE IF NOT EXISTS `programs` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT, `insert_date` INTEGER NOT NULL, `program_id` TEXT NOT NULL, `program_title` TEXT NOT NULL, `block_ids` TEXT NOT NULL, `block_configuration_request` TEXT NOT NULL)");
            // cards can belong to a block, a package, or neither, because both keys are nullable.
            // Deleting the parent block or package deletes the card through ON DELETE CASCADE. The
            // column list here must match the TableInfo built in onValidateSchema column by
            // column, or opening fails validation.
            db.execSQL("CREATE TABLE IF NOT EXISTS `cards` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uri` TEXT NOT NULL, `entity_class` TEXT NOT NULL, `block_id` INTEGER, `package_id` INTEGER, `position` INTEGER NOT NULL, `program_title` TEXT NOT NULL, `section_title` TEXT, `subsection_title` TEXT, `section_id` TEXT NOT NULL, `media` TEXT, `alternate_media` TEXT, `byline` TEXT, `summary` TEXT NOT NULL, `type` TEXT NOT NULL, `one_line` TEXT, `kicker` TEXT, `status_type` TEXT NOT NULL, `tone` TEXT, `bullets` TEXT NOT NULL, `media_emphasis_default` TEXT NOT NULL DEFAULT 'MEDIUM', `media_emphasis_small` TEXT NOT NULL, `media_emphasis_medium` TEXT NOT NULL, `media_emphasis_large` TEXT NOT NULL, `source_id` INTEGER NOT NULL, `first_published` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `last_major_modification` INTEGER NOT NULL, `hybrid_last_modified` INTEGER, `compatibility` TEXT, `html` TEXT, `url` TEXT NOT NULL, `card_type` TEXT NOT NULL, `headline` TEXT NOT NULL, `timestamp_instant` INTEGER NOT NULL, `subhead` TEXT, `creators` TEXT, `banner` TEXT NOT NULL, `comment_status` TEXT NOT NULL, `block_attributes` TEXT, `cinemagraph` INTEGER NOT NULL, `slugs` TEXT NOT NULL, `slug` TEXT, `production_type` TEXT, `transcript` TEXT, FOREIGN KEY(`block_id`) REFERENCES `blocks`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`package_id`) REFERENCES `packages`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // One index per foreign key column lets parent deletes find child cards without a full
            // table scan.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_cards_block_id` ON `cards` (`block_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_cards_package_id` ON `cards` (`package_id`)");
            // parent_block_id points back into blocks, so blocks form a tree. Deleting a block
            // removes its whole subtree, and deleting a program removes all of its blocks. This
            // table is created after cards refers to it, which SQLite allows because foreign keys
            // are resolved when rows are written.
            db.execSQL("CREATE TABLE IF NOT EXISTS `blocks` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT, `entity_class` TEXT NOT NULL, `program_id` INTEGER NOT NULL, `parent_block_id` INTEGER, `data_id` TEXT NOT NULL, `template` TEXT NOT NULL, `title` TEXT, `show_title` INTEGER NOT NULL, `show_section` INTEGER NOT NULL, `link` TEXT, `hybrid_body` TEXT NOT NULL DEFAULT '', `hybrid_resources` TEXT NOT NULL DEFAULT '[]', `hybrid_images` TEXT NOT NULL DEFAULT '[]', FOREIGN KEY(`parent_block_id`) REFERENCES `blocks`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`program_id`) REFERENCES `programs`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_blocks_program_id` ON `blocks` (`program_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_blocks_parent_block_id` ON `blocks` (`parent_block_id`)");
            // packages hang off a block with a required block_id, so they are removed when their
            // block is deleted. The cards in a package then cascade from the package.
            db.execSQL("CREATE TABLE IF NOT EXISTS `packages` (`entity_id` INTEGER PRIMARY KEY AUTOINCREMENT, `block_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `block` TEXT, `uri` TEXT, `name` TEXT NOT NULL, `media_emphasis_default` TEXT NOT NULL DEFAULT 'MEDIUM', `media_emphasis_small` TEXT NOT NULL, `media_emphasis_medium` TEXT NOT NULL, `media_emphasis_large` TEXT NOT NULL, `media_source_index` INTEGER NOT NULL, `secondary_media_source_index` INTEGER, `display_options` TEXT NOT NULL, `status_type` TEXT NOT NULL, FOREIGN KEY(`block_id`) REFERENCES `blocks`(`entity_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_packages_block_id` ON `packages` (`block_id`)");
            // Room's bookkeeping table holds a single row with id 42. INSERT OR REPLACE keeps it
            // at one row when tables are recreated.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd618de2bd4a90fb4d2dd9c60d1b90343')");
         }

         // Used on destructive migration. The four tables are dropped, but room_master_table is
         // kept, and registered callbacks are told after the drop.
         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `programs`");
            db.execSQL("DROP TABLE IF EXISTS `cards`");
            db.execSQL("DROP TABLE IF EXISTS `blocks`");
            db.execSQL("DROP TABLE IF EXISTS `packages`");
            // mCallbacks may be null when no callbacks were registered. The size is read once and
            // each callback is invoked in registration order.
            if (ProgramAssetDatabase_Impl.this.mCallbacks != null) {
               int size = ProgramAssetDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  ProgramAssetDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
               }
            }

         }

         // Runs only when the database file is first created, after createAllTables, so callbacks
         // can seed data into the new tables.
         @Override
         protected void onCreate(SupportSQLiteDatabase db) {
            if (ProgramAssetDatabase_Impl.this.mCallbacks != null) {
               int size = ProgramAssetDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  ProgramAssetDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // Stores the open connection on the database instance before anything else, so
            // callbacks and the tracker can use it during onOpen.
            ProgramAssetDatabase_Impl.this.mDatabase = db;
            // SQLite starts each connection with foreign key enforcement off. Without this, none
            // of the cascades declared above would fire during normal use.
            db.execSQL("PRAGMA foreign_keys = ON");
            // Sets up the invalidation tracker on this connection before callbacks run, so changes
            // made by callbacks are tracked.
            ProgramAssetDatabase_Impl.this.internalInitInvalidationTracker(db);
            if (ProgramAssetDatabase_Impl.this.mCallbacks != null) {
               int size = ProgramAssetDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  ProgramAssetDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
               }
            }

         }

         // Nothing needs restoring after a migration, so this stays empty.
         @Override
         public void onPostMigrate(SupportSQLiteDatabase db) {
         }

         // Removes FTS sync triggers before migration steps run. No FTS tables are declared here,
         // so this only matters for triggers already present in the file.
         @Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
            DBUtil.dropFtsSyncTriggers(db);
         }

         // Compares the schema expected by the entities with the one actually read from the file,
         // one table at a time in the order programs, cards, blocks, packages. It returns at the
         // first mismatch, with the expected and found descriptions in the message, and reports
         // success only when all four match.
         @Override
         protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
            // Column arguments are name, affinity, notNull, primary key position, default SQL and
            // origin. entity_id is the only key column (position 1) and is not marked notNull,
            // matching INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL.
            columns.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", false, 1, (String)null, 1));
            columns.put("insert_date", new TableInfo.Column("insert_date", "INTEGER", true, 0, (String)null, 1));
            columns.put("program_id", new TableInfo.Column("program_id", "TEXT", true, 0, (String)null, 1));
            columns.put("program_title", new TableInfo.Column("program_title", "TEXT", true, 0, (String)null, 1));
            columns.put("block_ids", new TableInfo.Column("block_ids", "TEXT", true, 0, (String)null, 1));
            columns.put("block_configuration_request", new TableInfo.Column("block_configuration_request", "TEXT", true, 0, (String)null, 1));
            HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
            HashSet<TableInfo.Index> indices = new HashSet<>(0);
            // The expected description is compared with TableInfo.read, which inspects the live
            // table. Any extra, missing or changed column, foreign key or index makes the two
            // unequal.
            TableInfo programsInfo = new TableInfo("programs", columns, foreignKeys, indices);
            TableInfo programsFound = TableInfo.read(db, "programs");
            if (!programsInfo.equals(programsFound)) {
               StringBuilder message = new StringBuilder();
               message.append("programs(com.peltador.android.home.domain.data.database.ProgramEntity).\n Expected:\n");
               message.append(programsInfo);
               message.append("\n Found:\n");
               message.append(programsFound);
               return new RoomOpenHelper.ValidationResult(false, message.toString());
            } else {
               // The HashMap capacity matches the 45 columns declared for cards. A column added to
               // the CREATE statement but not put here causes a validation failure.
               columns = new HashMap<>(45);
               columns.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", false, 1, (String)null, 1));
               columns.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, (String)null, 1));
               columns.put("entity_class", new TableInfo.Column("entity_class", "TEXT", true, 0, (String)null, 1));
               columns.put("block_id", new TableInfo.Column("block_id", "INTEGER", false, 0, (String)null, 1));
               columns.put("package_id", new TableInfo.Column("package_id", "INTEGER", false, 0, (String)null, 1));
               columns.put("position", new TableInfo.Column("position", "INTEGER", true, 0, (String)null, 1));
               columns.put("program_title", new TableInfo.Column("program_title", "TEXT", true, 0, (String)null, 1));
               columns.put("section_title", new TableInfo.Column("section_title", "TEXT", false, 0, (String)null, 1));
               columns.put("subsection_title", new TableInfo.Column("subsection_title", "TEXT", false, 0, (String)null, 1));
               columns.put("section_id", new TableInfo.Column("section_id", "TEXT", true, 0, (String)null, 1));
               columns.put("media", new TableInfo.Column("media", "TEXT", false, 0, (String)null, 1));
               columns.put("alternate_media", new TableInfo.Column("alternate_media", "TEXT", false, 0, (String)null, 1));
               columns.put("byline", new TableInfo.Column("byline", "TEXT", false, 0, (String)null, 1));
               columns.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, (String)null, 1));
               columns.put("type", new TableInfo.Column("type", "TEXT", true, 0, (String)null, 1));
               columns.put("one_line", new TableInfo.Column("one_line", "TEXT", false, 0, (String)null, 1));
               columns.put("kicker", new TableInfo.Column("kicker", "TEXT", false, 0, (String)null, 1));
               columns.put("status_type", new TableInfo.Column("status_type", "TEXT", true, 0, (String)null, 1));
               columns.put("tone", new TableInfo.Column("tone", "TEXT", false, 0, (String)null, 1));
               columns.put("bullets", new TableInfo.Column("bullets", "TEXT", true, 0, (String)null, 1));
               // The default is compared as SQL text, quotes included, so it must read 'MEDIUM'
               // exactly as in the CREATE statement.
               columns.put("media_emphasis_default", new TableInfo.Column("media_emphasis_default", "TEXT", true, 0, "'MEDIUM'", 1));
               columns.put("media_emphasis_small", new TableInfo.Column("media_emphasis_small", "TEXT", true, 0, (String)null, 1));
               columns.put("media_emphasis_medium", new TableInfo.Column("media_emphasis_medium", "TEXT", true, 0, (String)null, 1));
               columns.put("media_emphasis_large", new TableInfo.Column("media_emphasis_large", "TEXT", true, 0, (String)null, 1));
               columns.put("source_id", new TableInfo.Column("source_id", "INTEGER", true, 0, (String)null, 1));
               columns.put("first_published", new TableInfo.Column("first_published", "INTEGER", true, 0, (String)null, 1));
               columns.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, (String)null, 1));
               columns.put("last_major_modification", new TableInfo.Column("last_major_modification", "INTEGER", true, 0, (String)null, 1));
               columns.put("hybrid_last_modified", new TableInfo.Column("hybrid_last_modified", "INTEGER", false, 0, (String)null, 1));
               columns.put("compatibility", new TableInfo.Column("compatibility", "TEXT", false, 0, (String)null, 1));
               columns.put("html", new TableInfo.Column("html", "TEXT", false, 0, (String)null, 1));
               columns.put("url", new TableInfo.Column("url", "TEXT", true, 0, (String)null, 1));
               columns.put("card_type", new TableInfo.Column("card_type", "TEXT", true, 0, (String)null, 1));
               columns.put("headline", new TableInfo.Column("headline", "TEXT", true, 0, (String)null, 1));
               columns.put("timestamp_instant", new TableInfo.Column("timestamp_instant", "INTEGER", true, 0, (String)null, 1));
               columns.put("subhead", new TableInfo.Column("subhead", "TEXT", false, 0, (String)null, 1));
               columns.put("creators", new TableInfo.Column("creators", "TEXT", false, 0, (String)null, 1));
               columns.put("banner", new TableInfo.Column("banner", "TEXT", true, 0, (String)null, 1));
               columns.put("comment_status", new TableInfo.Column("comment_status", "TEXT", true, 0, (String)null, 1));
               columns.put("block_attributes", new TableInfo.Column("block_attributes", "TEXT", false, 0, (String)null, 1));
               columns.put("cinemagraph", new TableInfo.Column("cinemagraph", "INTEGER", true, 0, (String)null, 1));
               columns.put("slugs", new TableInfo.Column("slugs", "TEXT", true, 0, (String)null, 1));
               columns.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, (String)null, 1));
               columns.put("production_type", new TableInfo.Column("production_type", "TEXT", false, 0, (String)null, 1));
               columns.put("transcript", new TableInfo.Column("transcript", "TEXT", false, 0, (String)null, 1));
               foreignKeys = new HashSet<>(2);
               // ForeignKey arguments are the referenced table, the on-delete action, the
               // on-update action, the local columns and the referenced columns. They mirror the
               // two FOREIGN KEY clauses on cards.
               foreignKeys.add(new TableInfo.ForeignKey("blocks", "CASCADE", "NO ACTION", Arrays.asList("block_id"), Arrays.asList("entity_id")));
               foreignKeys.add(new TableInfo.ForeignKey("packages", "CASCADE", "NO ACTION", Arrays.asList("package_id"), Arrays.asList("entity_id")));
               indices = new HashSet<>(2);
               indices.add(new TableInfo.Index("index_cards_block_id", false, Arrays.asList("block_id")));
               indices.add(new TableInfo.Index("index_cards_package_id", false, Arrays.asList("package_id")));
               TableInfo cardsInfo = new TableInfo("cards", columns, foreignKeys, indices);
               TableInfo cardsFound = TableInfo.read(db, "cards");
               if (!cardsInfo.equals(cardsFound)) {
                  StringBuilder message = new StringBuilder();
                  message.append("cards(com.peltador.android.home.domain.data.database.CardEntity).\n Expected:\n");
                  message.append(cardsInfo);
                  message.append("\n Found:\n");
                  message.append(cardsFound);
                  return new RoomOpenHelper.ValidationResult(false, message.toString());
               } else {
                  HashMap<String, TableInfo.Column> tableColumns = new HashMap<>(13);
                  tableColumns.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", false, 1, (String)null, 1));
                  tableColumns.put("entity_class", new TableInfo.Column("entity_class", "TEXT", true, 0, (String)null, 1));
                  tableColumns.put("program_id", new TableInfo.Column("program_id", "INTEGER", true, 0, (String)null, 1));
                  tableColumns.put("parent_block_id", new TableInfo.Column("parent_block_id", "INTEGER", false, 0, (String)null, 1));
                  tableColumns.put("data_id", new TableInfo.Column("data_id", "TEXT", true, 0, (String)null, 1));
                  tableColumns.put("template", new TableInfo.Column("template", "TEXT", true, 0, (String)null, 1));
                  tableColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, (String)null, 1));
                  tableColumns.put("show_title", new TableInfo.Column("show_title", "INTEGER", true, 0, (String)null, 1));
                  tableColumns.put("show_section", new TableInfo.Column("show_section", "INTEGER", true, 0, (String)null, 1));
                  tableColumns.put("link", new TableInfo.Column("link", "TEXT", false, 0, (String)null, 1));
                  // Default expressions are compared as written: an empty-string literal for
                  // hybrid_body and an empty JSON array literal for the two list columns.
                  tableColumns.put("hybrid_body", new TableInfo.Column("hybrid_body", "TEXT", true, 0, "''", 1));
                  tableColumns.put("hybrid_resources", new TableInfo.Column("hybrid_resources", "TEXT", true, 0, "'[]'", 1));
                  tableColumns.put("hybrid_images", new TableInfo.Column("hybrid_images", "TEXT", true, 0, "'[]'", 1));
                  foreignKeys = new HashSet<>(2);
                  // The self-reference on parent_block_id is validated like any other foreign key,
                  // with blocks as both the child table and the referenced table.
                  foreignKeys.add(new TableInfo.ForeignKey("blocks", "CASCADE", "NO ACTION", Arrays.asList("parent_block_id"), Arrays.asList("entity_id")));
                  foreignKeys.add(new TableInfo.ForeignKey("programs", "CASCADE", "NO ACTION", Arrays.asList("program_id"), Arrays.asList("entity_id")));
                  indices = new HashSet<>(2);
                  indices.add(new TableInfo.Index("index_blocks_program_id", false, Arrays.asList("program_id")));
                  indices.add(new TableInfo.Index("index_blocks_parent_block_id", false, Arrays.asList("parent_block_id")));
                  TableInfo blocksInfo = new TableInfo("blocks", tableColumns, foreignKeys, indices);
                  TableInfo blocksFound = TableInfo.read(db, "blocks");
                  if (!blocksInfo.equals(blocksFound)) {
                     StringBuilder message = new StringBuilder();
                     message.append("blocks(com.peltador.android.home.domain.data.database.BlockEntity).\n Expected:\n");
                     message.append(blocksInfo);
                     message.append("\n Found:\n");
                     message.append(blocksFound);
                     return new RoomOpenHelper.ValidationResult(false, message.toString());
                  } else {
                     tableColumns = new HashMap<>(14);
                     tableColumns.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", false, 1, (String)null, 1));
                     tableColumns.put("block_id", new TableInfo.Column("block_id", "INTEGER", true, 0, (String)null, 1));
                     tableColumns.put("position", new TableInfo.Column("position", "INTEGER", true, 0, (String)null, 1));
                     tableColumns.put("block", new TableInfo.Column("block", "TEXT", false, 0, (String)null, 1));
                     tableColumns.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, (String)null, 1));
                     tableColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String)null, 1));
                     tableColumns.put("media_emphasis_default", new TableInfo.Column("media_emphasis_default", "TEXT", true, 0, "'MEDIUM'", 1));
                     tableColumns.put("media_emphasis_small", new TableInfo.Column("media_emphasis_small", "TEXT", true, 0, (String)null, 1));
                     tableColumns.put("media_emphasis_medium", new TableInfo.Column("media_emphasis_medium", "TEXT", true, 0, (String)null, 1));
                     tableColumns.put("media_emphasis_large", new TableInfo.Column("media_emphasis_large", "TEXT", true, 0, (String)null, 1));
                     tableColumns.put("media_source_index", new TableInfo.Column("media_source_index", "INTEGER", true, 0, (String)null, 1));
                     tableColumns.put("secondary_media_source_index", new TableInfo.Column("secondary_media_source_index", "INTEGER", false, 0, (String)null, 1));
                     tableColumns.put("display_options", new TableInfo.Column("display_options", "TEXT", true, 0, (String)null, 1));
                     tableColumns.put("status_type", new TableInfo.Column("status_type", "TEXT", true, 0, (String)null, 1));
                     foreignKeys = new HashSet<>(1);
                     foreignKeys.add(new TableInfo.ForeignKey("blocks", "CASCADE", "NO ACTION", Arrays.asList("block_id"), Arrays.asList("entity_id")));
                     indices = new HashSet<>(1);
                     indices.add(new TableInfo.Index("index_packages_block_id", false, Arrays.asList("block_id")));
                     TableInfo packagesInfo = new TableInfo("packages", tableColumns, foreignKeys, indices);
                     TableInfo packagesFound = TableInfo.read(db, "packages");
                     if (!packagesInfo.equals(packagesFound)) {
                        StringBuilder message = new StringBuilder();
                        message.append("packages(com.peltador.android.home.domain.data.database.PackageEntity).\n Expected:\n");
                        message.append(packagesInfo);
                        message.append("\n Found:\n");
                        message.append(packagesFound);
                        return new RoomOpenHelper.ValidationResult(false, message.toString());
                     } else {
                        // Reached only after all four tables have matched, so a null message
                        // signals success.
                        return new RoomOpenHelper.ValidationResult(true, (String)null);
                     }
                  }
               }
            }
         }
      }, "d618de2bd4a90fb4d2dd9c60d1b90343", "4907df06d14a61f7bca009d205c0550a");
      // The SQLite helper configuration reuses the context, name and factory from the Room
      // configuration and installs the RoomOpenHelper as its callback.
      SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
      String name;
      // A null name is passed through unchanged. For SQLite helpers, a null name means an
      // in-memory database rather than a file.
      if (configuration.name != null) {
         name = configuration.name;
      } else {
         name = null;
      }

      SupportSQLiteOpenHelper.Configuration.Builder configurationBuilder = builder.name(name).callback(openHelper);
      // The factory supplied in the configuration decides which SQLite helper implementation is
      // used. Room only provides the configuration and the callbacks.
      return configuration.sqliteOpenHelperFactory.create(configurationBuilder.build());
   }

   /**
    * Lists the type converter classes each DAO needs, so Room can check at build time that they
    * are supplied. ProgramDao is the only DAO here.
    */
   @Override
   protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap map = new HashMap();
      map.put(ProgramDao.class, ProgramDao_Impl.getRequiredConverters());
      return map;
   }
}
