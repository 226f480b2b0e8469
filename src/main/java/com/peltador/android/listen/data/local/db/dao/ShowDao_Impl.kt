/*
 * Implements ShowDao on a RoomDatabase for the shows table. Three insert adapters differ only in
 * their conflict clause, and an update adapter keys on uri. All four write the same eight columns
 * through __bindShowEntity. Every read maps columns by name through __columnIndicesOfShowEntity
 * and builds entities with __readShowEntity. The Flow reads re-run when the shows table changes.
 * Batch writes commit each list in one transaction.
 */
package com.peltador.android.listen.`data`.local.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.ShowEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ShowDao_Impl(
  __db: RoomDatabase,
) : ShowDao {
  private val __db: RoomDatabase

  /**
   * With REPLACE, a show whose uri is already stored takes every new value, isFeatured and
   * sortWeight included.
   */
  private val __insertAdapterOfShowEntity: EntityInsertAdapter<ShowEntity>

  /**
   * With IGNORE, a stored show stays as it is. The snippet repository inserts shows with
   * sortWeight Int.MAX_VALUE through this adapter, so a show already placed by a list fetch keeps
   * its place.
   */
  private val __insertAdapterOfShowEntity_1: EntityInsertAdapter<ShowEntity>

  /**
   * With ABORT, inserting a uri that is already stored fails with a constraint error instead of
   * changing the row.
   */
  private val __insertAdapterOfShowEntity_2: EntityInsertAdapter<ShowEntity>

  /**
   * Matches the row by uri. A show that is not stored updates nothing and raises no error.
   */
  private val __updateAdapterOfShowEntity: EntityDeleteOrUpdateAdapter<ShowEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfShowEntity = object : EntityInsertAdapter<ShowEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `shows` (`uri`,`name`,`url`,`summary`,`promoImageLarge`,`promoImageSmall`,`isFeatured`,`sortWeight`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ShowEntity) {
        __bindShowEntity(statement, entity)
      }
    }
    this.__insertAdapterOfShowEntity_1 = object : EntityInsertAdapter<ShowEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `shows` (`uri`,`name`,`url`,`summary`,`promoImageLarge`,`promoImageSmall`,`isFeatured`,`sortWeight`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ShowEntity) {
        __bindShowEntity(statement, entity)
      }
    }
    this.__insertAdapterOfShowEntity_2 = object : EntityInsertAdapter<ShowEntity>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `shows` (`uri`,`name`,`url`,`summary`,`promoImageLarge`,`promoImageSmall`,`isFeatured`,`sortWeight`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ShowEntity) {
        __bindShowEntity(statement, entity)
      }
    }
    this.__updateAdapterOfShowEntity = object : EntityDeleteOrUpdateAdapter<ShowEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `shows` SET `uri` = ?,`name` = ?,`url` = ?,`summary` = ?,`promoImageLarge` = ?,`promoImageSmall` = ?,`isFeatured` = ?,`sortWeight` = ? WHERE `uri` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ShowEntity) {
        __bindShowEntity(statement, entity)
        // Parameter 9 fills the WHERE clause. Parameter 1 sets uri to that same value, so the key
        // never changes.
        statement.bindText(9, entity.uri)
      }
    }
  }

  public override suspend fun insertAll(shows: List<ShowEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfShowEntity.insert(_connection, shows)
  }

  public override suspend fun insertOrIgnoreAll(shows: List<ShowEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfShowEntity_1.insert(_connection, shows)
  }

  /**
   * Blocks the calling thread until the write has finished, unlike the suspending writes.
   */
  public override fun insert(show: ShowEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfShowEntity_2.insert(_connection, show)
  }

  /**
   * Each show is its own UPDATE, all in one transaction.
   */
  public override suspend fun updateAll(shows: List<ShowEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfShowEntity.handleMultiple(_connection, shows)
  }

  /**
   * The interface's default body runs inside one transaction, so its steps commit or roll back
   * together.
   */
  public override suspend fun refreshCatalog(shows: List<ShowEntity>, uris: List<String>): Unit = performInTransactionSuspending(__db) {
    super@ShowDao_Impl.refreshCatalog(shows, uris)
  }

  public override fun getAll(): Flow<List<ShowEntity>> {
    // isFeatured is stored as 1 or 0, so featured shows come first. For example, a featured show
    // of weight 5 precedes an unfeatured one of weight 0, and shows of equal flag and weight fall
    // back to name order.
    val _sql: String = "SELECT * FROM shows ORDER BY isFeatured DESC, sortWeight ASC, name ASC"
    return createFlow(__db, false, arrayOf("shows")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndices: IntArray = __columnIndicesOfShowEntity(_stmt)
        val _result: MutableList<ShowEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readShowEntity(_stmt, _columnIndices))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getByUriFlow(uri: String): Flow<ShowEntity?> {
    val _sql: String = "SELECT * FROM shows WHERE uri = ?"
    // Emits null while no row has this uri, and emits again when the table changes.
    return createFlow(__db, false, arrayOf("shows")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uri)
        if (_stmt.step()) __readShowEntity(_stmt, __columnIndicesOfShowEntity(_stmt)) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByUri(uri: String): ShowEntity? {
    val _sql: String = "SELECT * FROM shows WHERE uri = ?"
    // Read-only and outside a transaction. It queries once, unlike getByUriFlow.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uri)
        if (_stmt.step()) __readShowEntity(_stmt, __columnIndicesOfShowEntity(_stmt)) else null
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One placeholder per uri, so three uris build IN (?,?,?). The SQL is fixed when the flow is
   * built.
   */
  public override fun getByUris(uris: List<String>): Flow<List<ShowEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM shows WHERE uri IN (")
    val _inputSize: Int = uris.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("shows")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding starts at 1, in list order, to match the placeholders.
        for (_item: String in uris) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndices: IntArray = __columnIndicesOfShowEntity(_stmt)
        val _result: MutableList<ShowEntity> = mutableListOf()
        // With no ORDER BY, rows need not follow the order of uris, so callers match results by
        // uri.
        while (_stmt.step()) {
          _result.add(__readShowEntity(_stmt, _columnIndices))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM shows"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uris with no stored row are skipped, and the rest are removed in one statement.
   */
  public override suspend fun deleteByUris(uris: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM shows WHERE uri IN (")
    val _inputSize: Int = uris.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in uris) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByUri(uri: String) {
    val _sql: String = "DELETE FROM shows WHERE uri = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uri)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Positions 1 to 8 follow the column lists of the INSERT and UPDATE statements above. Only
   * summary may be null.
   */
  private fun __bindShowEntity(statement: SQLiteStatement, entity: ShowEntity) {
    statement.bindText(1, entity.uri)
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.url)
    val _tmpSummary: String? = entity.summary
    if (_tmpSummary == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpSummary)
    }
    statement.bindText(5, entity.promoImageLarge)
    statement.bindText(6, entity.promoImageSmall)
    // SQLite has no boolean type, so the flag is stored as 1 or 0.
    val _tmp: Int = if (entity.isFeatured) 1 else 0
    statement.bindLong(7, _tmp.toLong())
    statement.bindLong(8, entity.sortWeight.toLong())
  }

  /**
   * Column positions come from names, so they hold however SELECT * orders its columns.
   */
  private fun __columnIndicesOfShowEntity(_stmt: SQLiteStatement): IntArray = intArrayOf(
    getColumnIndexOrThrow(_stmt, "uri"),
    getColumnIndexOrThrow(_stmt, "name"),
    getColumnIndexOrThrow(_stmt, "url"),
    getColumnIndexOrThrow(_stmt, "summary"),
    getColumnIndexOrThrow(_stmt, "promoImageLarge"),
    getColumnIndexOrThrow(_stmt, "promoImageSmall"),
    getColumnIndexOrThrow(_stmt, "isFeatured"),
    getColumnIndexOrThrow(_stmt, "sortWeight"),
  )

  /**
   * _c must come from __columnIndicesOfShowEntity, since positions 0 to 7 match the constructor's
   * arguments. Any nonzero isFeatured reads as true.
   */
  private fun __readShowEntity(_stmt: SQLiteStatement, _c: IntArray): ShowEntity = ShowEntity(
    _stmt.getText(_c[0]),
    _stmt.getText(_c[1]),
    _stmt.getText(_c[2]),
    if (_stmt.isNull(_c[3])) null else _stmt.getText(_c[3]),
    _stmt.getText(_c[4]),
    _stmt.getText(_c[5]),
    _stmt.getLong(_c[6]).toInt() != 0,
    _stmt.getLong(_c[7]).toInt(),
  )

  public companion object {
    // Every column maps to a built-in type, so no converters are needed.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
