/*
 * Implements the Room database behind followed channels. It creates, drops, validates and clears
 * four tables (channels, events, feed and topic) and hands out one shared FollowDao.
 * createOpenHelper wraps a RoomOpenHelper.Delegate at schema version 7, whose methods run when the
 * database is created, opened, migrated and checked. onValidateSchema rebuilds the expected layout
 * of each table and compares it with what is actually on disk. The same four table names appear in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so any schema change has to be made in all five places.
 */
package com.peltador.android.follow.persistance.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.DbUtil;
import androidx.room.util.TableInfo;
import unnamed.SupportSQLiteDatabase;
import unnamed.SupportSQLiteOpenHelper;

public final class FollowDatabase_Impl extends FollowDatabase {
  /**
   * Built lazily by followDao. It is volatile so that the unlocked null check there sees an
   * instance that was fully constructed and published under the lock.
   */
  private volatile FollowDao _followDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 7 is passed to Room as the schema version. The first string after the delegate
    // equals the value that createAllTables writes into room_master_table, so the two must change
    // together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS leaves an existing table untouched. channel_id is INTEGER PRIMARY KEY
        // AUTOINCREMENT without NOT NULL, which is why onValidateSchema expects it to be nullable
        // with primary-key position 1.
        _db.E("CREATE TABLE IF NOT EXISTS `channels` (`channel_id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `uri` TEXT NOT NULL, `description` TEXT, `short_description` TEXT, `category` TEXT NOT NULL, `article_large_url` TEXT, `square_320_url` TEXT, `medium_three_by_two_url` TEXT, `is_onboarding` INTEGER NOT NULL, `is_for_you_homepage` INTEGER NOT NULL)");
        _db.E("CREATE TABLE IF NOT EXISTS `events` (`entry_id` INTEGER PRIMARY KEY AUTOINCREMENT, `event_type` TEXT NOT NULL, `event_details` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        // feed and topic share most columns. Only feed carries channel_description and
        // channel_short_description, and both are NOT NULL, so every row stored in feed must
        // supply them.
        _db.E("CREATE TABLE IF NOT EXISTS `feed` (`item_id` INTEGER PRIMARY KEY AUTOINCREMENT, `asset_id` INTEGER NOT NULL, `uri` TEXT NOT NULL, `url` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `headline` TEXT, `summary` TEXT, `channel_name` TEXT NOT NULL, `channel_uri` TEXT NOT NULL, `channel_description` TEXT NOT NULL, `channel_short_description` TEXT NOT NULL, `are_comments_enabled` INTEGER NOT NULL, `item_tone` TEXT NOT NULL, `images` TEXT, `item_type` TEXT NOT NULL, `creator` TEXT, `comment` TEXT, `source` TEXT)");
        _db.E("CREATE TABLE IF NOT EXISTS `topic` (`item_id` INTEGER PRIMARY KEY AUTOINCREMENT, `asset_id` INTEGER NOT NULL, `uri` TEXT NOT NULL, `url` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `headline` TEXT, `summary` TEXT, `channel_name` TEXT NOT NULL, `channel_uri` TEXT NOT NULL, `are_comments_enabled` INTEGER NOT NULL, `item_tone` TEXT NOT NULL, `images` TEXT, `item_type` TEXT NOT NULL, `creator` TEXT, `comment` TEXT, `source` TEXT)");
        _db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Uses the fixed id 42. INSERT OR REPLACE overwrites an earlier row with that id instead
        // of failing on the primary key, so repeating the call still leaves exactly one identity
        // row.
        _db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24129ec518f1d9fc9115dd8e85355d49')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets a partly created database be dropped without error. Each table is dropped
        // before any callback runs.
        _db.E("DROP TABLE IF EXISTS `channels`");
        _db.E("DROP TABLE IF EXISTS `events`");
        _db.E("DROP TABLE IF EXISTS `feed`");
        _db.E("DROP TABLE IF EXISTS `topic`");
        // When callbacks are registered, each receives the database in list order after all four
        // tables are gone. A null mCallbacks skips this step.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker is initialised and before any
        // callback runs, so both already see the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DbUtil.a(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes a name, a type, a not-null flag, a primary-key position, a default and
        // a final 1. The not-null flag mirrors NOT NULL in createAllTables, and only channel_id
        // has a non-zero key position. The map capacity of 11 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsChannels = new HashMap<String, TableInfo.Column>(11);
        _columnsChannels.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", false, 1, null, 1));
        _columnsChannels.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsChannels.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        _columnsChannels.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsChannels.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, 1));
        _columnsChannels.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsChannels.put("article_large_url", new TableInfo.Column("article_large_url", "TEXT", false, 0, null, 1));
        _columnsChannels.put("square_320_url", new TableInfo.Column("square_320_url", "TEXT", false, 0, null, 1));
        _columnsChannels.put("medium_three_by_two_url", new TableInfo.Column("medium_three_by_two_url", "TEXT", false, 0, null, 1));
        _columnsChannels.put("is_onboarding", new TableInfo.Column("is_onboarding", "INTEGER", true, 0, null, 1));
        _columnsChannels.put("is_for_you_homepage", new TableInfo.Column("is_for_you_homepage", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannels = new TableInfo("channels", _columnsChannels, _foreignKeysChannels, _indicesChannels);
        final TableInfo _existingChannels = TableInfo.read(_db, "channels");
        // TableInfo.equals compares the expected layout with the layout TableInfo.read found. The
        // first table that differs returns a failure naming its entity class and both layouts, and
        // the tables after it are not checked.
        if (! _infoChannels.equals(_existingChannels)) {
          return new RoomOpenHelper.ValidationResult(false, "channels(com.peltador.android.follow.persistance.Channel).\n"
                  + " Expected:\n" + _infoChannels + "\n"
                  + " Found:\n" + _existingChannels);
        }
        // The events table has four columns. entry_id is the only key, and it is nullable in the
        // same way as channel_id.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(4);
        _columnsEvents.put("entry_id", new TableInfo.Column("entry_id", "INTEGER", false, 1, null, 1));
        _columnsEvents.put("event_type", new TableInfo.Column("event_type", "TEXT", true, 0, null, 1));
        _columnsEvents.put("event_details", new TableInfo.Column("event_details", "TEXT", true, 0, null, 1));
        _columnsEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (! _infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.peltador.android.follow.persistance.Event).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // Eighteen columns, two more than topic, matching the feed CREATE statement column for
        // column. A column added to the statement but not here makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsFeed = new HashMap<String, TableInfo.Column>(18);
        _columnsFeed.put("item_id", new TableInfo.Column("item_id", "INTEGER", false, 1, null, 1));
        _columnsFeed.put("asset_id", new TableInfo.Column("asset_id", "INTEGER", true, 0, null, 1));
        _columnsFeed.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        _columnsFeed.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsFeed.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsFeed.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, 1));
        _columnsFeed.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        _columnsFeed.put("channel_name", new TableInfo.Column("channel_name", "TEXT", true, 0, null, 1));
        _columnsFeed.put("channel_uri", new TableInfo.Column("channel_uri", "TEXT", true, 0, null, 1));
        _columnsFeed.put("channel_description", new TableInfo.Column("channel_description", "TEXT", true, 0, null, 1));
        _columnsFeed.put("channel_short_description", new TableInfo.Column("channel_short_description", "TEXT", true, 0, null, 1));
        _columnsFeed.put("are_comments_enabled", new TableInfo.Column("are_comments_enabled", "INTEGER", true, 0, null, 1));
        _columnsFeed.put("item_tone", new TableInfo.Column("item_tone", "TEXT", true, 0, null, 1));
        _columnsFeed.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columnsFeed.put("item_type", new TableInfo.Column("item_type", "TEXT", true, 0, null, 1));
        _columnsFeed.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, 1));
        _columnsFeed.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        _columnsFeed.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeed = new TableInfo("feed", _columnsFeed, _foreignKeysFeed, _indicesFeed);
        final TableInfo _existingFeed = TableInfo.read(_db, "feed");
        if (! _infoFeed.equals(_existingFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "feed(com.peltador.android.follow.persistance.FollowedChannelItem).\n"
                  + " Expected:\n" + _infoFeed + "\n"
                  + " Found:\n" + _existingFeed);
        }
        // Sixteen columns: the feed layout without the two channel description columns.
        final HashMap<String, TableInfo.Column> _columnsTopic = new HashMap<String, TableInfo.Column>(16);
        _columnsTopic.put("item_id", new TableInfo.Column("item_id", "INTEGER", false, 1, null, 1));
        _columnsTopic.put("asset_id", new TableInfo.Column("asset_id", "INTEGER", true, 0, null, 1));
        _columnsTopic.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        _columnsTopic.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsTopic.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsTopic.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, 1));
        _columnsTopic.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        _columnsTopic.put("channel_name", new TableInfo.Column("channel_name", "TEXT", true, 0, null, 1));
        _columnsTopic.put("channel_uri", new TableInfo.Column("channel_uri", "TEXT", true, 0, null, 1));
        _columnsTopic.put("are_comments_enabled", new TableInfo.Column("are_comments_enabled", "INTEGER", true, 0, null, 1));
        _columnsTopic.put("item_tone", new TableInfo.Column("item_tone", "TEXT", true, 0, null, 1));
        _columnsTopic.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columnsTopic.put("item_type", new TableInfo.Column("item_type", "TEXT", true, 0, null, 1));
        _columnsTopic.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, 1));
        _columnsTopic.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        _columnsTopic.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopic = new TableInfo("topic", _columnsTopic, _foreignKeysTopic, _indicesTopic);
        final TableInfo _existingTopic = TableInfo.read(_db, "topic");
        if (! _infoTopic.equals(_existingTopic)) {
          return new RoomOpenHelper.ValidationResult(false, "topic(com.peltador.android.follow.persistance.ChannelDetailItem).\n"
                  + " Expected:\n" + _infoTopic + "\n"
                  + " Found:\n" + _existingTopic);
        }
        // Reached only when all four tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "24129ec518f1d9fc9115dd8e85355d49", "d49af4fd0a1d2c62cfc02308555e1a7a");
    // The builder receives configuration.c and the open callback that carries the create, drop,
    // open and validation steps above. The helper returned below is built from this configuration.
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.a(configuration.b);
    _builder.c(configuration.c);
    _builder.b(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.a();
    final SupportSQLiteOpenHelper _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are registered, so only the four tables named below are observed.
    // A new table has to be added to this list for the tracker to watch it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "channels","events","feed","topic");
  }

  @Override
  public void clearAllTables() {
    // Checks that the caller is off the main thread before any table is touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().x();
    try {
      // All four deletes share one transaction. setTransactionSuccessful is reached only if every
      // DELETE succeeds; otherwise endTransaction ends the transaction without it being marked
      // successful, so none of the deletes stick.
      super.beginTransaction();
      _db.E("DELETE FROM `channels`");
      _db.E("DELETE FROM `events`");
      _db.E("DELETE FROM `feed`");
      _db.E("DELETE FROM `topic`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint query's result is closed immediately. Because this sits in finally, the
      // checkpoint and the conditional VACUUM run even after a failed delete. VACUUM runs only
      // when _db.g1() returns false.
      _db.Y0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.g1()) {
        _db.E("VACUUM");
      }
    }
  }

  @Override
  public FollowDao followDao() {
    // The fast path reads the volatile field without locking. The second null check inside
    // synchronized stops two threads from each building a FollowDaoImpl, so every caller gets the
    // same instance.
    if (_followDao != null) {
      return _followDao;
    } else {
      synchronized(this) {
        if(_followDao == null) {
          _followDao = new FollowDaoImpl(this);
        }
        return _followDao;
      }
    }
  }
}
