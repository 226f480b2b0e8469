/*
 * Implements [EventDao] against Room by running each query on a connection from performSuspending.
 * Reads ask for a read-only connection with no transaction, and writes ask for a writable one
 * inside a transaction. Each method prepares its statement, binds arguments by 1-based position,
 * steps it and closes it in a finally block, so a failing bind, step or decode still releases the
 * statement. The event column goes through one shared converter and the two statuses are stored as
 * enum names in text, so insert and fetchPending must keep the same encoding.
 */
package com.peltador.android.eventtracker.buffer.db

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getLastInsertedRowId
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.peltador.android.eventtracker.buffer.UploadStatus
import com.peltador.android.eventtracker.buffer.ValidationStatus
import com.peltador.android.eventtracker.model.Event
import kotlin.reflect.KClass
import unnamed.BufferedEvent
import unnamed.EventJsonCodec as EventConverter

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class EventDao_Impl(
  __db: RoomDatabase,
) : EventDao {
  private val __db: RoomDatabase

  /**
   * One converter per DAO serves both insert's serialize and fetchPending's deserialize, so a
   * stored event column is read back by the same codec that wrote it.
   */
  private val eventConverter: EventConverter = EventConverter()

  init {
    this.__db = __db
  }

  /**
   * The id column is left out of the INSERT so SQLite assigns it, and getLastInsertedRowId then
   * reads that new id back on the same connection.
   */
  public override suspend fun insert(event: BufferedEvent): Long = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement =
        _connection.prepare("INSERT INTO buffered_events (created, updated, validatedStatus, uploadStatus, archive, event) VALUES (?, ?, ?, ?, ?, ?)")
    try {
      _stmt.bindLong(1, event.created)
      _stmt.bindLong(2, event.updated)
      // Enums are stored by name and fetchPending turns them back with valueOf, so renaming a
      // constant makes rows written under the old name fail to load.
      _stmt.bindText(3, event.validatedStatus.name)
      _stmt.bindText(4, event.uploadStatus.name)
      // The flag is stored as 1 or 0, which is the encoding the archive = 0 test in
      // deleteUploadedUnarchived relies on.
      _stmt.bindLong(5, if (event.archive) 1L else 0L)
      _stmt.bindText(6, eventConverter.serialize(event.event))
      _stmt.step()
      getLastInsertedRowId(_connection)
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun countPending(): Int = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM buffered_events WHERE uploadStatus = 'PENDING'")
    try {
      val _result: Int
      // COUNT(*) yields one row even on an empty table (value 0); the else branch only covers a
      // statement that yields no row at all.
      if (_stmt.step()) {
        _result = _stmt.getLong(0).toInt()
      } else {
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun fetchPending(limit: Int): List<BufferedEvent> = performSuspending(__db, true, false) {
      _connection ->
    val _stmt: SQLiteStatement =
        _connection.prepare("SELECT * FROM buffered_events WHERE uploadStatus = 'PENDING' ORDER BY created ASC, id ASC LIMIT ?")
    try {
      // SQLite treats a negative LIMIT as no limit and 0 as no rows, so fetchPending(0) returns an
      // empty list.
      _stmt.bindLong(1, limit.toLong())
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // instead of letting the loop read the wrong one.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
      val _columnIndexOfValidatedStatus: Int = getColumnIndexOrThrow(_stmt, "validatedStatus")
      val _columnIndexOfUploadStatus: Int = getColumnIndexOrThrow(_stmt, "uploadStatus")
      val _columnIndexOfArchive: Int = getColumnIndexOrThrow(_stmt, "archive")
      val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
      val _result: MutableList<BufferedEvent> = mutableListOf()
      while (_stmt.step()) {
        val _tmpEvent: Event = eventConverter.deserialize(_stmt.getText(_columnIndexOfEvent))
        // Any nonzero archive value reads as true, and an unknown status name makes valueOf throw,
        // which aborts the whole fetch rather than skipping the row.
        _result.add(
          BufferedEvent(
            _stmt.getLong(_columnIndexOfId),
            _stmt.getLong(_columnIndexOfCreated),
            _stmt.getLong(_columnIndexOfUpdated),
            ValidationStatus.valueOf(_stmt.getText(_columnIndexOfValidatedStatus)),
            UploadStatus.valueOf(_stmt.getText(_columnIndexOfUploadStatus)),
            _stmt.getLong(_columnIndexOfArchive).toInt() != 0,
            _tmpEvent,
          )
        )
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The subquery orders exactly as fetchPending does, so deleteOldestPending(n) drops the same
   * rows that fetchPending(n) would return if nothing changed in between.
   */
  public override suspend fun deleteOldestPending(count: Int): Int = performSuspending(__db, false, true) {
      _connection ->
    val _stmt: SQLiteStatement =
        _connection.prepare("DELETE FROM buffered_events WHERE id IN (SELECT id FROM buffered_events WHERE uploadStatus = 'PENDING' ORDER BY created ASC, id ASC LIMIT ?)")
    try {
      _stmt.bindLong(1, count.toLong())
      _stmt.step()
      // The result counts the rows this DELETE removed: for example, 3 when only 3 events were
      // pending and count was 10.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /** The SQL is built per call: the placeholder count follows ids.size. */
  public override suspend fun deleteByIds(ids: List<Long>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM buffered_events WHERE id IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each id binds to the next placeholder in list order. A duplicate id still deletes its
        // row only once, so the returned count can be less than ids.size.
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteUploadedUnarchived(): Int = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement =
        _connection.prepare("DELETE FROM buffered_events WHERE uploadStatus = 'UPLOADED' AND archive = 0")
    try {
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty because the converter is built as a field here rather than supplied by the
     * database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
