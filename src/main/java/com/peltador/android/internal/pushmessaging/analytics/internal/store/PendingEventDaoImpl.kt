/*
 * Room data access for the pending_events outbox table, which holds RawEvent rows. Inserts go
 * through PendingEventInsertAdapter as a blocking call. Reads and deletes are suspend calls that
 * prepare SQL, bind arguments from index 1, step, and close the statement in a finally block even
 * when a step throws. A caller can read a batch with loadPendingEvents, pass those ids to
 * deleteByIds, and trim by age with deleteOlderThan.
 */
package com.peltador.android.internal.pushmessaging.analytics.internal.store

import androidx.room.RoomDatabase
import kotlin.reflect.KClass
import androidx.room.EntityInsertAdapter
import unnamed.PendingEventDao
import unnamed.RawEvent
import androidx.room.util.performSuspending
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.appendPlaceholders

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PendingEventDaoImpl(
  __db: RoomDatabase,
) : PendingEventDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPendingEventRow: PendingEventInsertAdapter

  init {
    this.__db = __db
    this.__insertAdapterOfPendingEventRow = PendingEventInsertAdapter()
  }

  /**
   * Runs as a write inside a transaction and returns the row id SQLite gave the new row.
   */
  override fun insert(event: RawEvent): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfPendingEventRow.insertAndReturnId(_connection, event)
  }

  override suspend fun loadPendingEvents(limit: Int): List<RawEvent> {
    // Ordering by the AUTOINCREMENT id returns rows in insertion order, at most limit of them; in
    // SQLite a negative limit sets no bound.
    val _sql: String = "SELECT * FROM pending_events ORDER BY id ASC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        // Each column index is looked up by name once, before the loop; a missing column throws
        // rather than reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, "eventType")
        val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<RawEvent> = mutableListOf()
        while (_stmt.step()) {
          val _item: RawEvent
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpEventType: String
          _tmpEventType = _stmt.getText(_columnIndexOfEventType)
          val _tmpPayload: String
          _tmpPayload = _stmt.getText(_columnIndexOfPayload)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = RawEvent(_tmpId,_tmpEventType,_tmpPayload,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun deleteByIds(ids: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM pending_events WHERE id IN (")
    val _inputSize: Int = ids.size
    // One ? is added per id, so for ids [4, 9] the SQL ends in IN (?,?) and binds 4 then 9;
    // PushEventStore.deleteEvents skips this call for an empty list.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun deleteOlderThan(timestamp: Long) {
    val _sql: String = "DELETE FROM pending_events WHERE createdAt < ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The comparison is strict: with timestamp 1000, a row with createdAt 999 is deleted and a
        // row with 1000 is kept.
        _stmt.bindLong(_argIndex, timestamp)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Placeholder positions 1 to 4 in bind follow the column order of createQuery.
   */
  internal class PendingEventInsertAdapter : EntityInsertAdapter<RawEvent>() {
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `pending_events` (`id`,`eventType`,`payload`,`createdAt`) VALUES (nullif(?, 0),?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: RawEvent) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.eventType)
      statement.bindText(3, entity.payload)
      statement.bindLong(4, entity.createdAt)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
