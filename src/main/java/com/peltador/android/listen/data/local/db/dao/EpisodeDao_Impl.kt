/*
 * Runs the episodes table's SQL for EpisodeDao on a Room database. Writes go through
 * performSuspending in a write transaction. One-shot reads go through read-only performSuspending
 * or performBlocking. Observed reads go through createFlow, which re-runs the query whenever Room
 * reports a change to episodes. Each query prepares a statement, binds its parameters from index
 * 1, steps it and closes it in a finally block. Rows become EpisodeEntity by looking up the column
 * positions once per statement and reading them in the fixed order that
 * __columnIndicesOfEpisodeEntity and __readEpisodeEntity share.
 */
package com.peltador.android.listen.`data`.local.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.EpisodeEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class EpisodeDao_Impl(
  __db: RoomDatabase,
) : EpisodeDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfEpisodeEntity: EntityInsertAdapter<EpisodeEntity>

  private val __upsertAdapterOfEpisodeEntity: EntityUpsertAdapter<EpisodeEntity>

  init {
    this.__db = __db
    // insertAll writes through this adapter, while insert goes through the upsert adapter below.
    this.__insertAdapterOfEpisodeEntity = EpisodeInsertOrIgnoreAdapter()
    // Room's upsert tries the insert adapter first; when the row's key is already taken, it runs
    // the update adapter on that row instead.
    this.__upsertAdapterOfEpisodeEntity = EntityUpsertAdapter<EpisodeEntity>(EpisodeInsertAdapter(), EpisodeUpdateAdapter())
  }

  /**
   * The whole list is written in one transaction, so a failure part way rolls back the rows
   * already written.
   */
  public override suspend fun insertAll(episodes: List<EpisodeEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEpisodeEntity.insert(_connection, episodes)
  }

  /**
   * Despite the name, an episode whose key already exists is updated in place rather than causing
   * a failure.
   */
  public override suspend fun insert(episode: EpisodeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfEpisodeEntity.upsert(_connection, episode)
  }

  /**
   * Runs the body the EpisodeDao interface itself defines inside one transaction, so every DAO
   * call it makes commits together or not at all.
   */
  public override suspend fun updatePlayedState(uri: String, secondsPlayed: Long, lastPlayed: Long): Unit = performInTransactionSuspending(__db) {
    super@EpisodeDao_Impl.updatePlayedState(uri, secondsPlayed, lastPlayed)
  }

  public override suspend fun removeEpisode(uri: String) {
    // A uri with no matching row deletes nothing and raises no error.
    val _sql: String = "DELETE FROM episodes WHERE ? = uri"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uri)
        _stmt.step()
      } finally {
        // Closing in finally frees the statement even when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getEpisodeByUri(uri: String): EpisodeEntity? {
    val _sql: String = "SELECT * FROM episodes WHERE ? = uri"
    // Read-only and outside a transaction; the call returns the first matching row, or null when
    // there is none.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uri)
        // Column positions are looked up only when a row exists.
        if (_stmt.step()) __readEpisodeEntity(_stmt, __columnIndicesOfEpisodeEntity(_stmt)) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getEpisodeBlocking(uri: String): EpisodeEntity? {
    val _sql: String = "SELECT * FROM episodes WHERE ? = uri"
    // Runs the same query as getEpisodeByUri, but blocks the calling thread until it finishes.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uri)
        if (_stmt.step()) __readEpisodeEntity(_stmt, __columnIndicesOfEpisodeEntity(_stmt)) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeEpisode(uri: String): Flow<EpisodeEntity?> {
    val _sql: String = "SELECT * FROM episodes WHERE ? = uri"
    // Any write to episodes re-runs the query, even a write that touches another uri, and a
    // missing episode is emitted as null.
    return createFlow(__db, true, arrayOf("episodes")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uri)
        if (_stmt.step()) __readEpisodeEntity(_stmt, __columnIndicesOfEpisodeEntity(_stmt)) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllEpisodes(): Flow<List<EpisodeEntity>> {
    // Largest ttl first; updateLastPlayed is the method that sets ttl.
    val _sql: String = "SELECT * FROM episodes ORDER BY ttl DESC"
    return createFlow(__db, true, arrayOf("episodes")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up once before the loop and reused for every row.
        val _columnIndices: IntArray = __columnIndicesOfEpisodeEntity(_stmt)
        val _result: MutableList<EpisodeEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readEpisodeEntity(_stmt, _columnIndices))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateSecondsPlayed(uri: String, secondsPlayed: Long) {
    // Parameters bind by position: secondsPlayed fills the first ?, and uri fills the second.
    val _sql: String = "UPDATE episodes SET secondsPlayed = ? where uri=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, secondsPlayed)
        _argIndex = 2
        _stmt.bindText(_argIndex, uri)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteEpisodesBefore(before: Long) {
    // The comparison is strictly less than: with before = 100, a row with ttl 99 is deleted and a
    // row with ttl 100 is kept.
    val _sql: String = "DELETE FROM episodes where ttl<?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, before)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getEpisodesByShow(showUri: String): List<EpisodeEntity> {
    // Newest firstPublished comes first; a show with no episodes yields an empty list.
    val _sql: String = "SELECT * FROM episodes WHERE showUri = ? ORDER BY firstPublished DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, showUri)
        val _columnIndices: IntArray = __columnIndicesOfEpisodeEntity(_stmt)
        val _result: MutableList<EpisodeEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readEpisodeEntity(_stmt, _columnIndices))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLatestEpisodesByShow(showUri: String): List<EpisodeEntity> {
    // LIMIT 1 makes the list hold at most the single latest episode by firstPublished; the list is
    // empty when the show has none.
    val _sql: String = "SELECT * FROM episodes WHERE showUri = ? ORDER BY firstPublished DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, showUri)
        val _columnIndices: IntArray = __columnIndicesOfEpisodeEntity(_stmt)
        val _result: MutableList<EpisodeEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readEpisodeEntity(_stmt, _columnIndices))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateLength(uri: String, length: Int) {
    val _sql: String = "UPDATE episodes SET length = ? WHERE uri = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int is widened for binding, and __readEpisodeEntity narrows it back with toInt.
        _stmt.bindLong(_argIndex, length.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, uri)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateLastPlayed(uri: String, lastPlayed: Long) {
    // Writes lastPlayed into ttl, the column that getAllEpisodes orders by and that
    // deleteEpisodesBefore compares.
    val _sql: String = "UPDATE episodes SET ttl=? where uri=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, lastPlayed)
        _argIndex = 2
        _stmt.bindText(_argIndex, uri)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateStatus(uri: String, status: Int) {
    val _sql: String = "UPDATE episodes SET status = ? WHERE uri = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int is widened to a long for binding.
        _stmt.bindLong(_argIndex, status.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, uri)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Positions in this array are the contract with __readEpisodeEntity: index 0 is uri and index 24
   * is columnUrl, so reordering one side breaks the other. getColumnIndexOrThrow throws when the
   * result lacks a named column, so a table missing one fails the read instead of returning
   * shifted data.
   */
  private fun __columnIndicesOfEpisodeEntity(_stmt: SQLiteStatement): IntArray = intArrayOf(
    getColumnIndexOrThrow(_stmt, "uri"),
    getColumnIndexOrThrow(_stmt, "typeName"),
    getColumnIndexOrThrow(_stmt, "headline"),
    getColumnIndexOrThrow(_stmt, "audioUri"),
    getColumnIndexOrThrow(_stmt, "audioContentType"),
    getColumnIndexOrThrow(_stmt, "mediaId"),
    getColumnIndexOrThrow(_stmt, "fileUrl"),
    getColumnIndexOrThrow(_stmt, "length"),
    getColumnIndexOrThrow(_stmt, "secondsPlayed"),
    getColumnIndexOrThrow(_stmt, "url"),
    getColumnIndexOrThrow(_stmt, "promoImageLarge"),
    getColumnIndexOrThrow(_stmt, "promoImageSmall"),
    getColumnIndexOrThrow(_stmt, "promoImageContentDescription"),
    getColumnIndexOrThrow(_stmt, "isMetered"),
    getColumnIndexOrThrow(_stmt, "isSyntheticNarration"),
    getColumnIndexOrThrow(_stmt, "showUri"),
    getColumnIndexOrThrow(_stmt, "summary"),
    getColumnIndexOrThrow(_stmt, "bylines"),
    getColumnIndexOrThrow(_stmt, "firstPublished"),
    getColumnIndexOrThrow(_stmt, "body"),
    getColumnIndexOrThrow(_stmt, "photoCredit"),
    getColumnIndexOrThrow(_stmt, "videoUri"),
    getColumnIndexOrThrow(_stmt, "videoUrl"),
    getColumnIndexOrThrow(_stmt, "ttl"),
    getColumnIndexOrThrow(_stmt, "columnUrl"),
  )

  /**
   * mediaId keeps SQL NULL as null rather than 0; the other columns read straight with getText or
   * getLong are expected to hold a value.
   */
  private fun __readEpisodeEntity(_stmt: SQLiteStatement, _c: IntArray): EpisodeEntity {
    // Reads a text column that may be NULL, returning null in that case.
    fun _text(_i: Int): String? = if (_stmt.isNull(_c[_i])) null else _stmt.getText(_c[_i])
    // Booleans are stored as integers: 0 reads as false, and any other value, such as 1, reads as
    // true.
    return EpisodeEntity(
      uri = _stmt.getText(_c[0]),
      typeName = _stmt.getText(_c[1]),
      headline = _stmt.getText(_c[2]),
      audioUri = _stmt.getText(_c[3]),
      audioContentType = _text(4),
      mediaId = if (_stmt.isNull(_c[5])) null else _stmt.getLong(_c[5]),
      fileUrl = _stmt.getText(_c[6]),
      length = _stmt.getLong(_c[7]).toInt(),
      secondsPlayed = _stmt.getLong(_c[8]),
      url = _stmt.getText(_c[9]),
      promoImageLarge = _stmt.getText(_c[10]),
      promoImageSmall = _stmt.getText(_c[11]),
      promoImageContentDescription = _stmt.getText(_c[12]),
      isMetered = _stmt.getLong(_c[13]).toInt() != 0,
      isSyntheticNarration = _stmt.getLong(_c[14]).toInt() != 0,
      showUri = _text(15),
      summary = _text(16),
      bylines = _text(17),
      firstPublished = _stmt.getLong(_c[18]),
      body = _text(19),
      photoCredit = _text(20),
      videoUri = _text(21),
      videoUrl = _text(22),
      ttl = _stmt.getLong(_c[23]),
      columnUrl = _text(24),
    )
  }

  /**
   * No type converters are needed to read or write EpisodeEntity columns.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
