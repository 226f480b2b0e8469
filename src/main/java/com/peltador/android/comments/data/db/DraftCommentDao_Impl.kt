/*
 * Room's implementation of the draft-comment store, which keeps one saved draft for each pair of
 * article URL and parent comment id in the DraftCommentEntity table. Inserting replaces any draft
 * that has the same key. get streams the matching draft as a Flow that queries again whenever the
 * table changes, and delete and deleteAll remove rows. Every method runs on connections taken from
 * the RoomDatabase passed in.
 */
package com.peltador.android.comments.`data`.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DraftCommentDao_Impl(
  __db: RoomDatabase,
) : DraftCommentDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDraftCommentEntity: EntityInsertAdapter<DraftCommentEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfDraftCommentEntity = object : EntityInsertAdapter<DraftCommentEntity>() {
      // With INSERT OR REPLACE, saving a draft under a key that is already stored overwrites its
      // content instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DraftCommentEntity` (`articleUrl`,`parentCommentId`,`content`) VALUES (?,?,?)"

      // Placeholder indices start at 1 and follow the column order in the query above.
      protected override fun bind(statement: SQLiteStatement, entity: DraftCommentEntity) {
        statement.bindText(1, entity.articleUrl)
        statement.bindLong(2, entity.parentCommentId)
        statement.bindText(3, entity.content)
      }
    }
  }

  /**
   * Runs writable and inside a transaction, and returns the row id that SQLite gives the inserted
   * row.
   */
  public override fun insert(draftCommentEntity: DraftCommentEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDraftCommentEntity.insertAndReturnId(_connection, draftCommentEntity)
    _result
  }

  public override fun `get`(articleUrl: String, parentCommentId: Long): Flow<DraftCommentEntity?> {
    val _sql: String = "SELECT * FROM DraftCommentEntity WHERE articleUrl = ? AND parentCommentId = ?"
    // The Flow names DraftCommentEntity as its table, so every write to that table makes it run
    // the query again and emit the current draft.
    return createFlow(__db, false, arrayOf("DraftCommentEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, articleUrl)
        _argIndex = 2
        _stmt.bindLong(_argIndex, parentCommentId)
        // The column indexes come from the SELECT * result; a missing column throws instead of
        // reading the wrong one.
        val _columnIndexOfArticleUrl: Int = getColumnIndexOrThrow(_stmt, "articleUrl")
        val _columnIndexOfParentCommentId: Int = getColumnIndexOrThrow(_stmt, "parentCommentId")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _result: DraftCommentEntity?
        if (_stmt.step()) {
          val _tmpArticleUrl: String = _stmt.getText(_columnIndexOfArticleUrl)
          val _tmpParentCommentId: Long = _stmt.getLong(_columnIndexOfParentCommentId)
          val _tmpContent: String = _stmt.getText(_columnIndexOfContent)
          _result = DraftCommentEntity(_tmpArticleUrl, _tmpParentCommentId, _tmpContent)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed even if binding or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every draft, whatever its article or parent comment.
   */
  public override fun deleteAll() {
    val _sql: String = "DELETE FROM DraftCommentEntity"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun delete(articleUrl: String, parentCommentId: Long) {
    val _sql: String = "DELETE FROM DraftCommentEntity WHERE articleUrl = ? AND parentCommentId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, articleUrl)
        _argIndex = 2
        _stmt.bindLong(_argIndex, parentCommentId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
