/*
 * Implements MainFeedMetadataDao on a RoomDatabase. Writes run on write connections: insertAll
 * through an insert adapter, clearAll as a plain DELETE, and clearAndInsertAll as the interface's
 * own body wrapped in one transaction. Both read methods share one query, returned as a Flow that
 * Room runs again each time main_feed_metadata changes. Its rows come sorted by
 * collectionSortWeight, the page index written by the front page fetch.
 */
package com.peltador.android.listen.`data`.local.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.MainFeedMetaDataEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MainFeedMetadataDao_Impl(
  __db: RoomDatabase,
) : MainFeedMetadataDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMainFeedMetaDataEntity: EntityInsertAdapter<MainFeedMetaDataEntity>

  init {
    this.__db = __db
    // A single adapter instance, reused by every insertAll call.
    this.__insertAdapterOfMainFeedMetaDataEntity = MainFeedMetadataInsertOrReplaceAdapter()
  }

  /**
   * The arguments are not read-only and in a transaction, so the whole list commits together and a
   * failing row rolls back the rows before it.
   */
  public override suspend fun insertAll(metadata: List<MainFeedMetaDataEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMainFeedMetaDataEntity.insert(_connection, metadata)
  }

  /**
   * Runs the interface's default clear-then-insert inside one transaction. If the insert fails,
   * the clear rolls back too, and the table is never left empty between the two steps.
   */
  public override suspend fun clearAndInsertAll(metadata: List<MainFeedMetaDataEntity>): Unit = performInTransactionSuspending(__db) {
    super@MainFeedMetadataDao_Impl.clearAndInsertAll(metadata)
  }

  /**
   * Each call removes every row.
   */
  public override suspend fun clearAll() {
    val _sql: String = "DELETE FROM main_feed_metadata"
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
   * Both observers get a new flow over the same query, so they emit the same lists.
   */
  public override fun observeMetadata(): Flow<List<MainFeedMetaDataEntity>> = __queryAll()

  public override fun getAllMetadata(): Flow<List<MainFeedMetaDataEntity>> = __queryAll()

  private fun __queryAll(): Flow<List<MainFeedMetaDataEntity>> {
    val _sql: String = "SELECT * FROM main_feed_metadata ORDER BY collectionSortWeight ASC"
    // Not in a transaction. The flow re-queries on each invalidation of main_feed_metadata and
    // emits the whole sorted list each time.
    return createFlow(__db, false, arrayOf("main_feed_metadata")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up by column name, so the column order of SELECT * does not matter. A
        // missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEpisodeUri: Int = getColumnIndexOrThrow(_stmt, "episodeUri")
        val _columnIndexOfCollection: Int = getColumnIndexOrThrow(_stmt, "collection")
        val _columnIndexOfPromoVideo: Int = getColumnIndexOrThrow(_stmt, "promoVideo")
        val _columnIndexOfPromoVideoUri: Int = getColumnIndexOrThrow(_stmt, "promoVideoUri")
        val _columnIndexOfCollectionSortWeight: Int = getColumnIndexOrThrow(_stmt, "collectionSortWeight")
        val _columnIndexOfSnippetSortWeight: Int = getColumnIndexOrThrow(_stmt, "snippetSortWeight")
        val _result: MutableList<MainFeedMetaDataEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpCollection: String? = if (_stmt.isNull(_columnIndexOfCollection)) null else _stmt.getText(_columnIndexOfCollection)
          val _tmpPromoVideo: String? = if (_stmt.isNull(_columnIndexOfPromoVideo)) null else _stmt.getText(_columnIndexOfPromoVideo)
          val _tmpPromoVideoUri: String? = if (_stmt.isNull(_columnIndexOfPromoVideoUri)) null else _stmt.getText(_columnIndexOfPromoVideoUri)
          // The weights are stored as 64-bit integers and narrowed to Int. The fetch writes page
          // indices and snippet counts, which fit.
          val _tmpCollectionSortWeight: Int? = if (_stmt.isNull(_columnIndexOfCollectionSortWeight)) null else _stmt.getLong(_columnIndexOfCollectionSortWeight).toInt()
          val _tmpSnippetSortWeight: Int? = if (_stmt.isNull(_columnIndexOfSnippetSortWeight)) null else _stmt.getLong(_columnIndexOfSnippetSortWeight).toInt()
          // Only id and episodeUri are read without a null check. The other five fields come back
          // as null when their column is NULL.
          _result.add(MainFeedMetaDataEntity(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfEpisodeUri), _tmpCollection, _tmpPromoVideo, _tmpPromoVideoUri, _tmpCollectionSortWeight, _tmpSnippetSortWeight))
        }
        // An empty table yields an empty list, not null.
        _result
      } finally {
        // The statement is closed even when reading a row throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The entity has no columns that need type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
