/*
 * Reads, inserts and deletes rows of cultural_items on behalf of the CulturalContentDao interface.
 * Every method suspends and runs its work through performSuspending on the database passed to the
 * constructor. The flags choose read-only access for the query and a write transaction for
 * changes. Inserts go through one reused CulturalItemInsertionAdapter, and the query maps each
 * result row back into a CulturalContent by column name. Each prepared statement is closed in a
 * finally block, so a failing bind or step does not leave it open.
 */
package com.peltador.android.articlecache.db

import androidx.room.RoomDatabase
import kotlin.reflect.KClass
import unnamed.CulturalContentDao
import unnamed.CulturalContent
import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import unnamed.StatementUtil as SqliteStatementUtil
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CulturalItemDao(
  __db: RoomDatabase,
) : CulturalContentDao {
  /**
   * This is the database every call runs against; it is assigned once in init.
   */
  private val __db: RoomDatabase

  /**
   * Created once and reused by every insertAll call.
   */
  private val __insertionAdapterOfCulturalContent: EntityInsertAdapter<CulturalContent>
  init {
    this.__db = __db
    this.__insertionAdapterOfCulturalContent = CulturalItemInsertionAdapter()
  }

  /**
   * The flags request a writable connection inside a transaction, so an exception part way through
   * rolls back the whole list. Because the adapter uses INSERT OR REPLACE, an id that already
   * exists is overwritten rather than rejected. An empty list writes nothing.
   */
  public override suspend fun insertAll(items: List<CulturalContent>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertionAdapterOfCulturalContent.insert(_connection, items)
  }

  public override suspend fun getRecentItems(userId: String, limit: Int): List<CulturalContent> {
    // The query returns the newest rows first by saved_at and at most limit of them. For example,
    // with five rows for a user and limit 3, it returns the three latest. The blank lines that
    // trimMargin leaves around the text do not affect SQLite.
    val _sql: String = """
        |
        |        SELECT * FROM cultural_items
        |        WHERE user_id = ?
        |        ORDER BY saved_at DESC
        |        LIMIT ?
        |    
        """.trimMargin()
    // Runs read-only and outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        _argIndex = 2
        // The limit is bound as a long. In SQLite a LIMIT of 0 yields no rows, and a negative
        // LIMIT means no upper bound.
        _stmt.bindLong(_argIndex, limit.toLong())
        // Column positions are looked up by name once before the loop, so the column order of
        // SELECT * does not matter. A column missing from the result throws here.
        val _columnIndexOfId: Int = SqliteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = SqliteStatementUtil.getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDetails: Int = SqliteStatementUtil.getColumnIndexOrThrow(_stmt, "details")
        val _columnIndexOfImageUrl: Int = SqliteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfItemType: Int = SqliteStatementUtil.getColumnIndexOrThrow(_stmt, "item_type")
        val _columnIndexOfAction: Int = SqliteStatementUtil.getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfActionRefUri: Int = SqliteStatementUtil.getColumnIndexOrThrow(_stmt, "action_ref_uri")
        val _columnIndexOfRatingValue: Int = SqliteStatementUtil.getColumnIndexOrThrow(_stmt, "rating_value")
        val _columnIndexOfSavedAt: Int = SqliteStatementUtil.getColumnIndexOrThrow(_stmt, "saved_at")
        val _columnIndexOfUserId: Int = SqliteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfCachedAt: Int = SqliteStatementUtil.getColumnIndexOrThrow(_stmt, "cached_at")
        val _result: MutableList<CulturalContent> = mutableListOf()
        while (_stmt.step()) {
          val _item: CulturalContent
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          // Nullable columns are checked with isNull before getText. Columns declared NOT NULL in
          // the schema are read directly.
          val _tmpDetails: String?
          if (_stmt.isNull(_columnIndexOfDetails)) {
            _tmpDetails = null
          } else {
            _tmpDetails = _stmt.getText(_columnIndexOfDetails)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpItemType: String
          _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          val _tmpAction: String?
          if (_stmt.isNull(_columnIndexOfAction)) {
            _tmpAction = null
          } else {
            _tmpAction = _stmt.getText(_columnIndexOfAction)
          }
          val _tmpActionRefUri: String?
          if (_stmt.isNull(_columnIndexOfActionRefUri)) {
            _tmpActionRefUri = null
          } else {
            _tmpActionRefUri = _stmt.getText(_columnIndexOfActionRefUri)
          }
          val _tmpRatingValue: String?
          if (_stmt.isNull(_columnIndexOfRatingValue)) {
            _tmpRatingValue = null
          } else {
            _tmpRatingValue = _stmt.getText(_columnIndexOfRatingValue)
          }
          val _tmpSavedAt: Long
          _tmpSavedAt = _stmt.getLong(_columnIndexOfSavedAt)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpCachedAt: Long
          _tmpCachedAt = _stmt.getLong(_columnIndexOfCachedAt)
          // The arguments are positional and must follow CulturalContent's constructor order
          // exactly. Swapping two String columns would compile but store values in the wrong
          // fields.
          _item = CulturalContent(_tmpId,_tmpTitle,_tmpDetails,_tmpImageUrl,_tmpItemType,_tmpAction,_tmpActionRefUri,_tmpRatingValue,_tmpSavedAt,_tmpUserId,_tmpCachedAt)
          _result.add(_item)
        }
        // This returns an empty list when the user has no rows.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction. A userId with no matching rows deletes nothing and does not fail.
   */
  public override suspend fun deleteByUserId(userId: String): Unit {
    val _sql: String = "DELETE FROM cultural_items WHERE user_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row of cultural_items regardless of user; the table itself remains.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM cultural_items"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * All fields map directly to TEXT or INTEGER, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
