/*
 * Runs the buffer table's SQL for the DAO interface. Each public suspend method works inside
 * performSuspending, where reads run read-only without a transaction and writes run inside a
 * transaction, and passes the connection to a companion helper. Inserts go through one insert
 * adapter, which turns events and extras into JSON text with the two codecs held by this instance.
 * queryAllEvents turns the text back through the same codecs, while queryAllAsList returns the raw
 * text unchanged. Both row readers and both delete helpers close their statement in a finally
 * block.
 */
package com.peltador.android.eventtracker.eventgate.db

import androidx.room.RoomDatabase
import com.peltador.android.eventtracker.model.Event
import kotlin.reflect.KClass
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import unnamed.EventJsonCodec as EventConverter
import unnamed.EventGateBufferedEvent
import unnamed.EventGateDao
import unnamed.EventGateRow
import unnamed.ExtrasJsonCodec as GeneralEventGateExtrasConverter
import androidx.room.EntityInsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class EventGateDaoImpl(
  __db: RoomDatabase,
) : EventGateDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfEventGateBufferedEvent: EntityInsertAdapter<EventGateBufferedEvent>

  /**
   * Shared by the insert adapter and by queryAllEvents, which reaches it through the instance
   * passed to it.
   */
  private val eventConverter: EventConverter = EventConverter()

  private val generalExtrasConverter: GeneralEventGateExtrasConverter =
      GeneralEventGateExtrasConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfEventGateBufferedEvent = object :
        EntityInsertAdapter<EventGateBufferedEvent>() {
      // nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id; any other
      // id replaces the row that holds it, so id 7 overwrites row 7.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `eventgate_events` (`id`,`created`,`event`,`generalExtras`) VALUES (nullif(?, 0),?,?,?)"

      public override fun bind(statement: SQLiteStatement,
          entity: EventGateBufferedEvent) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.created)
        // A null from the codec is bound as NULL, which the NOT NULL event column rejects.
        val _tmp: String? = eventConverter.serialize(entity.event)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        val _tmp_1: GeneralEventGateExtras? = entity.generalExtras
        val _tmp_2: String? = generalExtrasConverter.serialize(_tmp_1)
        if (_tmp_2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_2)
        }
      }
    }
  }

  /**
   * Keeps the keepCount newest rows by created, with the newer id first on ties, and deletes the
   * rest, returning how many were removed. For 10 rows, keepCount 3 deletes 7 and keepCount 0
   * deletes all. A negative keepCount means no LIMIT, so nothing is deleted.
   */
  public override suspend fun fetchAt(keepCount: Int): Int = performSuspending(__db, false, true) {
    _connection ->
    val _result: Int = deleteAllExcept("DELETE FROM eventgate_events WHERE id NOT IN (SELECT id FROM eventgate_events ORDER BY created DESC, id DESC LIMIT ?)",
        keepCount, _connection)
    _result
  }

  /**
   * All rows go in one transaction, and the returned row ids follow the input order.
   */
  public override suspend fun fetchAll(events: List<EventGateBufferedEvent>): List<Long> = performSuspending(__db,
      false, true) { _connection ->
    val _result: List<Long> = insertAndReturnIds(this, events, _connection)
    _result
  }

  /**
   * Returns rows oldest first by created; rows with the same created value have no fixed order.
   */
  public override suspend fun fetchFirst(): List<EventGateBufferedEvent> = performSuspending(__db, true, false) {
      _connection ->
    val _result: List<EventGateBufferedEvent> =
        queryAllEvents("SELECT * FROM eventgate_events ORDER BY created ASC", this, _connection)
    _result
  }

  /**
   * Same rows and order as fetchFirst, but event and extras stay as JSON text and no codec runs.
   */
  public override suspend fun fetchNext(): List<EventGateRow> = performSuspending(__db, true, false) {
      _connection ->
    val _result: List<EventGateRow> = queryAllAsList("SELECT * FROM eventgate_events ORDER BY created ASC",
        _connection)
    _result
  }

  /**
   * The statement needs one placeholder per id, so the SQL is built before the transaction. An
   * empty list gives IN (), which matches nothing and returns 0.
   */
  public override suspend fun fetchFiltered(ids: List<Long>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM eventgate_events WHERE id IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _result: Int = deleteByIds(_sql, ids, _connection)
      _result
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun queryAllAsList(sql: String, _connection: SQLiteConnection): List<EventGateRow> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        // Indices are looked up by name once per query; a missing column throws before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
        val _columnIndexOfGeneralExtras: Int = getColumnIndexOrThrow(_stmt, "generalExtras")
        val _result: MutableList<EventGateRow> = mutableListOf()
        while (_stmt.step()) {
          val _item: EventGateRow
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreated: Long
          _tmpCreated = _stmt.getLong(_columnIndexOfCreated)
          val _tmpEvent: String
          // Read without a null check because the column is NOT NULL.
          _tmpEvent = _stmt.getText(_columnIndexOfEvent)
          val _tmpGeneralExtras: String?
          if (_stmt.isNull(_columnIndexOfGeneralExtras)) {
            _tmpGeneralExtras = null
          } else {
            _tmpGeneralExtras = _stmt.getText(_columnIndexOfGeneralExtras)
          }
          _item = EventGateRow(_tmpId,_tmpCreated,_tmpEvent,_tmpGeneralExtras)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryAllEvents(
      sql: String,
      _class: EventGateDaoImpl,
      _connection: SQLiteConnection,
    ): List<EventGateBufferedEvent> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
        val _columnIndexOfGeneralExtras: Int = getColumnIndexOrThrow(_stmt, "generalExtras")
        val _result: MutableList<EventGateBufferedEvent> = mutableListOf()
        while (_stmt.step()) {
          val _item: EventGateBufferedEvent
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCreated: Long
          _tmpCreated = _stmt.getLong(_columnIndexOfCreated)
          val _tmpEvent: Event
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfEvent)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfEvent)
          }
          _tmpEvent = _class.eventConverter.deserialize(_tmp)
          val _tmpGeneralExtras: GeneralEventGateExtras?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfGeneralExtras)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfGeneralExtras)
          }
          _tmpGeneralExtras = _class.generalExtrasConverter.deserialize(_tmp_1)
          _item = EventGateBufferedEvent(_tmpId,_tmpCreated,_tmpEvent,_tmpGeneralExtras)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllExcept(
      sql: String,
      keepCount: Int,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, keepCount.toLong())
        // A single step runs the whole DELETE, so the changed-row count read right after belongs
        // to this statement.
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    /**
     * The adapter binds and runs each event in list order and collects the new row id of each one.
     */
    private fun insertAndReturnIds(
      _class: EventGateDaoImpl,
      events: List<EventGateBufferedEvent>,
      _connection: SQLiteConnection,
    ): List<Long> = _class.__insertAdapterOfEventGateBufferedEvent.insertAndReturnIdsList(_connection,
        events)

    private fun deleteByIds(
      sql: String,
      ids: List<Long>,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        // Parameters are 1-based and bound in list order to the placeholders built in
        // fetchFiltered; a repeated id only matches the same row again.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex,_item)
          _argIndex++
        }
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }
}
