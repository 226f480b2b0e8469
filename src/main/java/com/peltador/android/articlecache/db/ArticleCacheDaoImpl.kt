/*
 * Stores and queries rows of the article_cache table for ArticleCacheDao, turning CachedArticle
 * objects into 29 bound SQL parameters and back. Every method runs its statement through
 * performSuspending on the one RoomDatabase it holds. Reads run read-only without a transaction,
 * writes run inside one, and each prepared statement is closed in a finally block. Reads that
 * return articles resolve all 29 column positions by name first, then map each row field by field,
 * turning NULL into Kotlin null and stored integers into Booleans. Besides insert, share columns
 * are written by updateShare and blanked by the two clear methods.
 */
package com.peltador.android.articlecache.db

import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import androidx.room.paging.LimitOffsetPagingSource
import kotlin.reflect.KClass
import unnamed.ArticleCacheDao
import unnamed.CachedArticle
import androidx.room.EntityInsertAdapter
import androidx.room.RoomRawQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import unnamed.StatementUtil
import unnamed.binder

/**
 * Holds no state besides the database handle and one insert adapter, both assigned once in init
 * and never reassigned. The suppressions only silence naming and style inspections raised by the
 * underscore-prefixed locals used throughout.
 */
@Suppress("ClassName", "DefaultLocale", "EmptyRange", "RedundantVisibilityModifier", "KotlinRedundantDiagnosticSuppress", "LocalVariableName", "MemberVisibilityCanBePrivate", "PrivatePropertyName", "RemoveRedundantQualifierName", "UnnecessaryOptInAnnotation")
public class ArticleCacheDaoImpl(
  __db: RoomDatabase,
) : ArticleCacheDao {
  /**
   * Passed to every performSuspending call, which supplies the connection each statement is
   * prepared on, and also handed to the paging source in sharedPagingSource.
   */
  private val db: RoomDatabase

  /**
   * Built once in init and reused by every insert call; it pairs the INSERT OR REPLACE text with
   * the bind order for a CachedArticle.
   */
  private val __insertionAdapterOfCachedArticle: EntityInsertAdapter<CachedArticle>
  /**
   * Both vals are assigned here rather than at their declarations; Kotlin requires each to be set
   * exactly once, and insert needs the adapter ready as soon as the constructor returns.
   */
  init {
    this.db = __db
    this.__insertionAdapterOfCachedArticle = object : EntityInsertAdapter<CachedArticle>() {
      // The column list and the 29 question marks must stay in the same order as the bind indexes
      // below, because the Nth column takes parameter N. With OR REPLACE, a row that clashes on a
      // key or unique constraint is removed and the new row is written whole. Every column,
      // including the viewed, saved and share fields, therefore takes the entity's value, even
      // when that value is null.
      public override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `article_cache` (`uri`,`url`,`url_base`,`headline`,`image_url`,`summary`,`section_name`,`asset_type`,`kicker`,`last_modified`,`cached_at`,`viewed_by_user_id`,`viewed_at`,`saved_by_user_id`,`saved_at`,`shared_to_user_id`,`shared_source`,`shared_source_label`,`shared_at`,`shared_by_user_id`,`shared_by_method`,`shared_by_target_package`,`shared_by_target_label`,`shared_by_at`,`share_code`,`share_expires_at`,`share_views`,`share_is_expired`,`has_full_content`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      }

      // Fills parameters 1 to 29 in column order. Non-null properties bind directly. Each nullable
      // property is read once into a local and binds NULL when absent, otherwise its text or
      // integer. A new column has to be added to createQuery, here, and to every row mapper below
      // at the same position.
      public override fun bind(
        statement: SQLiteStatement,
        entity: CachedArticle,
      ) {
        // uri, url, url_base and headline, and asset_type at index 8, are non-nullable in the
        // entity, so they bind with no null check.
        statement.bindText(1, entity.uri)
        statement.bindText(2, entity.url)
        statement.bindText(3, entity.urlBase)
        statement.bindText(4, entity.headline)
        // Copying the property into a local lets the compiler smart-cast it to String in the else
        // branch; the same pattern repeats for every nullable column below.
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpImageUrl)
        }
        val _tmpSummary: String? = entity.summary
        if (_tmpSummary == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpSummary)
        }
        val _tmpSectionName: String? = entity.sectionName
        if (_tmpSectionName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpSectionName)
        }
        // asset_type sits between section_name and kicker, so it takes index 8 even though it is
        // non-null and the columns around it are nullable.
        statement.bindText(8, entity.assetType)
        val _tmpKicker: String? = entity.kicker
        if (_tmpKicker == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpKicker)
        }
        // Both timestamps are always present and bind as 64-bit integers. cached_at is the sort
        // key trimOldest uses to choose which rows go first.
        statement.bindLong(10, entity.lastModified)
        statement.bindLong(11, entity.cachedAt)
        // The viewed, saved and shared_to user ids bound here and at 14 and 16 are the columns
        // trimOldest checks for NULL before a row may be deleted.
        val _tmpViewedByUserId: String? = entity.viewedByUserId
        if (_tmpViewedByUserId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpViewedByUserId)
        }
        val _tmpViewedAt: Long? = entity.viewedAt
        if (_tmpViewedAt == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpViewedAt)
        }
        val _tmpSavedByUserId: String? = entity.savedByUserId
        if (_tmpSavedByUserId == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpSavedByUserId)
        }
        val _tmpSavedAt: Long? = entity.savedAt
        if (_tmpSavedAt == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpSavedAt)
        }
        val _tmpSharedToUserId: String? = entity.sharedToUserId
        if (_tmpSharedToUserId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpSharedToUserId)
        }
        val _tmpSharedSource: String? = entity.sharedSource
        if (_tmpSharedSource == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpSharedSource)
        }
        val _tmpSharedSourceLabel: String? = entity.sharedSourceLabel
        if (_tmpSharedSourceLabel == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpSharedSourceLabel)
        }
        val _tmpSharedAt: Long? = entity.sharedAt
        if (_tmpSharedAt == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpSharedAt)
        }
        val _tmpSharedByUserId: String? = entity.sharedByUserId
        if (_tmpSharedByUserId == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpSharedByUserId)
        }
        val _tmpSharedByMethod: String? = entity.sharedByMethod
        if (_tmpSharedByMethod == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpSharedByMethod)
        }
        val _tmpSharedByTargetPackage: String? = entity.sharedByTargetPackage
        if (_tmpSharedByTargetPackage == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpSharedByTargetPackage)
        }
        val _tmpSharedByTargetLabel: String? = entity.sharedByTargetLabel
        if (_tmpSharedByTargetLabel == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpSharedByTargetLabel)
        }
        val _tmpSharedByAt: Long? = entity.sharedByAt
        if (_tmpSharedByAt == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpSharedByAt)
        }
        // share_code is the column clearSharesExcluding compares against its list of codes to
        // keep.
        val _tmpShareCode: String? = entity.shareCode
        if (_tmpShareCode == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpShareCode)
        }
        val _tmpShareExpiresAt: Long? = entity.shareExpiresAt
        if (_tmpShareExpiresAt == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmpShareExpiresAt)
        }
        // shareViews is an Int widened to Long for bindLong; the row mappers narrow it back with
        // toInt.
        val _tmpShareViews: Int? = entity.shareViews
        if (_tmpShareViews == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpShareViews.toLong())
        }
        // Three states survive the round trip: null binds NULL, true binds 1 and false binds 0.
        // Reads treat any non-zero value as true, so a stored 2 would also come back as true.
        val _tmpShareIsExpired: Int? = entity.shareIsExpired?.let { if (it) 1 else 0 }
        if (_tmpShareIsExpired == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _tmpShareIsExpired.toLong())
        }
        // hasFullContent is a non-null Boolean, so column 29 always gets 1 or 0 and never NULL.
        val _tmpHasFullContent: Int = if (entity.hasFullContent) 1 else 0
        statement.bindLong(29, _tmpHasFullContent.toLong())
      }
    }
  }

  /**
   * Runs as a write (isReadOnly false) inside a transaction (inTransaction true). The adapter
   * prepares createQuery on that connection, binds the entity and steps once. Because of OR
   * REPLACE, inserting an article whose key already exists overwrites the stored row instead of
   * failing.
   */
  public override suspend fun insert(entity: CachedArticle) {
    performSuspending(db, false, true) { _connection ->
      __insertionAdapterOfCachedArticle.insert(_connection, entity)
    }
  }

  /**
   * Blanks the nine shared_by and share columns on rows shared by this user through this method,
   * except rows whose share_code is in excludeShareCodes. The viewed, saved and shared_to columns
   * are left alone. Example: for user u, method m and codes [a, b], rows (u, m, a) and (u, m, b)
   * keep their share data. Rows (u, m, c) and (u, m, NULL) are cleared, and (u, n, c) is untouched
   * because its method differs.
   */
  public override suspend fun clearSharesExcluding(sharedByUserId: String, sharedByMethod: String,
      excludeShareCodes: List<String>) {
    // The SQL is built on each call because the number of placeholders inside NOT IN depends on
    // the list size. For three codes the tail reads NOT IN (?,?,?). For an empty list it reads NOT
    // IN (), which SQLite treats as true, so every row matching the user and method is cleared.
    val _sql: String = buildString {
      append("\n")
      append("        UPDATE article_cache\n")
      append("        SET shared_by_user_id = NULL, shared_by_method = NULL,\n")
      append("            shared_by_target_package = NULL, shared_by_target_label = NULL, shared_by_at = NULL,\n")
      append("            share_code = NULL, share_expires_at = NULL,\n")
      append("            share_views = NULL, share_is_expired = NULL\n")
      append("        WHERE shared_by_user_id = ?\n")
      append("          AND shared_by_method = ?\n")
      // The share_code IS NULL branch is needed because NULL NOT IN (...) yields NULL rather than
      // true; without it, rows that have no code would never be cleared.
      append("          AND (share_code IS NULL OR share_code NOT IN (")
      appendPlaceholders(this, excludeShareCodes.size)
      append("))")
      append("\n")
      append("    ")
    }
    // The statement is prepared and run inside a write transaction, so the UPDATE either applies
    // to all matching rows or, if it throws, to none.
    performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The user and method take indexes 1 and 2, the order they appear in the WHERE clause,
        // ahead of any code placeholders.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sharedByUserId)
        _argIndex = 2
        _stmt.bindText(_argIndex, sharedByMethod)
        // Excluded share codes follow the two fixed parameters.
        _argIndex = 3
        // Each code takes the next index, so the codes land at 3, 4, 5 and so on, matching the
        // placeholders appended above. Example: with two codes they bind at 3 and 4, and _argIndex
        // ends at 5. List order does not change which rows are cleared.
        for (_item: String in excludeShareCodes) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // One step runs the UPDATE. It produces no rows, so the value step returns is not used and
        // the block yields Unit.
        _stmt.step()
        Unit
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws;
        // the exception still reaches the caller.
        _stmt.close()
      }
    }
  }

  /**
   * Clears the same nine columns as clearSharesExcluding but with no list of codes to keep: every
   * row matching both user and method loses its share data. Rows this user shared through a
   * different method keep theirs.
   */
  public override suspend fun clearShareForUser(userId: String, method: String) {
    val _sql: String = """
        UPDATE article_cache
        SET shared_by_user_id = NULL, shared_by_method = NULL,
            shared_by_target_package = NULL, shared_by_target_label = NULL, shared_by_at = NULL,
            share_code = NULL, share_expires_at = NULL,
            share_views = NULL, share_is_expired = NULL
        WHERE shared_by_user_id = ? AND shared_by_method = ?
    """
    // Runs as a write inside a transaction; the user binds at 1 and the method at 2, in
    // WHERE-clause order.
    performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        _argIndex = 2
        _stmt.bindText(_argIndex, method)
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads at most one article whose url matches exactly, read-only and without a transaction. The
   * query has no LIMIT, but only the first row is stepped. If several rows share the url,
   * whichever SQLite returns first is used and the rest are ignored. Null means no row matched.
   */
  public override suspend fun getByUrl(url: String): CachedArticle? {
    val _sql: String = "SELECT * FROM article_cache WHERE url = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, url)
        // Every column position is fetched by name through StatementUtil before the first step,
        // and every read below uses only these positions. The mapping therefore does not depend on
        // the order in which SELECT * returns its columns.
        val _columnIndexOfUri: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfUrl: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfUrlBase: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "url_base")
        val _columnIndexOfHeadline: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "headline")
        val _columnIndexOfImageUrl: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfSummary: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfSectionName: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "section_name")
        val _columnIndexOfAssetType: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "asset_type")
        val _columnIndexOfKicker: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "kicker")
        val _columnIndexOfLastModified: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "last_modified")
        val _columnIndexOfCachedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "cached_at")
        val _columnIndexOfViewedByUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "viewed_by_user_id")
        val _columnIndexOfViewedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "viewed_at")
        val _columnIndexOfSavedByUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "saved_by_user_id")
        val _columnIndexOfSavedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "saved_at")
        val _columnIndexOfSharedToUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_to_user_id")
        val _columnIndexOfSharedSource: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_source")
        val _columnIndexOfSharedSourceLabel: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_source_label")
        val _columnIndexOfSharedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_at")
        val _columnIndexOfSharedByUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_user_id")
        val _columnIndexOfSharedByMethod: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_method")
        val _columnIndexOfSharedByTargetPackage: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_target_package")
        val _columnIndexOfSharedByTargetLabel: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_target_label")
        val _columnIndexOfSharedByAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_at")
        val _columnIndexOfShareCode: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_code")
        val _columnIndexOfShareExpiresAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_expires_at")
        val _columnIndexOfShareViews: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_views")
        val _columnIndexOfShareIsExpired: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_is_expired")
        val _columnIndexOfHasFullContent: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "has_full_content")
        // _result is a val assigned on exactly one branch; the compiler checks that both paths set
        // it before the block returns it.
        val _result: CachedArticle?
        if (_stmt.step()) {
          // Columns the entity declares non-null are read with getText or getLong and no NULL
          // check. Nullable columns test isNull first, so a NULL cell maps to Kotlin null.
          val _tmpUri: String = _stmt.getText(_columnIndexOfUri)
          val _tmpUrl: String = _stmt.getText(_columnIndexOfUrl)
          val _tmpUrlBase: String = _stmt.getText(_columnIndexOfUrlBase)
          val _tmpHeadline: String = _stmt.getText(_columnIndexOfHeadline)
          val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
          val _tmpSummary: String? = if (_stmt.isNull(_columnIndexOfSummary)) null else _stmt.getText(_columnIndexOfSummary)
          val _tmpSectionName: String? = if (_stmt.isNull(_columnIndexOfSectionName)) null else _stmt.getText(_columnIndexOfSectionName)
          val _tmpAssetType: String = _stmt.getText(_columnIndexOfAssetType)
          val _tmpKicker: String? = if (_stmt.isNull(_columnIndexOfKicker)) null else _stmt.getText(_columnIndexOfKicker)
          // Both timestamps come back as Long exactly as insert bound them.
          val _tmpLastModified: Long = _stmt.getLong(_columnIndexOfLastModified)
          val _tmpCachedAt: Long = _stmt.getLong(_columnIndexOfCachedAt)
          val _tmpViewedByUserId: String? = if (_stmt.isNull(_columnIndexOfViewedByUserId)) null else _stmt.getText(_columnIndexOfViewedByUserId)
          val _tmpViewedAt: Long? = if (_stmt.isNull(_columnIndexOfViewedAt)) null else _stmt.getLong(_columnIndexOfViewedAt)
          val _tmpSavedByUserId: String? = if (_stmt.isNull(_columnIndexOfSavedByUserId)) null else _stmt.getText(_columnIndexOfSavedByUserId)
          val _tmpSavedAt: Long? = if (_stmt.isNull(_columnIndexOfSavedAt)) null else _stmt.getLong(_columnIndexOfSavedAt)
          val _tmpSharedToUserId: String? = if (_stmt.isNull(_columnIndexOfSharedToUserId)) null else _stmt.getText(_columnIndexOfSharedToUserId)
          val _tmpSharedSource: String? = if (_stmt.isNull(_columnIndexOfSharedSource)) null else _stmt.getText(_columnIndexOfSharedSource)
          val _tmpSharedSourceLabel: String? = if (_stmt.isNull(_columnIndexOfSharedSourceLabel)) null else _stmt.getText(_columnIndexOfSharedSourceLabel)
          val _tmpSharedAt: Long? = if (_stmt.isNull(_columnIndexOfSharedAt)) null else _stmt.getLong(_columnIndexOfSharedAt)
          val _tmpSharedByUserId: String? = if (_stmt.isNull(_columnIndexOfSharedByUserId)) null else _stmt.getText(_columnIndexOfSharedByUserId)
          val _tmpSharedByMethod: String? = if (_stmt.isNull(_columnIndexOfSharedByMethod)) null else _stmt.getText(_columnIndexOfSharedByMethod)
          val _tmpSharedByTargetPackage: String? = if (_stmt.isNull(_columnIndexOfSharedByTargetPackage)) null else _stmt.getText(_columnIndexOfSharedByTargetPackage)
          val _tmpSharedByTargetLabel: String? = if (_stmt.isNull(_columnIndexOfSharedByTargetLabel)) null else _stmt.getText(_columnIndexOfSharedByTargetLabel)
          val _tmpSharedByAt: Long? = if (_stmt.isNull(_columnIndexOfSharedByAt)) null else _stmt.getLong(_columnIndexOfSharedByAt)
          val _tmpShareCode: String? = if (_stmt.isNull(_columnIndexOfShareCode)) null else _stmt.getText(_columnIndexOfShareCode)
          val _tmpShareExpiresAt: Long? = if (_stmt.isNull(_columnIndexOfShareExpiresAt)) null else _stmt.getLong(_columnIndexOfShareExpiresAt)
          // share_views is stored as a 64-bit integer and narrowed with toInt, so a stored 5 comes
          // back as Int 5.
          val _tmpShareViews: Int? = if (_stmt.isNull(_columnIndexOfShareViews)) null else _stmt.getLong(_columnIndexOfShareViews).toInt()
          // share_is_expired is decoded in two steps: NULL stays null, 0 gives false, and any
          // other value, such as 1, gives true.
          val _tmpShareIsExpiredValue: Int? = if (_stmt.isNull(_columnIndexOfShareIsExpired)) null else _stmt.getLong(_columnIndexOfShareIsExpired).toInt()
          val _tmpShareIsExpired: Boolean? = _tmpShareIsExpiredValue?.let { it != 0 }
          // has_full_content gets no NULL check; it is read as an integer and compared with 0, so
          // 1 gives true and 0 gives false.
          val _tmpHasFullContent: Boolean = _stmt.getLong(_columnIndexOfHasFullContent).toInt() != 0
          // Arguments are passed by position, so they must follow the CachedArticle constructor
          // order, the same order in which the insert adapter binds columns 1 to 29.
          _result = CachedArticle(_tmpUri, _tmpUrl, _tmpUrlBase, _tmpHeadline, _tmpImageUrl, _tmpSummary,
              _tmpSectionName, _tmpAssetType, _tmpKicker, _tmpLastModified, _tmpCachedAt, _tmpViewedByUserId,
              _tmpViewedAt, _tmpSavedByUserId, _tmpSavedAt, _tmpSharedToUserId, _tmpSharedSource,
              _tmpSharedSourceLabel, _tmpSharedAt, _tmpSharedByUserId, _tmpSharedByMethod,
              _tmpSharedByTargetPackage, _tmpSharedByTargetLabel, _tmpSharedByAt, _tmpShareCode,
              _tmpShareExpiresAt, _tmpShareViews, _tmpShareIsExpired, _tmpHasFullContent)
        } else {
          // No row matched the url, so the caller gets null rather than an exception.
          _result = null
        }
        // This value becomes the result of the lambda and, through performSuspending, the return
        // value of getByUrl.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same column lookup and row mapping as getByUrl but matches url_base. LIMIT 1 lets
   * SQLite stop after the first match. When several articles share a url_base, no ORDER BY fixes
   * which one is returned.
   */
  public override suspend fun findByUrlBase(urlBase: String): CachedArticle? {
    val _sql: String = "SELECT * FROM article_cache WHERE url_base = ? LIMIT 1"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // url_base is the only parameter, bound at index 1.
        _stmt.bindText(_argIndex, urlBase)
        val _columnIndexOfUri: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfUrl: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfUrlBase: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "url_base")
        val _columnIndexOfHeadline: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "headline")
        val _columnIndexOfImageUrl: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfSummary: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfSectionName: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "section_name")
        val _columnIndexOfAssetType: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "asset_type")
        val _columnIndexOfKicker: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "kicker")
        val _columnIndexOfLastModified: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "last_modified")
        val _columnIndexOfCachedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "cached_at")
        val _columnIndexOfViewedByUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "viewed_by_user_id")
        val _columnIndexOfViewedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "viewed_at")
        val _columnIndexOfSavedByUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "saved_by_user_id")
        val _columnIndexOfSavedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "saved_at")
        val _columnIndexOfSharedToUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_to_user_id")
        val _columnIndexOfSharedSource: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_source")
        val _columnIndexOfSharedSourceLabel: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_source_label")
        val _columnIndexOfSharedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_at")
        val _columnIndexOfSharedByUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_user_id")
        val _columnIndexOfSharedByMethod: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_method")
        val _columnIndexOfSharedByTargetPackage: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_target_package")
        val _columnIndexOfSharedByTargetLabel: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_target_label")
        val _columnIndexOfSharedByAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_at")
        val _columnIndexOfShareCode: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_code")
        val _columnIndexOfShareExpiresAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_expires_at")
        val _columnIndexOfShareViews: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_views")
        val _columnIndexOfShareIsExpired: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_is_expired")
        val _columnIndexOfHasFullContent: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "has_full_content")
        val _result: CachedArticle?
        if (_stmt.step()) {
          val _tmpUri: String = _stmt.getText(_columnIndexOfUri)
          val _tmpUrl: String = _stmt.getText(_columnIndexOfUrl)
          val _tmpUrlBase: String = _stmt.getText(_columnIndexOfUrlBase)
          val _tmpHeadline: String = _stmt.getText(_columnIndexOfHeadline)
          val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
          val _tmpSummary: String? = if (_stmt.isNull(_columnIndexOfSummary)) null else _stmt.getText(_columnIndexOfSummary)
          val _tmpSectionName: String? = if (_stmt.isNull(_columnIndexOfSectionName)) null else _stmt.getText(_columnIndexOfSectionName)
          val _tmpAssetType: String = _stmt.getText(_columnIndexOfAssetType)
          val _tmpKicker: String? = if (_stmt.isNull(_columnIndexOfKicker)) null else _stmt.getText(_columnIndexOfKicker)
          val _tmpLastModified: Long = _stmt.getLong(_columnIndexOfLastModified)
          val _tmpCachedAt: Long = _stmt.getLong(_columnIndexOfCachedAt)
          val _tmpViewedByUserId: String? = if (_stmt.isNull(_columnIndexOfViewedByUserId)) null else _stmt.getText(_columnIndexOfViewedByUserId)
          val _tmpViewedAt: Long? = if (_stmt.isNull(_columnIndexOfViewedAt)) null else _stmt.getLong(_columnIndexOfViewedAt)
          val _tmpSavedByUserId: String? = if (_stmt.isNull(_columnIndexOfSavedByUserId)) null else _stmt.getText(_columnIndexOfSavedByUserId)
          val _tmpSavedAt: Long? = if (_stmt.isNull(_columnIndexOfSavedAt)) null else _stmt.getLong(_columnIndexOfSavedAt)
          val _tmpSharedToUserId: String? = if (_stmt.isNull(_columnIndexOfSharedToUserId)) null else _stmt.getText(_columnIndexOfSharedToUserId)
          val _tmpSharedSource: String? = if (_stmt.isNull(_columnIndexOfSharedSource)) null else _stmt.getText(_columnIndexOfSharedSource)
          val _tmpSharedSourceLabel: String? = if (_stmt.isNull(_columnIndexOfSharedSourceLabel)) null else _stmt.getText(_columnIndexOfSharedSourceLabel)
          val _tmpSharedAt: Long? = if (_stmt.isNull(_columnIndexOfSharedAt)) null else _stmt.getLong(_columnIndexOfSharedAt)
          val _tmpSharedByUserId: String? = if (_stmt.isNull(_columnIndexOfSharedByUserId)) null else _stmt.getText(_columnIndexOfSharedByUserId)
          val _tmpSharedByMethod: String? = if (_stmt.isNull(_columnIndexOfSharedByMethod)) null else _stmt.getText(_columnIndexOfSharedByMethod)
          val _tmpSharedByTargetPackage: String? = if (_stmt.isNull(_columnIndexOfSharedByTargetPackage)) null else _stmt.getText(_columnIndexOfSharedByTargetPackage)
          val _tmpSharedByTargetLabel: String? = if (_stmt.isNull(_columnIndexOfSharedByTargetLabel)) null else _stmt.getText(_columnIndexOfSharedByTargetLabel)
          val _tmpSharedByAt: Long? = if (_stmt.isNull(_columnIndexOfSharedByAt)) null else _stmt.getLong(_columnIndexOfSharedByAt)
          val _tmpShareCode: String? = if (_stmt.isNull(_columnIndexOfShareCode)) null else _stmt.getText(_columnIndexOfShareCode)
          val _tmpShareExpiresAt: Long? = if (_stmt.isNull(_columnIndexOfShareExpiresAt)) null else _stmt.getLong(_columnIndexOfShareExpiresAt)
          val _tmpShareViews: Int? = if (_stmt.isNull(_columnIndexOfShareViews)) null else _stmt.getLong(_columnIndexOfShareViews).toInt()
          // Same NULL, 0 and non-zero decoding as in getByUrl, so the three share_is_expired
          // states read back the way insert and updateShare wrote them.
          val _tmpShareIsExpiredValue: Int? = if (_stmt.isNull(_columnIndexOfShareIsExpired)) null else _stmt.getLong(_columnIndexOfShareIsExpired).toInt()
          val _tmpShareIsExpired: Boolean? = _tmpShareIsExpiredValue?.let { it != 0 }
          val _tmpHasFullContent: Boolean = _stmt.getLong(_columnIndexOfHasFullContent).toInt() != 0
          _result = CachedArticle(_tmpUri, _tmpUrl, _tmpUrlBase, _tmpHeadline, _tmpImageUrl, _tmpSummary,
              _tmpSectionName, _tmpAssetType, _tmpKicker, _tmpLastModified, _tmpCachedAt, _tmpViewedByUserId,
              _tmpViewedAt, _tmpSavedByUserId, _tmpSavedAt, _tmpSharedToUserId, _tmpSharedSource,
              _tmpSharedSourceLabel, _tmpSharedAt, _tmpSharedByUserId, _tmpSharedByMethod,
              _tmpSharedByTargetPackage, _tmpSharedByTargetLabel, _tmpSharedByAt, _tmpShareCode,
              _tmpShareExpiresAt, _tmpShareViews, _tmpShareIsExpired, _tmpHasFullContent)
        } else {
          // No article has this url_base, so the result is null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one article by the uri, the same column that fillMissingFields, updateShare and
   * trimOldest use to pick rows. Only the first row is read, and null means none matched.
   */
  public override suspend fun findByUri(uri: String): CachedArticle? {
    val _sql: String = "SELECT * FROM article_cache WHERE uri = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The uri is the only parameter, bound at index 1; the column positions that follow are
        // resolved once, before the single step.
        _stmt.bindText(_argIndex, uri)
        val _columnIndexOfUri: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfUrl: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfUrlBase: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "url_base")
        val _columnIndexOfHeadline: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "headline")
        val _columnIndexOfImageUrl: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfSummary: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfSectionName: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "section_name")
        val _columnIndexOfAssetType: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "asset_type")
        val _columnIndexOfKicker: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "kicker")
        val _columnIndexOfLastModified: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "last_modified")
        val _columnIndexOfCachedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "cached_at")
        val _columnIndexOfViewedByUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "viewed_by_user_id")
        val _columnIndexOfViewedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "viewed_at")
        val _columnIndexOfSavedByUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "saved_by_user_id")
        val _columnIndexOfSavedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "saved_at")
        val _columnIndexOfSharedToUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_to_user_id")
        val _columnIndexOfSharedSource: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_source")
        val _columnIndexOfSharedSourceLabel: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_source_label")
        val _columnIndexOfSharedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_at")
        val _columnIndexOfSharedByUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_user_id")
        val _columnIndexOfSharedByMethod: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_method")
        val _columnIndexOfSharedByTargetPackage: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_target_package")
        val _columnIndexOfSharedByTargetLabel: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_target_label")
        val _columnIndexOfSharedByAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_at")
        val _columnIndexOfShareCode: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_code")
        val _columnIndexOfShareExpiresAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_expires_at")
        val _columnIndexOfShareViews: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_views")
        val _columnIndexOfShareIsExpired: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_is_expired")
        val _columnIndexOfHasFullContent: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "has_full_content")
        val _result: CachedArticle?
        if (_stmt.step()) {
          val _tmpUri: String = _stmt.getText(_columnIndexOfUri)
          val _tmpUrl: String = _stmt.getText(_columnIndexOfUrl)
          val _tmpUrlBase: String = _stmt.getText(_columnIndexOfUrlBase)
          val _tmpHeadline: String = _stmt.getText(_columnIndexOfHeadline)
          val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
          val _tmpSummary: String? = if (_stmt.isNull(_columnIndexOfSummary)) null else _stmt.getText(_columnIndexOfSummary)
          val _tmpSectionName: String? = if (_stmt.isNull(_columnIndexOfSectionName)) null else _stmt.getText(_columnIndexOfSectionName)
          val _tmpAssetType: String = _stmt.getText(_columnIndexOfAssetType)
          val _tmpKicker: String? = if (_stmt.isNull(_columnIndexOfKicker)) null else _stmt.getText(_columnIndexOfKicker)
          val _tmpLastModified: Long = _stmt.getLong(_columnIndexOfLastModified)
          val _tmpCachedAt: Long = _stmt.getLong(_columnIndexOfCachedAt)
          val _tmpViewedByUserId: String? = if (_stmt.isNull(_columnIndexOfViewedByUserId)) null else _stmt.getText(_columnIndexOfViewedByUserId)
          val _tmpViewedAt: Long? = if (_stmt.isNull(_columnIndexOfViewedAt)) null else _stmt.getLong(_columnIndexOfViewedAt)
          val _tmpSavedByUserId: String? = if (_stmt.isNull(_columnIndexOfSavedByUserId)) null else _stmt.getText(_columnIndexOfSavedByUserId)
          val _tmpSavedAt: Long? = if (_stmt.isNull(_columnIndexOfSavedAt)) null else _stmt.getLong(_columnIndexOfSavedAt)
          val _tmpSharedToUserId: String? = if (_stmt.isNull(_columnIndexOfSharedToUserId)) null else _stmt.getText(_columnIndexOfSharedToUserId)
          val _tmpSharedSource: String? = if (_stmt.isNull(_columnIndexOfSharedSource)) null else _stmt.getText(_columnIndexOfSharedSource)
          val _tmpSharedSourceLabel: String? = if (_stmt.isNull(_columnIndexOfSharedSourceLabel)) null else _stmt.getText(_columnIndexOfSharedSourceLabel)
          val _tmpSharedAt: Long? = if (_stmt.isNull(_columnIndexOfSharedAt)) null else _stmt.getLong(_columnIndexOfSharedAt)
          val _tmpSharedByUserId: String? = if (_stmt.isNull(_columnIndexOfSharedByUserId)) null else _stmt.getText(_columnIndexOfSharedByUserId)
          val _tmpSharedByMethod: String? = if (_stmt.isNull(_columnIndexOfSharedByMethod)) null else _stmt.getText(_columnIndexOfSharedByMethod)
          val _tmpSharedByTargetPackage: String? = if (_stmt.isNull(_columnIndexOfSharedByTargetPackage)) null else _stmt.getText(_columnIndexOfSharedByTargetPackage)
          val _tmpSharedByTargetLabel: String? = if (_stmt.isNull(_columnIndexOfSharedByTargetLabel)) null else _stmt.getText(_columnIndexOfSharedByTargetLabel)
          val _tmpSharedByAt: Long? = if (_stmt.isNull(_columnIndexOfSharedByAt)) null else _stmt.getLong(_columnIndexOfSharedByAt)
          val _tmpShareCode: String? = if (_stmt.isNull(_columnIndexOfShareCode)) null else _stmt.getText(_columnIndexOfShareCode)
          val _tmpShareExpiresAt: Long? = if (_stmt.isNull(_columnIndexOfShareExpiresAt)) null else _stmt.getLong(_columnIndexOfShareExpiresAt)
          val _tmpShareViews: Int? = if (_stmt.isNull(_columnIndexOfShareViews)) null else _stmt.getLong(_columnIndexOfShareViews).toInt()
          val _tmpShareIsExpiredValue: Int? = if (_stmt.isNull(_columnIndexOfShareIsExpired)) null else _stmt.getLong(_columnIndexOfShareIsExpired).toInt()
          val _tmpShareIsExpired: Boolean? = _tmpShareIsExpiredValue?.let { it != 0 }
          val _tmpHasFullContent: Boolean = _stmt.getLong(_columnIndexOfHasFullContent).toInt() != 0
          _result = CachedArticle(_tmpUri, _tmpUrl, _tmpUrlBase, _tmpHeadline, _tmpImageUrl, _tmpSummary,
              _tmpSectionName, _tmpAssetType, _tmpKicker, _tmpLastModified, _tmpCachedAt, _tmpViewedByUserId,
              _tmpViewedAt, _tmpSavedByUserId, _tmpSavedAt, _tmpSharedToUserId, _tmpSharedSource,
              _tmpSharedSourceLabel, _tmpSharedAt, _tmpSharedByUserId, _tmpSharedByMethod,
              _tmpSharedByTargetPackage, _tmpSharedByTargetLabel, _tmpSharedByAt, _tmpShareCode,
              _tmpShareExpiresAt, _tmpShareViews, _tmpShareIsExpired, _tmpHasFullContent)
        } else {
          // No article has this uri, so the caller gets null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists up to limit articles this user has shared, newest shared_by_at first, skipping rows with
   * empty headline text. Unlike the single-row lookups, it steps through every result row and
   * collects each into a list.
   */
  public override suspend fun findSharedByUser(userId: String, limit: Int): List<CachedArticle> {
    // headline != '' drops rows whose headline is empty text, which fillMissingFields can later
    // fill in. In SQLite, NULL sorts below every value, so rows with a NULL shared_by_at come last
    // in DESC order.
    val _sql: String = """
        SELECT * FROM article_cache
        WHERE shared_by_user_id = ? AND headline != ''
        ORDER BY shared_by_at DESC
        LIMIT ?
    """
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        _argIndex = 2
        // The limit binds as an integer at index 2. In SQLite a LIMIT of 0 returns nothing and a
        // negative LIMIT means no limit, so -1 returns every match.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfUri: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfUrl: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfUrlBase: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "url_base")
        val _columnIndexOfHeadline: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "headline")
        val _columnIndexOfImageUrl: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfSummary: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfSectionName: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "section_name")
        val _columnIndexOfAssetType: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "asset_type")
        val _columnIndexOfKicker: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "kicker")
        val _columnIndexOfLastModified: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "last_modified")
        val _columnIndexOfCachedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "cached_at")
        val _columnIndexOfViewedByUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "viewed_by_user_id")
        val _columnIndexOfViewedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "viewed_at")
        val _columnIndexOfSavedByUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "saved_by_user_id")
        val _columnIndexOfSavedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "saved_at")
        val _columnIndexOfSharedToUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_to_user_id")
        val _columnIndexOfSharedSource: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_source")
        val _columnIndexOfSharedSourceLabel: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_source_label")
        val _columnIndexOfSharedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_at")
        val _columnIndexOfSharedByUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_user_id")
        val _columnIndexOfSharedByMethod: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_method")
        val _columnIndexOfSharedByTargetPackage: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_target_package")
        val _columnIndexOfSharedByTargetLabel: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_target_label")
        val _columnIndexOfSharedByAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_at")
        val _columnIndexOfShareCode: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_code")
        val _columnIndexOfShareExpiresAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_expires_at")
        val _columnIndexOfShareViews: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_views")
        val _columnIndexOfShareIsExpired: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_is_expired")
        val _columnIndexOfHasFullContent: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "has_full_content")
        // The list starts empty, so a user with no shares gets an empty list rather than null.
        val _result: MutableList<CachedArticle> = ArrayList()
        // Each step moves to the next row, and the loop ends when step returns false after the
        // last one. Example: with limit 3 and five matching rows, the loop runs three times and
        // the list holds the three newest.
        while (_stmt.step()) {
          val _item: CachedArticle
          val _tmpUri: String = _stmt.getText(_columnIndexOfUri)
          val _tmpUrl: String = _stmt.getText(_columnIndexOfUrl)
          val _tmpUrlBase: String = _stmt.getText(_columnIndexOfUrlBase)
          val _tmpHeadline: String = _stmt.getText(_columnIndexOfHeadline)
          val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
          val _tmpSummary: String? = if (_stmt.isNull(_columnIndexOfSummary)) null else _stmt.getText(_columnIndexOfSummary)
          val _tmpSectionName: String? = if (_stmt.isNull(_columnIndexOfSectionName)) null else _stmt.getText(_columnIndexOfSectionName)
          val _tmpAssetType: String = _stmt.getText(_columnIndexOfAssetType)
          val _tmpKicker: String? = if (_stmt.isNull(_columnIndexOfKicker)) null else _stmt.getText(_columnIndexOfKicker)
          val _tmpLastModified: Long = _stmt.getLong(_columnIndexOfLastModified)
          val _tmpCachedAt: Long = _stmt.getLong(_columnIndexOfCachedAt)
          val _tmpViewedByUserId: String? = if (_stmt.isNull(_columnIndexOfViewedByUserId)) null else _stmt.getText(_columnIndexOfViewedByUserId)
          val _tmpViewedAt: Long? = if (_stmt.isNull(_columnIndexOfViewedAt)) null else _stmt.getLong(_columnIndexOfViewedAt)
          val _tmpSavedByUserId: String? = if (_stmt.isNull(_columnIndexOfSavedByUserId)) null else _stmt.getText(_columnIndexOfSavedByUserId)
          val _tmpSavedAt: Long? = if (_stmt.isNull(_columnIndexOfSavedAt)) null else _stmt.getLong(_columnIndexOfSavedAt)
          val _tmpSharedToUserId: String? = if (_stmt.isNull(_columnIndexOfSharedToUserId)) null else _stmt.getText(_columnIndexOfSharedToUserId)
          val _tmpSharedSource: String? = if (_stmt.isNull(_columnIndexOfSharedSource)) null else _stmt.getText(_columnIndexOfSharedSource)
          val _tmpSharedSourceLabel: String? = if (_stmt.isNull(_columnIndexOfSharedSourceLabel)) null else _stmt.getText(_columnIndexOfSharedSourceLabel)
          val _tmpSharedAt: Long? = if (_stmt.isNull(_columnIndexOfSharedAt)) null else _stmt.getLong(_columnIndexOfSharedAt)
          val _tmpSharedByUserId: String? = if (_stmt.isNull(_columnIndexOfSharedByUserId)) null else _stmt.getText(_columnIndexOfSharedByUserId)
          val _tmpSharedByMethod: String? = if (_stmt.isNull(_columnIndexOfSharedByMethod)) null else _stmt.getText(_columnIndexOfSharedByMethod)
          val _tmpSharedByTargetPackage: String? = if (_stmt.isNull(_columnIndexOfSharedByTargetPackage)) null else _stmt.getText(_columnIndexOfSharedByTargetPackage)
          val _tmpSharedByTargetLabel: String? = if (_stmt.isNull(_columnIndexOfSharedByTargetLabel)) null else _stmt.getText(_columnIndexOfSharedByTargetLabel)
          val _tmpSharedByAt: Long? = if (_stmt.isNull(_columnIndexOfSharedByAt)) null else _stmt.getLong(_columnIndexOfSharedByAt)
          val _tmpShareCode: String? = if (_stmt.isNull(_columnIndexOfShareCode)) null else _stmt.getText(_columnIndexOfShareCode)
          val _tmpShareExpiresAt: Long? = if (_stmt.isNull(_columnIndexOfShareExpiresAt)) null else _stmt.getLong(_columnIndexOfShareExpiresAt)
          // share_views and share_is_expired are decoded here exactly as in the single-row reads,
          // so list items and lookups agree.
          val _tmpShareViews: Int? = if (_stmt.isNull(_columnIndexOfShareViews)) null else _stmt.getLong(_columnIndexOfShareViews).toInt()
          val _tmpShareIsExpiredValue: Int? = if (_stmt.isNull(_columnIndexOfShareIsExpired)) null else _stmt.getLong(_columnIndexOfShareIsExpired).toInt()
          val _tmpShareIsExpired: Boolean? = _tmpShareIsExpiredValue?.let { it != 0 }
          val _tmpHasFullContent: Boolean = _stmt.getLong(_columnIndexOfHasFullContent).toInt() != 0
          _item = CachedArticle(_tmpUri, _tmpUrl, _tmpUrlBase, _tmpHeadline, _tmpImageUrl, _tmpSummary,
              _tmpSectionName, _tmpAssetType, _tmpKicker, _tmpLastModified, _tmpCachedAt, _tmpViewedByUserId,
              _tmpViewedAt, _tmpSavedByUserId, _tmpSavedAt, _tmpSharedToUserId, _tmpSharedSource,
              _tmpSharedSourceLabel, _tmpSharedAt, _tmpSharedByUserId, _tmpSharedByMethod,
              _tmpSharedByTargetPackage, _tmpSharedByTargetLabel, _tmpSharedByAt, _tmpShareCode,
              _tmpShareExpiresAt, _tmpShareViews, _tmpShareIsExpired, _tmpHasFullContent)
          // Rows are appended in the order SQLite returns them, which keeps the shared_by_at DESC
          // ordering.
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a PagingSource with the same filter and order as findSharedByUser but without a LIMIT.
   * LimitOffsetPagingSource adds LIMIT and OFFSET for each page and invalidates itself when
   * article_cache changes, so pages reload after writes such as updateShare or clearShareForUser.
   * The function is not suspend, because building the source runs no SQL.
   */
  public override fun sharedPagingSource(userId: String): PagingSource<Int, CachedArticle> {
    val _sql: String = """
        SELECT * FROM article_cache
        WHERE shared_by_user_id = ? AND headline != ''
        ORDER BY shared_by_at DESC
    """
    // The RoomRawQuery carries the SQL together with a lambda that binds userId at index 1;
    // convertRows runs the binder of the page query it receives on each new statement.
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      _stmt.bindText(1, userId)
    }
    // The table name tells the paging source which table to watch for changes that should
    // invalidate the loaded pages.
    return object : LimitOffsetPagingSource<CachedArticle>(_rawQuery, db, "article_cache") {
      /**
       * Called by the paging source with a query that already carries LIMIT and OFFSET for the
       * requested page. It runs read-only and without a transaction, like the other reads, and
       * maps every row it returns.
       */
      public override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<CachedArticle> =
          performSuspending(db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // invoke runs the binder carried by limitOffsetQuery on the new statement before any
        // column is looked up or any row is read.
        limitOffsetQuery.binder.invoke(_stmt)
        try {
          // Column positions are resolved once per page, so each page query pays the name lookup
          // once, whatever the page size.
          val _columnIndexOfUri: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "uri")
          val _columnIndexOfUrl: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "url")
          val _columnIndexOfUrlBase: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "url_base")
          val _columnIndexOfHeadline: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "headline")
          val _columnIndexOfImageUrl: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "image_url")
          val _columnIndexOfSummary: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "summary")
          val _columnIndexOfSectionName: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "section_name")
          val _columnIndexOfAssetType: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "asset_type")
          val _columnIndexOfKicker: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "kicker")
          val _columnIndexOfLastModified: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "last_modified")
          val _columnIndexOfCachedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "cached_at")
          val _columnIndexOfViewedByUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "viewed_by_user_id")
          val _columnIndexOfViewedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "viewed_at")
          val _columnIndexOfSavedByUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "saved_by_user_id")
          val _columnIndexOfSavedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "saved_at")
          val _columnIndexOfSharedToUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_to_user_id")
          val _columnIndexOfSharedSource: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_source")
          val _columnIndexOfSharedSourceLabel: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_source_label")
          val _columnIndexOfSharedAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_at")
          val _columnIndexOfSharedByUserId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_user_id")
          val _columnIndexOfSharedByMethod: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_method")
          val _columnIndexOfSharedByTargetPackage: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_target_package")
          val _columnIndexOfSharedByTargetLabel: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_target_label")
          val _columnIndexOfSharedByAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "shared_by_at")
          val _columnIndexOfShareCode: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_code")
          val _columnIndexOfShareExpiresAt: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_expires_at")
          val _columnIndexOfShareViews: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_views")
          val _columnIndexOfShareIsExpired: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "share_is_expired")
          val _columnIndexOfHasFullContent: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "has_full_content")
          // Each page builds its own list; an OFFSET past the last row yields an empty page rather
          // than an error.
          val _result: MutableList<CachedArticle> = ArrayList()
          while (_stmt.step()) {
            val _item: CachedArticle
            val _tmpUri: String = _stmt.getText(_columnIndexOfUri)
            val _tmpUrl: String = _stmt.getText(_columnIndexOfUrl)
            val _tmpUrlBase: String = _stmt.getText(_columnIndexOfUrlBase)
            val _tmpHeadline: String = _stmt.getText(_columnIndexOfHeadline)
            val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
            val _tmpSummary: String? = if (_stmt.isNull(_columnIndexOfSummary)) null else _stmt.getText(_columnIndexOfSummary)
            val _tmpSectionName: String? = if (_stmt.isNull(_columnIndexOfSectionName)) null else _stmt.getText(_columnIndexOfSectionName)
            val _tmpAssetType: String = _stmt.getText(_columnIndexOfAssetType)
            val _tmpKicker: String? = if (_stmt.isNull(_columnIndexOfKicker)) null else _stmt.getText(_columnIndexOfKicker)
            val _tmpLastModified: Long = _stmt.getLong(_columnIndexOfLastModified)
            val _tmpCachedAt: Long = _stmt.getLong(_columnIndexOfCachedAt)
            val _tmpViewedByUserId: String? = if (_stmt.isNull(_columnIndexOfViewedByUserId)) null else _stmt.getText(_columnIndexOfViewedByUserId)
            val _tmpViewedAt: Long? = if (_stmt.isNull(_columnIndexOfViewedAt)) null else _stmt.getLong(_columnIndexOfViewedAt)
            val _tmpSavedByUserId: String? = if (_stmt.isNull(_columnIndexOfSavedByUserId)) null else _stmt.getText(_columnIndexOfSavedByUserId)
            val _tmpSavedAt: Long? = if (_stmt.isNull(_columnIndexOfSavedAt)) null else _stmt.getLong(_columnIndexOfSavedAt)
            val _tmpSharedToUserId: String? = if (_stmt.isNull(_columnIndexOfSharedToUserId)) null else _stmt.getText(_columnIndexOfSharedToUserId)
            val _tmpSharedSource: String? = if (_stmt.isNull(_columnIndexOfSharedSource)) null else _stmt.getText(_columnIndexOfSharedSource)
            val _tmpSharedSourceLabel: String? = if (_stmt.isNull(_columnIndexOfSharedSourceLabel)) null else _stmt.getText(_columnIndexOfSharedSourceLabel)
            val _tmpSharedAt: Long? = if (_stmt.isNull(_columnIndexOfSharedAt)) null else _stmt.getLong(_columnIndexOfSharedAt)
            val _tmpSharedByUserId: String? = if (_stmt.isNull(_columnIndexOfSharedByUserId)) null else _stmt.getText(_columnIndexOfSharedByUserId)
            val _tmpSharedByMethod: String? = if (_stmt.isNull(_columnIndexOfSharedByMethod)) null else _stmt.getText(_columnIndexOfSharedByMethod)
            val _tmpSharedByTargetPackage: String? = if (_stmt.isNull(_columnIndexOfSharedByTargetPackage)) null else _stmt.getText(_columnIndexOfSharedByTargetPackage)
            val _tmpSharedByTargetLabel: String? = if (_stmt.isNull(_columnIndexOfSharedByTargetLabel)) null else _stmt.getText(_columnIndexOfSharedByTargetLabel)
            val _tmpSharedByAt: Long? = if (_stmt.isNull(_columnIndexOfSharedByAt)) null else _stmt.getLong(_columnIndexOfSharedByAt)
            val _tmpShareCode: String? = if (_stmt.isNull(_columnIndexOfShareCode)) null else _stmt.getText(_columnIndexOfShareCode)
            val _tmpShareExpiresAt: Long? = if (_stmt.isNull(_columnIndexOfShareExpiresAt)) null else _stmt.getLong(_columnIndexOfShareExpiresAt)
            val _tmpShareViews: Int? = if (_stmt.isNull(_columnIndexOfShareViews)) null else _stmt.getLong(_columnIndexOfShareViews).toInt()
            val _tmpShareIsExpiredValue: Int? = if (_stmt.isNull(_columnIndexOfShareIsExpired)) null else _stmt.getLong(_columnIndexOfShareIsExpired).toInt()
            val _tmpShareIsExpired: Boolean? = _tmpShareIsExpiredValue?.let { it != 0 }
            val _tmpHasFullContent: Boolean = _stmt.getLong(_columnIndexOfHasFullContent).toInt() != 0
            // Built in the same constructor order as in the other reads, so paged items match
            // those from findSharedByUser field for field.
            _item = CachedArticle(_tmpUri, _tmpUrl, _tmpUrlBase, _tmpHeadline, _tmpImageUrl, _tmpSummary,
                _tmpSectionName, _tmpAssetType, _tmpKicker, _tmpLastModified, _tmpCachedAt, _tmpViewedByUserId,
                _tmpViewedAt, _tmpSavedByUserId, _tmpSavedAt, _tmpSharedToUserId, _tmpSharedSource,
                _tmpSharedSourceLabel, _tmpSharedAt, _tmpSharedByUserId, _tmpSharedByMethod,
                _tmpSharedByTargetPackage, _tmpSharedByTargetLabel, _tmpSharedByAt, _tmpShareCode,
                _tmpShareExpiresAt, _tmpShareViews, _tmpShareIsExpired, _tmpHasFullContent)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * Sets url, url_base, headline and image_url on the row with this uri only where the stored
   * value is NULL or empty text; columns that already hold text keep it. Example: a stored
   * headline of '' with headline 'Rates rise' becomes 'Rates rise', while a stored 'Old' stays
   * 'Old'. Nothing changes when no row has the uri.
   */
  public override suspend fun fillMissingFields(
    uri: String,
    url: String,
    urlBase: String,
    headline: String,
    imageUrl: String?,
  ) {
    // Four columns with three placeholders each, plus the uri, give 13 parameters. An empty new
    // value never overwrites anything, because ? != '' is false for ''.
    val _sql: String = """
        UPDATE article_cache
        SET url       = CASE WHEN (url IS NULL OR url = '') AND ? IS NOT NULL AND ? != ''
                              THEN ? ELSE url END,
            url_base  = CASE WHEN (url_base IS NULL OR url_base = '') AND ? IS NOT NULL AND ? != ''
                              THEN ? ELSE url_base END,
            headline  = CASE WHEN (headline IS NULL OR headline = '') AND ? IS NOT NULL AND ? != ''
                              THEN ? ELSE headline END,
            image_url = CASE WHEN (image_url IS NULL OR image_url = '') AND ? IS NOT NULL AND ? != ''
                              THEN ? ELSE image_url END
        WHERE uri = ?
    """
    // All four CASE updates run in one statement inside a write transaction, so they apply
    // together or not at all.
    performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each value is bound three times: null check, empty check and the new value.
        var _argIndex: Int = 1
        // url, urlBase and headline are non-null parameters, so their IS NOT NULL test always
        // passes and only the empty-text check can block the update.
        _stmt.bindText(_argIndex, url)
        _argIndex = 2
        _stmt.bindText(_argIndex, url)
        _argIndex = 3
        _stmt.bindText(_argIndex, url)
        _argIndex = 4
        _stmt.bindText(_argIndex, urlBase)
        _argIndex = 5
        _stmt.bindText(_argIndex, urlBase)
        _argIndex = 6
        _stmt.bindText(_argIndex, urlBase)
        _argIndex = 7
        _stmt.bindText(_argIndex, headline)
        _argIndex = 8
        _stmt.bindText(_argIndex, headline)
        _argIndex = 9
        _stmt.bindText(_argIndex, headline)
        _argIndex = 10
        // imageUrl may be null. Binding NULL makes ? IS NOT NULL false, and NULL != '' yields
        // NULL, so the CASE keeps the stored image_url. Example: a stored NULL with imageUrl null
        // stays NULL.
        if (imageUrl == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, imageUrl)
        }
        _argIndex = 11
        if (imageUrl == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, imageUrl)
        }
        _argIndex = 12
        if (imageUrl == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, imageUrl)
        }
        _argIndex = 13
        // Parameter 13 is the uri in the WHERE clause and must stay last, because it is the last ?
        // in the text.
        _stmt.bindText(_argIndex, uri)
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes at most limit rows, oldest cached_at first, chosen only among rows whose saved,
   * viewed, shared_to and shared_by user ids are all NULL. Rows carrying any of those ids are
   * never removed here, however old. Example: limit 2 with four such rows cached at 10, 20, 30 and
   * 40 removes the rows at 10 and 20.
   */
  public override suspend fun trimOldest(limit: Int) {
    // The subquery picks the uri values to remove, and the outer DELETE removes every row carrying
    // one of those uris.
    val _sql: String = """
        DELETE FROM article_cache
        WHERE uri IN (
            SELECT uri FROM article_cache
            WHERE saved_by_user_id IS NULL
              AND viewed_by_user_id IS NULL
              AND shared_to_user_id IS NULL
              AND shared_by_user_id IS NULL
            ORDER BY cached_at ASC
            LIMIT ?
        )
    """
    performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // limit binds as an integer. 0 deletes nothing, and a negative value lifts the limit in
        // SQLite, deleting every eligible row.
        _stmt.bindLong(_argIndex, limit.toLong())
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the total number of rows, including rows linked to users, read from column 0 and
   * narrowed to Int.
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM article_cache"
    // Runs read-only without a transaction, like the other reads.
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row, including saved, viewed and shared ones, which trimOldest never touches; it
   * runs as a write inside a transaction.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM article_cache"
    performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Overwrites all nine shared_by and share columns on the row with this uri and leaves the other
   * columns as they are. Null arguments write NULL, so passing a null shareCode removes a stored
   * code rather than keeping it. When no row has the uri, nothing changes and no row is inserted.
   */
  public override suspend fun updateShare(
    uri: String,
    sharedByUserId: String,
    sharedByMethod: String,
    sharedByTargetPackage: String?,
    sharedByTargetLabel: String?,
    sharedByAt: Long,
    shareCode: String?,
    shareExpiresAt: Long?,
    shareViews: Int?,
    shareIsExpired: Boolean?,
  ) {
    // Placeholders 1 to 9 follow the SET list and 10 is the uri, so the bind indexes below must
    // keep that order.
    val _sql: String = """
        UPDATE article_cache
        SET shared_by_user_id = ?,
            shared_by_method = ?,
            shared_by_target_package = ?,
            shared_by_target_label = ?,
            shared_by_at = ?,
            share_code = ?,
            share_expires_at = ?,
            share_views = ?,
            share_is_expired = ?
        WHERE uri = ?
    """
    performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sharedByUserId)
        _argIndex = 2
        _stmt.bindText(_argIndex, sharedByMethod)
        _argIndex = 3
        // Each nullable argument binds NULL when absent and its value otherwise, so the stored
        // column always mirrors the argument.
        if (sharedByTargetPackage == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, sharedByTargetPackage)
        }
        _argIndex = 4
        if (sharedByTargetLabel == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, sharedByTargetLabel)
        }
        _argIndex = 5
        // sharedByAt is non-null, so shared_by_at is always set; findSharedByUser and the paging
        // source sort on this column.
        _stmt.bindLong(_argIndex, sharedByAt)
        _argIndex = 6
        if (shareCode == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, shareCode)
        }
        _argIndex = 7
        if (shareExpiresAt == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, shareExpiresAt)
        }
        _argIndex = 8
        if (shareViews == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, shareViews.toLong())
        }
        _argIndex = 9
        // Encodes the nullable Boolean as NULL, 1 or 0, the same scheme the insert adapter uses,
        // so every reader decodes it the same way.
        val _tmp: Int? = shareIsExpired?.let { i -> if (i) 1 else 0 }
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp.toLong())
        }
        // The uri is the last placeholder in the text, the one in the WHERE clause.
        _argIndex = 10
        _stmt.bindText(_argIndex, uri)
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Lists the type converter classes this DAO needs. The list is empty because every column maps
     * to String, Long, Int or Boolean, which bind and read directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
