/*
 * Writes and reads rows of the recently viewed table through Room. The init block builds two
 * adapters once, one for insert-or-replace and one for update, and each binds a
 * RecentlyViewedAsset's fields to statement parameters in column order. The query methods turn
 * result rows back into objects through the shared reader __readRecentlyViewedAsset. Writes block
 * the calling thread and run inside a transaction. Single lookups run read-only as Rx Singles, and
 * the full list is paged with the most recently viewed row first. Both timestamps pass through
 * RoomTypeConverters as text in both directions, so the bindings and the reader must agree on that
 * format.
 */
package com.peltador.android.recentlyviewed.room

import androidx.paging.DataSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom.Companion.createSingle
import androidx.room.paging.LimitOffsetDataSource
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Single
import kotlin.reflect.KClass
import org.threeten.bp.OffsetDateTime

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RecentlyViewedDao_Impl(
  __db: RoomDatabase,
) : RecentlyViewedDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert call.
   */
  private val __insertAdapterOfRecentlyViewedAsset: EntityInsertAdapter<RecentlyViewedAsset>

  private val __updateAdapterOfRecentlyViewedAsset: EntityDeleteOrUpdateAdapter<RecentlyViewedAsset>

  init {
    this.__db = __db
    this.__insertAdapterOfRecentlyViewedAsset = object : EntityInsertAdapter<RecentlyViewedAsset>() {
      // OR REPLACE means a row that conflicts with the new one is deleted and the new one is
      // written. Re-saving an asset therefore overwrites its row instead of throwing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `RecentlyViewedAsset` (`id`,`uri`,`assetType`,`lastModified`,`lastViewed`,`position`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentlyViewedAsset) {
        statement.bindLong(1, entity.id)
        val _tmpUri: String? = entity.uri
        if (_tmpUri == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUri)
        }
        val _tmpAssetType: String? = entity.assetType
        if (_tmpAssetType == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAssetType)
        }
        // Timestamps are stored as text made by RoomTypeConverters. The reader parses them back
        // with toOffsetDateTime, so the two conversions must stay inverse.
        val _tmp: String = RoomTypeConverters.toTimestamp(entity.lastModified)
        statement.bindText(4, _tmp)
        val _tmp_1: String = RoomTypeConverters.toTimestamp(entity.lastViewed)
        statement.bindText(5, _tmp_1)
        statement.bindLong(6, entity.position.toLong())
      }
    }
    this.__updateAdapterOfRecentlyViewedAsset = object : EntityDeleteOrUpdateAdapter<RecentlyViewedAsset>() {
      // The id parameter appears twice: once in SET and once in WHERE. If no row has that id,
      // nothing changes and no error is raised. A constraint violation aborts the statement and
      // throws.
      protected override fun createQuery(): String = "UPDATE OR ABORT `RecentlyViewedAsset` SET `id` = ?,`uri` = ?,`assetType` = ?,`lastModified` = ?,`lastViewed` = ?,`position` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RecentlyViewedAsset) {
        statement.bindLong(1, entity.id)
        val _tmpUri: String? = entity.uri
        if (_tmpUri == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUri)
        }
        val _tmpAssetType: String? = entity.assetType
        if (_tmpAssetType == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAssetType)
        }
        val _tmp: String = RoomTypeConverters.toTimestamp(entity.lastModified)
        statement.bindText(4, _tmp)
        val _tmp_1: String = RoomTypeConverters.toTimestamp(entity.lastViewed)
        statement.bindText(5, _tmp_1)
        statement.bindLong(6, entity.position.toLong())
        // Parameter 7 fills the WHERE clause, so the row is located by the entity's own id.
        statement.bindLong(7, entity.id)
      }
    }
  }

  /**
   * Runs on the calling thread as a write inside a transaction, so it must not be called on the
   * main thread.
   */
  public override fun insert(asset: RecentlyViewedAsset): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRecentlyViewedAsset.insert(_connection, asset)
  }

  /**
   * Updates the row that has the asset's id. Unlike insert, this never creates a row.
   */
  public override fun update(asset: RecentlyViewedAsset): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfRecentlyViewedAsset.handle(_connection, asset)
  }

  public override fun getDataSourceFactory(): DataSource.Factory<Int, RecentlyViewedAsset> {
    // datetime() parses the stored text before sorting, so rows are ordered by time rather than by
    // raw string. In SQLite, text that datetime() cannot parse becomes NULL, and NULL sorts last
    // in a descending order.
    val _sql: String = "SELECT * FROM RecentlyViewedAsset ORDER BY datetime(lastViewed) DESC"
    // The query is acquired once per factory and shared by every data source the factory creates.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return object : DataSource.Factory<Int, RecentlyViewedAsset>() {
      // Naming the table lets Room invalidate the data source whenever that table changes, so the
      // paged list reloads after an insert, update or delete.
      public override fun create(): LimitOffsetDataSource<RecentlyViewedAsset> = object : LimitOffsetDataSource<RecentlyViewedAsset>(__db, _statement, false, true, "RecentlyViewedAsset") {
        protected override fun convertRows(statement: SQLiteStatement): List<RecentlyViewedAsset> {
          // Indexes are looked up by name because SELECT * follows the table's column order, not
          // the order of the constructor.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
          val _columnIndexOfUri: Int = getColumnIndexOrThrow(statement, "uri")
          val _columnIndexOfAssetType: Int = getColumnIndexOrThrow(statement, "assetType")
          val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(statement, "lastModified")
          val _columnIndexOfLastViewed: Int = getColumnIndexOrThrow(statement, "lastViewed")
          val _columnIndexOfPosition: Int = getColumnIndexOrThrow(statement, "position")
          val _res: MutableList<RecentlyViewedAsset> = mutableListOf()
          while (statement.step()) {
            _res.add(__readRecentlyViewedAsset(statement, _columnIndexOfId, _columnIndexOfUri, _columnIndexOfAssetType, _columnIndexOfLastModified, _columnIndexOfLastViewed, _columnIndexOfPosition))
          }
          return _res
        }
      }
    }
  }

  public override fun findById(id: Long): Single<RecentlyViewedAsset> {
    val _sql: String = "SELECT * FROM RecentlyViewedAsset WHERE id = ?"
    // Read-only and outside a transaction. The lambda yields null when no row matches, and Room's
    // Single then signals an error instead of emitting a value.
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfAssetType: Int = getColumnIndexOrThrow(_stmt, "assetType")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfLastViewed: Int = getColumnIndexOrThrow(_stmt, "lastViewed")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _result: RecentlyViewedAsset?
        if (_stmt.step()) {
          _result = __readRecentlyViewedAsset(_stmt, _columnIndexOfId, _columnIndexOfUri, _columnIndexOfAssetType, _columnIndexOfLastModified, _columnIndexOfLastViewed, _columnIndexOfPosition)
        } else {
          _result = null
        }
        // Only the first matching row is returned; step() is called once.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun findByUrl(url: String): Single<RecentlyViewedAsset> {
    // If several rows share a uri, only the first one returned is used.
    val _sql: String = "SELECT * FROM RecentlyViewedAsset WHERE uri = ?"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, url)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfAssetType: Int = getColumnIndexOrThrow(_stmt, "assetType")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfLastViewed: Int = getColumnIndexOrThrow(_stmt, "lastViewed")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _result: RecentlyViewedAsset?
        if (_stmt.step()) {
          _result = __readRecentlyViewedAsset(_stmt, _columnIndexOfId, _columnIndexOfUri, _columnIndexOfAssetType, _columnIndexOfLastModified, _columnIndexOfLastViewed, _columnIndexOfPosition)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllRecentlyViewed(): Single<List<StorableAssetIdAndUri>> {
    val _sql: String = "SELECT id, uri FROM RecentlyViewedAsset"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Fixed indexes are correct here because the SELECT names id and uri in exactly that
        // order.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfUri: Int = 1
        val _result: MutableList<StorableAssetIdAndUri> = mutableListOf()
        while (_stmt.step()) {
          val _item: StorableAssetIdAndUri
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          // uri is nullable, so it is checked with isNull before it is read as text.
          val _tmpUri: String? = if (_stmt.isNull(_columnIndexOfUri)) null else _stmt.getText(_columnIndexOfUri)
          _item = StorableAssetIdAndUri(_tmpId, _tmpUri)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteByUrls(urls: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM RecentlyViewedAsset WHERE uri IN (")
    val _inputSize: Int = urls.size
    // Adds one ? per url. For example, three urls give "IN (?,?,?)", which the loop below binds as
    // parameters 1 to 3.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in urls) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // One step runs the DELETE. No rows come back.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The callers look up the column indexes once per query and pass them in, so this method only
   * reads the current row.
   */
  private fun __readRecentlyViewedAsset(
    _stmt: SQLiteStatement,
    _columnIndexOfId: Int,
    _columnIndexOfUri: Int,
    _columnIndexOfAssetType: Int,
    _columnIndexOfLastModified: Int,
    _columnIndexOfLastViewed: Int,
    _columnIndexOfPosition: Int,
  ): RecentlyViewedAsset {
    val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
    val _tmpUri: String? = if (_stmt.isNull(_columnIndexOfUri)) null else _stmt.getText(_columnIndexOfUri)
    val _tmpAssetType: String? = if (_stmt.isNull(_columnIndexOfAssetType)) null else _stmt.getText(_columnIndexOfAssetType)
    // Neither timestamp column has a null check, so both are expected to hold text that
    // toOffsetDateTime can parse.
    val _tmpLastModified: OffsetDateTime = RoomTypeConverters.toOffsetDateTime(_stmt.getText(_columnIndexOfLastModified))
    val _tmpLastViewed: OffsetDateTime = RoomTypeConverters.toOffsetDateTime(_stmt.getText(_columnIndexOfLastViewed))
    // The column is read as a 64-bit value and narrowed to Int, matching the
    // bindLong(entity.position.toLong()) in the adapters.
    val _tmpPosition: Int = _stmt.getLong(_columnIndexOfPosition).toInt()
    return RecentlyViewedAsset(_tmpId, _tmpUri, _tmpAssetType, _tmpLastModified, _tmpLastViewed, _tmpPosition)
  }

  public companion object {
    /**
     * No converter instances need to be supplied, because RoomTypeConverters is called directly
     * rather than through an instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
