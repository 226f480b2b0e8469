/*
 * Implements TrackedAdDao over the tracked_ads table of a Room database and runs each call in its
 * own transaction. Inserts go through an entity adapter that binds a TrackedAd's six fields.
 * Deletes reuse one shared prepared statement, which each call acquires, binds and releases.
 */
package com.peltador.android.ad.tracking;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TrackedAdDaoImpl implements TrackedAdDao {
  private final RoomDatabase __db;

  /**
   * The nullif(?, 0) makes an id of 0 insert as NULL, so SQLite assigns the next autoincrement id.
   * A nonzero id replaces any row that has that id.
   */
  private final EntityInsertionAdapter<TrackedAd> __insertionAdapterOfTrackedAd;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  public TrackedAdDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackedAd = new EntityInsertionAdapter<TrackedAd>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tracked_ads` (`id`,`timeStamp`,`articleId`,`articleOrder`,`pageViewId`,`html`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackedAd value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimeStamp());
        if (value.getArticleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleId());
        }
        if (value.getArticleOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArticleOrder());
        }
        if (value.getPageViewId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPageViewId());
        }
        // A null html binds NULL, which the NOT NULL html column rejects, so the insert fails.
        if (value.getHtml() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHtml());
        }
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound is inclusive: deleteOlderThan(1000) removes rows stamped 999 and 1000 and
        // keeps 1001.
        final String _query = "DELETE FROM tracked_ads WHERE timeStamp <= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(TrackedAd trackedAd) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackedAd.insert(trackedAd);
      // The transaction is marked to commit only when this line is reached; if the insert throws,
      // endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOlderThan(long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release returns the statement so the next call can reuse it, even when the delete throws.
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }
}
