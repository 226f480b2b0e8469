/*
 * Implements SavedArticleDao over Room's connection API for the saved_articles table. Reads run
 * through performSuspending, performBlocking, createFlow or a LimitOffsetPagingSource. Each one
 * prepares its SQL, binds text arguments from index 1 with __bindTexts, turns every row into an
 * entity with __readList and __readSavedArticleEntity, and closes the statement. Plain writes go
 * through __write. Entity writes go through the delete and upsert adapters built in init, which
 * share __bindSavedArticleEntity. Flows and paging sources watch saved_articles, so a write to
 * that table makes them query again. ArticleStatus is stored as its constant name and mapped back
 * by two when blocks.
 */
package com.peltador.android.saved.db

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.SavedArticleEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SavedArticleDao_Impl(
  __db: RoomDatabase,
) : SavedArticleDao {
  /**
   * The database that every query and adapter here runs on; it is set once, in init.
   */
  private val __db: RoomDatabase

  /**
   * Deletes by url alone; no other field of the entity is read.
   */
  private val __deleteAdapterOfSavedArticleEntity: EntityDeleteOrUpdateAdapter<SavedArticleEntity>

  /**
   * Tries the insert first; if the insert hits a conflict, it runs the update for the row with the
   * same url instead.
   */
  private val __upsertAdapterOfSavedArticleEntity: EntityUpsertAdapter<SavedArticleEntity>

  /**
   * Converts lastModified between Instant and text, in both directions.
   */
  private val __converters: Converters = Converters()

  init {
    this.__db = __db
    this.__deleteAdapterOfSavedArticleEntity = object : EntityDeleteOrUpdateAdapter<SavedArticleEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `saved_articles` WHERE `url` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SavedArticleEntity) {
        statement.bindText(1, entity.url)
      }
    }
    this.__upsertAdapterOfSavedArticleEntity = EntityUpsertAdapter<SavedArticleEntity>(object : EntityInsertAdapter<SavedArticleEntity>() {
      // The column order here must match indexes 1 to 18 of __bindSavedArticleEntity.
      protected override fun createQuery(): String = "INSERT INTO `saved_articles` (`url`,`uri`,`saved_date`,`title`,`image_url`,`you_tab_image_url`,`summary`,`section_name`,`sub_section_name`,`asset_type`,`featured_audio_uri`,`featured_audio_content_type`,`featured_audio_series_name`,`user_id`,`status`,`last_accessed_at`,`local_only_until_synced`,`last_modified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SavedArticleEntity) {
        __bindSavedArticleEntity(statement, entity)
      }
    }, object : EntityDeleteOrUpdateAdapter<SavedArticleEntity>() {
      // The 18 SET values reuse the insert binding at indexes 1 to 18. The WHERE url goes to index
      // 19, so the row with a matching url has every field overwritten.
      protected override fun createQuery(): String = "UPDATE `saved_articles` SET `url` = ?,`uri` = ?,`saved_date` = ?,`title` = ?,`image_url` = ?,`you_tab_image_url` = ?,`summary` = ?,`section_name` = ?,`sub_section_name` = ?,`asset_type` = ?,`featured_audio_uri` = ?,`featured_audio_content_type` = ?,`featured_audio_series_name` = ?,`user_id` = ?,`status` = ?,`last_accessed_at` = ?,`local_only_until_synced` = ?,`last_modified` = ? WHERE `url` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SavedArticleEntity) {
        __bindSavedArticleEntity(statement, entity)
        // Index 19 is the WHERE url, after the 18 SET values.
        statement.bindText(19, entity.url)
      }
    })
  }

  /**
   * Binds one entity to indexes 1 to 18 in the same order as COLUMNS. url, uri and saved_date come
   * first as non-null text, then ten nullable texts, then user_id, status, last_accessed_at, the
   * flag and last_modified.
   */
  private fun __bindSavedArticleEntity(statement: SQLiteStatement, entity: SavedArticleEntity) {
    statement.bindText(1, entity.url)
    statement.bindText(2, entity.uri)
    statement.bindText(3, entity.savedDate)
    // The ten nullable fields take indexes 4 to 13 in array order: title at array index 0 goes to
    // 4, and featuredAudioSeriesName at array index 9 goes to 13.
    val _texts: Array<String?> = arrayOf(entity.title, entity.imageUrl, entity.youTabImageUrl, entity.summary, entity.sectionName, entity.subSectionName, entity.assetType, entity.featuredAudioUri, entity.featuredAudioContentType, entity.featuredAudioSeriesName)
    for (_i in _texts.indices) {
      val _tmp: String? = _texts[_i]
      // A null field binds SQL NULL, so the column reads back as null through _text.
      if (_tmp == null) statement.bindNull(4 + _i) else statement.bindText(4 + _i, _tmp)
    }
    statement.bindText(14, entity.userId)
    // The status is stored as its constant name, so PENDING_ADD becomes the text "PENDING_ADD".
    statement.bindText(15, __ArticleStatus_enumToString(entity.status))
    statement.bindLong(16, entity.lastAccessedAt)
    // The flag is stored as 1 or 0, and any nonzero value reads back as true.
    statement.bindLong(17, if (entity.localOnlyUntilSynced) 1L else 0L)
    val _tmpLastModified: String? = __converters.fromInstant(entity.lastModified)
    // A null lastModified binds NULL; otherwise the Instant's ISO-8601 text is bound.
    if (_tmpLastModified == null) statement.bindNull(18) else statement.bindText(18, _tmpLastModified)
  }

  /**
   * Emits whether a row with this url has a non-null user_id. It emits again after each write to
   * saved_articles.
   */
  public override fun isSaved(url: String): Flow<Boolean> {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM saved_articles WHERE url = ? AND user_id IS NOT NULL)"
    return createFlow(__db, false, arrayOf("saved_articles")) { _connection ->
      __readExists(_connection.prepare(_sql), url)
    }
  }

  /**
   * Blocks the calling thread until the read finishes. Unlike isSaved, it ignores user_id.
   */
  public override fun containsArticle(url: String): Boolean {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM saved_articles WHERE url = ?)"
    return performBlocking(__db, true, false) { _connection ->
      __readExists(_connection.prepare(_sql), url)
    }
  }

  /**
   * Returns the first matching row, or null when no row has this url.
   */
  public override suspend fun findArticle(url: String): SavedArticleEntity? = __findOne("SELECT * FROM saved_articles WHERE url = ? LIMIT 1", url)

  public override fun observeArticle(url: String): Flow<SavedArticleEntity?> = __observeOne("SELECT * FROM saved_articles WHERE url = ? LIMIT 1", url)

  /**
   * Has no ORDER BY, so rows come in whatever order SQLite returns them, across all users.
   */
  public override fun allArticlesPagingSource(): PagingSource<Int, SavedArticleEntity> = __pagingSource(RoomRawQuery("SELECT * FROM saved_articles"))

  public override fun observeByStatus(status: ArticleStatus): Flow<List<SavedArticleEntity>> = __observeList("SELECT * FROM saved_articles WHERE status = ?", __ArticleStatus_enumToString(status))

  /**
   * Counts rows of every user, not only the current one.
   */
  public override suspend fun countArticles(): Int = __readCount("SELECT COUNT(*) FROM saved_articles")

  /**
   * Deletes rows of every user.
   */
  public override suspend fun clearAll() {
    __write("DELETE FROM saved_articles")
  }

  /**
   * Runs in one transaction, so a failure part way through keeps none of the batch's writes. Each
   * article is inserted, or updated by url if it already exists.
   */
  public override suspend fun upsertAll(articles: List<SavedArticleEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSavedArticleEntity.upsert(_connection, articles)
  }

  /**
   * Newest first only as far as saved_date sorts as text, because ORDER BY compares the stored
   * strings.
   */
  public override fun observeByUser(userId: String): Flow<List<SavedArticleEntity>> = __observeList("SELECT * FROM saved_articles WHERE user_id = ? ORDER BY saved_date DESC", userId)

  public override fun observeByUserAndStatus(userId: String, status: ArticleStatus): Flow<List<SavedArticleEntity>> = __observeList("SELECT * FROM saved_articles WHERE user_id = ? AND status = ? ORDER BY saved_date DESC", userId, __ArticleStatus_enumToString(status))

  /**
   * Matches on url alone, whichever user owns the row.
   */
  public override suspend fun updateStatus(url: String, status: ArticleStatus) {
    __write("UPDATE saved_articles SET status = ? WHERE url = ?", __ArticleStatus_enumToString(status), url)
  }

  /**
   * Emits this user's urls in no set order, re-reading after each write to saved_articles.
   */
  public override fun observeUrls(userId: String): Flow<List<String>> {
    val _sql: String = "SELECT url FROM saved_articles WHERE user_id = ?"
    return createFlow(__db, false, arrayOf("saved_articles")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, userId)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_stmt.getText(0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Goes through the upsert adapter, so an article with an unknown url is inserted rather than
   * ignored.
   */
  public override suspend fun updateArticle(article: SavedArticleEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSavedArticleEntity.upsert(_connection, article)
  }

  /**
   * Runs the interface's own body inside one transaction, so its read and write cannot interleave
   * with other writers.
   */
  public override suspend fun upgradeIfPendingAdd(article: SavedArticleEntity): Unit = performInTransactionSuspending(__db) {
    super@SavedArticleDao_Impl.upgradeIfPendingAdd(article)
  }

  /**
   * Deletes each article by url in one transaction; an article whose url matches no row changes
   * nothing.
   */
  public override suspend fun deleteArticles(articles: List<SavedArticleEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfSavedArticleEntity.handleMultiple(_connection, articles)
  }

  /**
   * Same read as findByStatus: the status of the first row with this url, or null.
   */
  public override suspend fun findStatus(url: String): ArticleStatus? = __readStatus(url)

  public override suspend fun deleteByStatus(status: ArticleStatus) {
    __write("DELETE FROM saved_articles WHERE status = ?", __ArticleStatus_enumToString(status))
  }

  /**
   * Removes every row of this user, whatever its status.
   */
  public override suspend fun deleteByUser(userId: String) {
    __write("DELETE FROM saved_articles WHERE user_id = ?", userId)
  }

  /**
   * Returns null both when no row has this url and when its saved_date is NULL.
   */
  public override suspend fun findSavedDate(url: String): String? {
    val _sql: String = "SELECT saved_date FROM saved_articles WHERE url = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, url)
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getText(0) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findByUri(uri: String): SavedArticleEntity? = __findOne("SELECT * FROM saved_articles WHERE uri = ? LIMIT 1", uri)

  /**
   * Pages through this user's rows, newest saved_date first.
   */
  public override fun pagingByUser(userId: String): PagingSource<Int, SavedArticleEntity> = __pagingSource(RoomRawQuery("SELECT * FROM saved_articles WHERE user_id = ? ORDER BY saved_date DESC") { _stmt ->
    _stmt.bindText(1, userId)
  })

  /**
   * Adds one placeholder per type. For two types the SQL reads asset_type IN (?,?), with user_id
   * bound at 1 and the types at 2 and 3.
   */
  public override fun pagingByUserAndTypes(userId: String, assetTypes: List<String>): PagingSource<Int, SavedArticleEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM saved_articles WHERE user_id = ? AND asset_type IN (")
    appendPlaceholders(_stringBuilder, assetTypes.size)
    _stringBuilder.append(") ORDER BY saved_date DESC")
    return __pagingSource(RoomRawQuery(_stringBuilder.toString()) { _stmt ->
      _stmt.bindText(1, userId)
      __bindTexts(_stmt, 2, assetTypes)
    })
  }

  /**
   * Keeps rows whose asset_type is NULL through the IS NULL branch, because NOT IN on a NULL value
   * is not true and would drop them. SavedManager passes audio and video here.
   */
  public override fun pagingByUserExcludingTypes(userId: String, assetTypes: List<String>): PagingSource<Int, SavedArticleEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM saved_articles WHERE user_id = ? AND (asset_type IS NULL OR asset_type NOT IN (")
    appendPlaceholders(_stringBuilder, assetTypes.size)
    _stringBuilder.append(")) ORDER BY saved_date DESC")
    return __pagingSource(RoomRawQuery(_stringBuilder.toString()) { _stmt ->
      _stmt.bindText(1, userId)
      __bindTexts(_stmt, 2, assetTypes)
    })
  }

  /**
   * A one-time read with no ORDER BY, unlike observeByUserAndStatus.
   */
  public override suspend fun findByUserAndStatus(userId: String, status: ArticleStatus): List<SavedArticleEntity> {
    val _sql: String = "SELECT * FROM saved_articles WHERE user_id = ? AND status = ?"
    return performSuspending(__db, true, false) { _connection ->
      __readList(_connection.prepare(_sql), userId, __ArticleStatus_enumToString(status))
    }
  }

  /**
   * Returns 0 when the user has no rows.
   */
  public override suspend fun countByUser(userId: String): Int = __readCount("SELECT COUNT(*) FROM saved_articles WHERE user_id = ?", userId)

  /**
   * One placeholder per url, bound in list order from index 1 by spreading the list into
   * __readList.
   */
  public override suspend fun findByUrls(urls: List<String>): List<SavedArticleEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM saved_articles WHERE url IN (")
    appendPlaceholders(_stringBuilder, urls.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      __readList(_connection.prepare(_sql), *urls.toTypedArray())
    }
  }

  public override suspend fun deleteByUrl(url: String) {
    __write("DELETE FROM saved_articles WHERE url = ?", url)
  }

  public override suspend fun findByUrl(url: String): SavedArticleEntity? = __findOne("SELECT * FROM saved_articles WHERE url = ? LIMIT 1", url)

  public override suspend fun findByStatus(url: String): ArticleStatus? = __readStatus(url)

  public override fun observeByUrl(url: String): Flow<SavedArticleEntity?> = __observeOne("SELECT * FROM saved_articles WHERE url = ? LIMIT 1", url)

  /**
   * Takes the status as raw text, so only stored names such as "SYNCED" match.
   */
  public override fun pagingByStatus(status: String): PagingSource<Int, SavedArticleEntity> = __pagingSource(RoomRawQuery("SELECT * FROM saved_articles WHERE status = ?") { _stmt ->
    _stmt.bindText(1, status)
  })

  /**
   * Wraps the term in % on both sides, so it matches anywhere in the title. A % or _ inside the
   * term also acts as a wildcard, and rows with a NULL title never match.
   */
  public override fun pagingBySearch(search: String): PagingSource<Int, SavedArticleEntity> = __pagingSource(RoomRawQuery("SELECT * FROM saved_articles WHERE title LIKE '%' || ? || '%'") { _stmt ->
    _stmt.bindText(1, search)
  })

  /**
   * Binds each item to consecutive indexes from _start: a start of 2 with ["audio", "video"] binds
   * 2 and 3.
   */
  private fun __bindTexts(_stmt: SQLiteStatement, _start: Int, _args: List<String>) {
    var _argIndex: Int = _start
    for (_item: String in _args) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
  }

  /**
   * EXISTS yields 0 or 1. No row, or a 0, gives false, and the statement is closed either way.
   */
  private fun __readExists(_stmt: SQLiteStatement, url: String): Boolean {
    try {
      _stmt.bindText(1, url)
      return _stmt.step() && _stmt.getLong(0).toInt() != 0
    } finally {
      _stmt.close()
    }
  }

  /**
   * A read-only connection without a transaction; returns 0 if the statement yields no row.
   */
  private suspend fun __readCount(_sql: String, vararg _args: String): Int = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      __bindTexts(_stmt, 1, _args.asList())
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  /**
   * Null when no row matches or status is NULL. Stored text that is not a known name throws from
   * __ArticleStatus_stringToEnum.
   */
  private suspend fun __readStatus(url: String): ArticleStatus? = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT status FROM saved_articles WHERE url = ? LIMIT 1")
    try {
      _stmt.bindText(1, url)
      if (_stmt.step() && !_stmt.isNull(0)) __ArticleStatus_stringToEnum(_stmt.getText(0)) else null
    } finally {
      _stmt.close()
    }
  }

  /**
   * One step runs the statement, inside a write transaction. Any argument count is bound from
   * index 1.
   */
  private suspend fun __write(_sql: String, vararg _args: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      __bindTexts(_stmt, 1, _args.asList())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads every matching row and keeps the first. Each caller's SQL already has LIMIT 1.
   */
  private suspend fun __findOne(_sql: String, _arg: String): SavedArticleEntity? = performSuspending(__db, true, false) { _connection ->
    __readList(_connection.prepare(_sql), _arg).firstOrNull()
  }

  /**
   * Emits null while no row matches, and the current row again after each write to saved_articles.
   */
  private fun __observeOne(_sql: String, _arg: String): Flow<SavedArticleEntity?> = createFlow(__db, false, arrayOf("saved_articles")) { _connection ->
    __readList(_connection.prepare(_sql), _arg).firstOrNull()
  }

  private fun __observeList(_sql: String, vararg _args: String): Flow<List<SavedArticleEntity>> = createFlow(__db, false, arrayOf("saved_articles")) { _connection ->
    __readList(_connection.prepare(_sql), *_args)
  }

  /**
   * LimitOffsetPagingSource adds LIMIT and OFFSET to the query for each page and drops itself when
   * saved_articles changes. convertRows reads that wrapped query.
   */
  private fun __pagingSource(_rawQuery: RoomRawQuery): PagingSource<Int, SavedArticleEntity> = object : LimitOffsetPagingSource<SavedArticleEntity>(_rawQuery, __db, "saved_articles") {
    protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<SavedArticleEntity> = performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
      // Binds the original query's arguments through the wrapped query's binding function.
      limitOffsetQuery.getBindingFunction().invoke(_stmt)
      // Passes no arguments, so __readList does not overwrite what the binding function set.
      __readList(_stmt)
    }
  }

  /** Binds [_args] from index 1 on, reads every row as a [SavedArticleEntity] and closes [_stmt]. */
  private fun __readList(_stmt: SQLiteStatement, vararg _args: String): List<SavedArticleEntity> {
    try {
      __bindTexts(_stmt, 1, _args.asList())
      // Finds each column by name once per query, so the column order of SELECT * does not matter.
      // getColumnIndexOrThrow fails the read if any of the 18 columns is missing.
      val _columns: IntArray = COLUMNS.map { getColumnIndexOrThrow(_stmt, it) }.toIntArray()
      val _result: MutableList<SavedArticleEntity> = mutableListOf()
      while (_stmt.step()) {
        _result.add(__readSavedArticleEntity(_stmt, _columns))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * _c[i] holds the statement index of COLUMNS[i]. url, uri, saved_date, user_id and status are
   * read as non-null text.
   */
  private fun __readSavedArticleEntity(_stmt: SQLiteStatement, _c: IntArray): SavedArticleEntity {
    // Maps a NULL column to null instead of reading it as text.
    fun _text(_i: Int): String? = if (_stmt.isNull(_c[_i])) null else _stmt.getText(_c[_i])
    return SavedArticleEntity(
      url = _stmt.getText(_c[0]),
      uri = _stmt.getText(_c[1]),
      savedDate = _stmt.getText(_c[2]),
      title = _text(3),
      imageUrl = _text(4),
      youTabImageUrl = _text(5),
      summary = _text(6),
      sectionName = _text(7),
      subSectionName = _text(8),
      assetType = _text(9),
      featuredAudioUri = _text(10),
      featuredAudioContentType = _text(11),
      featuredAudioSeriesName = _text(12),
      userId = _stmt.getText(_c[13]),
      status = __ArticleStatus_stringToEnum(_stmt.getText(_c[14])),
      lastAccessedAt = _stmt.getLong(_c[15]),
      localOnlyUntilSynced = _stmt.getLong(_c[16]).toInt() != 0,
      lastModified = __converters.toInstant(_text(17)),
    )
  }

  /**
   * Exhaustive over the three statuses; a new constant fails to compile here until it is mapped.
   */
  private fun __ArticleStatus_enumToString(_value: ArticleStatus): String = when (_value) {
    ArticleStatus.SYNCED -> "SYNCED"
    ArticleStatus.PENDING_ADD -> "PENDING_ADD"
    ArticleStatus.PENDING_DELETE -> "PENDING_DELETE"
  }

  /**
   * The reverse of __ArticleStatus_enumToString. An unknown name throws, which fails the whole
   * list read that reached the row.
   */
  private fun __ArticleStatus_stringToEnum(_value: String): ArticleStatus = when (_value) {
    "SYNCED" -> ArticleStatus.SYNCED
    "PENDING_ADD" -> ArticleStatus.PENDING_ADD
    "PENDING_DELETE" -> ArticleStatus.PENDING_DELETE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * The order here fixes the _c positions that __readSavedArticleEntity reads by number.
     */
    private val COLUMNS: List<String> = listOf("url", "uri", "saved_date", "title", "image_url", "you_tab_image_url", "summary", "section_name", "sub_section_name", "asset_type", "featured_audio_uri", "featured_audio_content_type", "featured_audio_series_name", "user_id", "status", "last_accessed_at", "local_only_until_synced", "last_modified")

    /**
     * Returns no converter classes; Converters is created directly in __converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
