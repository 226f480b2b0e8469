/*
 * Stores the episode queue in the Room table episode_queue, where each row can name a next and a
 * previous episode URI. The two queries for rows lacking one link or the other locate the ends of
 * that chain. Writes and one-shot reads run through performSuspending; the two observe methods use
 * createFlow, which re-runs the query when the listed tables change. observeAll reads the queue
 * rows, batch-loads the matching episodes rows by URI and pairs each queue row with its episode.
 * No method here touches neighbouring rows, so callers must keep the next and previous links
 * consistent themselves.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import com.peltador.android.listen.data.local.db.dao.EpisodeQueueDao
import com.peltador.android.listen.data.local.db.entity.episodequeue.EpisodeQueueEntity
import com.peltador.android.listen.data.local.db.entity.episodequeue.EpisodeQueueWithEpisode

/**
 * Every method takes its connections from the database passed in. Both entity adapters are built
 * once in init and reused for each call.
 */
public class EpisodeQueueDao_Impl(
  __db: RoomDatabase,
) : EpisodeQueueDao {
  private val __db: RoomDatabase

  /**
   * Because the query is INSERT OR REPLACE, inserting an entity that conflicts with an existing
   * row on a key or unique column replaces that row instead of failing.
   */
  private val __insertAdapterOfEpisodeQueueEntity: EntityInsertAdapter<EpisodeQueueEntity>

  /**
   * Matches rows by episodeUri alone, so the link fields of the entity passed to delete have no
   * effect.
   */
  private val __deleteAdapterOfEpisodeQueueEntity: EntityDeleteOrUpdateAdapter<EpisodeQueueEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfEpisodeQueueEntity = object : EntityInsertAdapter<EpisodeQueueEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `episode_queue` (`episodeUri`,`nextEpisodeUri`,`previousEpisodeUri`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EpisodeQueueEntity) {
        // Bind positions 1 to 3 follow the column order in createQuery. Null links are stored as
        // SQL NULL, and that is what the IS NULL lookups below search for.
        statement.bindText(1, entity.episodeUri)
        val _tmpNextEpisodeUri: String? = entity.nextEpisodeUri
        if (_tmpNextEpisodeUri == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpNextEpisodeUri)
        }
        val _tmpPreviousEpisodeUri: String? = entity.previousEpisodeUri
        if (_tmpPreviousEpisodeUri == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpPreviousEpisodeUri)
        }
      }
    }
    this.__deleteAdapterOfEpisodeQueueEntity = object : EntityDeleteOrUpdateAdapter<EpisodeQueueEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `episode_queue` WHERE `episodeUri` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EpisodeQueueEntity) {
        statement.bindText(1, entity.episodeUri)
      }
    }
  }

  /**
   * Runs as a write (read-only flag false) inside a transaction (transaction flag true).
   */
  public override suspend fun insert(item: EpisodeQueueEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEpisodeQueueEntity.insert(_connection, item)
  }

  /**
   * Deleting an entity whose episodeUri has no row changes nothing and raises no error.
   */
  public override suspend fun delete(item: EpisodeQueueEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfEpisodeQueueEntity.handle(_connection, item)
  }

  /**
   * Passing null clears the previous link, which makes that row a result candidate for
   * getWithoutPreviousEpisode. An episodeUri with no row matches nothing and is silently ignored.
   */
  public override suspend fun updatePreviousEpisodeUri(episodeUri: String, previousEpisodeUri: String?): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE episode_queue SET previousEpisodeUri = ? WHERE episodeUri = ?"
    _connection.prepare(_sql).use { _stmt ->
      if (previousEpisodeUri == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, previousEpisodeUri)
      }
      _stmt.bindText(2, episodeUri)
      // A single step runs the UPDATE. The number of affected rows is not checked.
      _stmt.step()
    }
  }

  /**
   * Mirrors updatePreviousEpisodeUri for the next link. Passing null makes the row a result
   * candidate for getWithoutNextEpisode.
   */
  public override suspend fun updateNextEpisodeUri(episodeUri: String, nextEpisodeUri: String?): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE episode_queue SET nextEpisodeUri = ? WHERE episodeUri = ?"
    _connection.prepare(_sql).use { _stmt ->
      if (nextEpisodeUri == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, nextEpisodeUri)
      }
      _stmt.bindText(2, episodeUri)
      _stmt.step()
    }
  }

  /**
   * Runs read-only and outside a transaction. The SELECT has no ORDER BY, so rows come back in
   * whatever order SQLite yields, and callers must follow the links to get the queue order.
   */
  public override suspend fun getAll(): List<EpisodeQueueEntity> {
    val _sql: String = "SELECT * FROM episode_queue"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The columns are looked up by name because the query is SELECT *. The lookup throws if a
        // column is absent.
        val _columnIndexOfEpisodeUri: Int = getColumnIndexOrThrow(_stmt, "episodeUri")
        val _columnIndexOfNextEpisodeUri: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeUri")
        val _columnIndexOfPreviousEpisodeUri: Int = getColumnIndexOrThrow(_stmt, "previousEpisodeUri")
        val _result: MutableList<EpisodeQueueEntity> = mutableListOf()
        // Each step moves to the next row and returns false once the rows run out, so an empty
        // table gives an empty list.
        while (_stmt.step()) {
          val _item: EpisodeQueueEntity
          val _tmpEpisodeUri: String
          _tmpEpisodeUri = _stmt.getText(_columnIndexOfEpisodeUri)
          val _tmpNextEpisodeUri: String?
          if (_stmt.isNull(_columnIndexOfNextEpisodeUri)) {
            _tmpNextEpisodeUri = null
          } else {
            _tmpNextEpisodeUri = _stmt.getText(_columnIndexOfNextEpisodeUri)
          }
          val _tmpPreviousEpisodeUri: String?
          if (_stmt.isNull(_columnIndexOfPreviousEpisodeUri)) {
            _tmpPreviousEpisodeUri = null
          } else {
            _tmpPreviousEpisodeUri = _stmt.getText(_columnIndexOfPreviousEpisodeUri)
          }
          _item = EpisodeQueueEntity(_tmpEpisodeUri,_tmpNextEpisodeUri,_tmpPreviousEpisodeUri)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even if reading a column throws.
        _stmt.close()
      }
    }
  }

  /**
   * Steps only once, so the result is the first row whose episodeUri equals uri, or null if there
   * is none.
   */
  public override suspend fun getByEpisodeUri(uri: String): EpisodeQueueEntity? {
    val _sql: String = "SELECT * FROM episode_queue WHERE episodeUri = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite bind positions start at 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uri)
        val _columnIndexOfEpisodeUri: Int = getColumnIndexOrThrow(_stmt, "episodeUri")
        val _columnIndexOfNextEpisodeUri: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeUri")
        val _columnIndexOfPreviousEpisodeUri: Int = getColumnIndexOrThrow(_stmt, "previousEpisodeUri")
        val _result: EpisodeQueueEntity?
        if (_stmt.step()) {
          val _tmpEpisodeUri: String
          _tmpEpisodeUri = _stmt.getText(_columnIndexOfEpisodeUri)
          val _tmpNextEpisodeUri: String?
          if (_stmt.isNull(_columnIndexOfNextEpisodeUri)) {
            _tmpNextEpisodeUri = null
          } else {
            _tmpNextEpisodeUri = _stmt.getText(_columnIndexOfNextEpisodeUri)
          }
          val _tmpPreviousEpisodeUri: String?
          if (_stmt.isNull(_columnIndexOfPreviousEpisodeUri)) {
            _tmpPreviousEpisodeUri = null
          } else {
            _tmpPreviousEpisodeUri = _stmt.getText(_columnIndexOfPreviousEpisodeUri)
          }
          _result = EpisodeQueueEntity(_tmpEpisodeUri,_tmpNextEpisodeUri,_tmpPreviousEpisodeUri)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * IS NULL is used because a comparison with = NULL never matches in SQL. Only the first such row
   * is returned, so if several rows lack a next link, which one comes back is unspecified.
   */
  public override suspend fun getWithoutNextEpisode(): EpisodeQueueEntity? {
    val _sql: String = "SELECT * FROM episode_queue WHERE nextEpisodeUri IS NULL"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfEpisodeUri: Int = getColumnIndexOrThrow(_stmt, "episodeUri")
        val _columnIndexOfNextEpisodeUri: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeUri")
        val _columnIndexOfPreviousEpisodeUri: Int = getColumnIndexOrThrow(_stmt, "previousEpisodeUri")
        val _result: EpisodeQueueEntity?
        if (_stmt.step()) {
          val _tmpEpisodeUri: String
          _tmpEpisodeUri = _stmt.getText(_columnIndexOfEpisodeUri)
          val _tmpNextEpisodeUri: String?
          if (_stmt.isNull(_columnIndexOfNextEpisodeUri)) {
            _tmpNextEpisodeUri = null
          } else {
            _tmpNextEpisodeUri = _stmt.getText(_columnIndexOfNextEpisodeUri)
          }
          val _tmpPreviousEpisodeUri: String?
          if (_stmt.isNull(_columnIndexOfPreviousEpisodeUri)) {
            _tmpPreviousEpisodeUri = null
          } else {
            _tmpPreviousEpisodeUri = _stmt.getText(_columnIndexOfPreviousEpisodeUri)
          }
          _result = EpisodeQueueEntity(_tmpEpisodeUri,_tmpNextEpisodeUri,_tmpPreviousEpisodeUri)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same as getWithoutNextEpisode but for the previous link, so with several unlinked rows the row
   * returned is unspecified.
   */
  public override suspend fun getWithoutPreviousEpisode(): EpisodeQueueEntity? {
    val _sql: String = "SELECT * FROM episode_queue WHERE previousEpisodeUri IS NULL"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfEpisodeUri: Int = getColumnIndexOrThrow(_stmt, "episodeUri")
        val _columnIndexOfNextEpisodeUri: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeUri")
        val _columnIndexOfPreviousEpisodeUri: Int = getColumnIndexOrThrow(_stmt, "previousEpisodeUri")
        val _result: EpisodeQueueEntity?
        if (_stmt.step()) {
          val _tmpEpisodeUri: String
          _tmpEpisodeUri = _stmt.getText(_columnIndexOfEpisodeUri)
          val _tmpNextEpisodeUri: String?
          if (_stmt.isNull(_columnIndexOfNextEpisodeUri)) {
            _tmpNextEpisodeUri = null
          } else {
            _tmpNextEpisodeUri = _stmt.getText(_columnIndexOfNextEpisodeUri)
          }
          val _tmpPreviousEpisodeUri: String?
          if (_stmt.isNull(_columnIndexOfPreviousEpisodeUri)) {
            _tmpPreviousEpisodeUri = null
          } else {
            _tmpPreviousEpisodeUri = _stmt.getText(_columnIndexOfPreviousEpisodeUri)
          }
          _result = EpisodeQueueEntity(_tmpEpisodeUri,_tmpNextEpisodeUri,_tmpPreviousEpisodeUri)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Watches both episodes and episode_queue, so a change to an episode's data re-emits the list
   * too. The transaction flag is true, so both passes over the statement and the episode lookup
   * read one snapshot.
   */
  public override fun observeAll(): Flow<List<EpisodeQueueWithEpisode>> {
    val _sql: String = "SELECT * FROM episode_queue"
    return createFlow(__db, true, arrayOf("episodes", "episode_queue")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfEpisodeUri: Int = getColumnIndexOrThrow(_stmt, "episodeUri")
        val _columnIndexOfNextEpisodeUri: Int = getColumnIndexOrThrow(_stmt, "nextEpisodeUri")
        val _columnIndexOfPreviousEpisodeUri: Int = getColumnIndexOrThrow(_stmt, "previousEpisodeUri")
        // Maps each queue row's episodeUri to its episode. The map is seeded with null values that
        // the relationship fetch then fills.
        val _collectionEpisode: ArrayMap<String, EpisodeEntity?> = ArrayMap()
        while (_stmt.step()) {
          val _key: String
          _key = _stmt.getText(_columnIndexOfEpisodeUri)
          // Duplicate episodeUri values collapse into one key, so each episode is fetched once.
          _collectionEpisode.put(_key, null)
        }
        // Rewinds the statement so the second loop reads the same queue rows again after the
        // episodes query has run.
        _stmt.reset()
        // Fills the map values in place; keys with no matching episodes row stay null.
        __fetchRelationshipEpisodesAsEpisodeEntity(_connection, _collectionEpisode)
        val _result: MutableList<EpisodeQueueWithEpisode> = mutableListOf()
        while (_stmt.step()) {
          val _item: EpisodeQueueWithEpisode
          val _tmpEpisodeQueue: EpisodeQueueEntity
          val _tmpEpisodeUri: String
          _tmpEpisodeUri = _stmt.getText(_columnIndexOfEpisodeUri)
          val _tmpNextEpisodeUri: String?
          if (_stmt.isNull(_columnIndexOfNextEpisodeUri)) {
            _tmpNextEpisodeUri = null
          } else {
            _tmpNextEpisodeUri = _stmt.getText(_columnIndexOfNextEpisodeUri)
          }
          val _tmpPreviousEpisodeUri: String?
          if (_stmt.isNull(_columnIndexOfPreviousEpisodeUri)) {
            _tmpPreviousEpisodeUri = null
          } else {
            _tmpPreviousEpisodeUri = _stmt.getText(_columnIndexOfPreviousEpisodeUri)
          }
          _tmpEpisodeQueue = EpisodeQueueEntity(_tmpEpisodeUri,_tmpNextEpisodeUri,_tmpPreviousEpisodeUri)
          val _tmpEpisodeKey: String
          // Re-reads episodeUri to use as the map key, the same value as _tmpEpisodeUri.
          _tmpEpisodeKey = _stmt.getText(_columnIndexOfEpisodeUri)
          val _tmpEpisode: EpisodeEntity?
          _tmpEpisode = _collectionEpisode.get(_tmpEpisodeKey)
          // A queue row whose episodeUri has no episodes row makes error throw
          // IllegalStateException. That exception ends the flow for the collector rather than
          // skipping the row.
          if (_tmpEpisode == null) {
            error("Relationship item 'episode' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'episodeUri' and entityColumn named 'uri'.")
          }
          _item = EpisodeQueueWithEpisode(_tmpEpisodeQueue,_tmpEpisode)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Watches only episode_queue and selects a single column, so index 0 is episodeUri. The list is
   * in SQLite's unspecified order.
   */
  public override fun observeUris(): Flow<List<String>> {
    val _sql: String = "SELECT episodeUri FROM episode_queue"
    return createFlow(__db, false, arrayOf("episode_queue")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads the episodes rows whose uri is a key of _map and stores each one as that key's value.
   * Keys with no matching row keep their null.
   */
  private fun __fetchRelationshipEpisodesAsEpisodeEntity(_connection: SQLiteConnection, _map: ArrayMap<String, EpisodeEntity?>) {
    val _keySet: Set<String> = _map.keys
    // Returns early on an empty map, because an IN () list with no placeholders would not be valid
    // SQL.
    if (_keySet.isEmpty()) {
      return
    }
    // recursiveFetchArrayMap splits a larger map into smaller maps and calls this method on each.
    // Since the query path below runs only at 999 keys or fewer, no statement ever binds more than
    // 999 parameters.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipEpisodesAsEpisodeEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The column list is explicit, so the positions are fixed: uri at 0, then typeName at 1
    // through columnUrl at 24. The hardcoded indices below rely on this order.
    _stringBuilder.append("SELECT `uri`,`typeName`,`headline`,`audioUri`,`audioContentType`,`mediaId`,`fileUrl`,`length`,`secondsPlayed`,`url`,`promoImageLarge`,`promoImageSmall`,`promoImageContentDescription`,`isMetered`,`isSyntheticNarration`,`showUri`,`summary`,`bylines`,`firstPublished`,`body`,`photoCredit`,`videoUri`,`videoUrl`,`ttl`,`columnUrl` FROM `episodes` WHERE `uri` IN (")
    val _inputSize: Int = _keySet.size
    // Adds one comma-separated ? per key; for example, 3 keys give "?,?,?".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binds keys in set iteration order starting at position 1. The order does not matter for an
    // IN list.
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // getColumnIndex returns -1 instead of throwing. The early return then leaves every value
      // null, and finally still closes the statement.
      val _columnIndexOfUri: Int = getColumnIndex(_stmt, "uri")
      if (_columnIndexOfUri == -1) {
        return
      }
      // These positions come from the fixed SELECT list above, not from a name lookup.
      val _columnIndexOfTypeName: Int = 1
      val _columnIndexOfHeadline: Int = 2
      val _columnIndexOfAudioUri: Int = 3
      val _columnIndexOfAudioContentType: Int = 4
      val _columnIndexOfMediaId: Int = 5
      val _columnIndexOfFileUrl: Int = 6
      val _columnIndexOfLength: Int = 7
      val _columnIndexOfSecondsPlayed: Int = 8
      val _columnIndexOfUrl: Int = 9
      val _columnIndexOfPromoImageLarge: Int = 10
      val _columnIndexOfPromoImageSmall: Int = 11
      val _columnIndexOfPromoImageContentDescription: Int = 12
      val _columnIndexOfIsMetered: Int = 13
      val _columnIndexOfIsSyntheticNarration: Int = 14
      val _columnIndexOfShowUri: Int = 15
      val _columnIndexOfSummary: Int = 16
      val _columnIndexOfBylines: Int = 17
      val _columnIndexOfFirstPublished: Int = 18
      val _columnIndexOfBody: Int = 19
      val _columnIndexOfPhotoCredit: Int = 20
      val _columnIndexOfVideoUri: Int = 21
      val _columnIndexOfVideoUrl: Int = 22
      val _columnIndexOfTtl: Int = 23
      val _columnIndexOfColumnUrl: Int = 24
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_columnIndexOfUri)
        // Only rows whose uri is a key of the map are stored; any other row is skipped.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: EpisodeEntity?
          val _tmpUri: String
          // Reads uri through position 0, the same column that _columnIndexOfUri resolved to.
          _tmpUri = _stmt.getText(0)
          val _tmpTypeName: String
          _tmpTypeName = _stmt.getText(_columnIndexOfTypeName)
          val _tmpHeadline: String
          _tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
          val _tmpAudioUri: String
          _tmpAudioUri = _stmt.getText(_columnIndexOfAudioUri)
          val _tmpAudioContentType: String?
          if (_stmt.isNull(_columnIndexOfAudioContentType)) {
            _tmpAudioContentType = null
          } else {
            _tmpAudioContentType = _stmt.getText(_columnIndexOfAudioContentType)
          }
          val _tmpMediaId: Long?
          if (_stmt.isNull(_columnIndexOfMediaId)) {
            _tmpMediaId = null
          } else {
            _tmpMediaId = _stmt.getLong(_columnIndexOfMediaId)
          }
          val _tmpFileUrl: String
          _tmpFileUrl = _stmt.getText(_columnIndexOfFileUrl)
          val _tmpLength: Int
          // The stored integer is 64-bit and toInt keeps only its low 32 bits, so a value above
          // Int.MAX_VALUE would wrap.
          _tmpLength = _stmt.getLong(_columnIndexOfLength).toInt()
          val _tmpSecondsPlayed: Long
          _tmpSecondsPlayed = _stmt.getLong(_columnIndexOfSecondsPlayed)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpPromoImageLarge: String
          _tmpPromoImageLarge = _stmt.getText(_columnIndexOfPromoImageLarge)
          val _tmpPromoImageSmall: String
          _tmpPromoImageSmall = _stmt.getText(_columnIndexOfPromoImageSmall)
          val _tmpPromoImageContentDescription: String
          _tmpPromoImageContentDescription = _stmt.getText(_columnIndexOfPromoImageContentDescription)
          val _tmpIsMetered: Boolean
          // The flag is stored as an integer and any non-zero value means true; for example, 2
          // reads as true and 0 as false.
          _tmpIsMetered = _stmt.getLong(_columnIndexOfIsMetered).toInt() != 0
          val _tmpIsSyntheticNarration: Boolean
          _tmpIsSyntheticNarration = _stmt.getLong(_columnIndexOfIsSyntheticNarration).toInt() != 0
          val _tmpShowUri: String?
          if (_stmt.isNull(_columnIndexOfShowUri)) {
            _tmpShowUri = null
          } else {
            _tmpShowUri = _stmt.getText(_columnIndexOfShowUri)
          }
          val _tmpSummary: String?
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _tmpSummary = null
          } else {
            _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmpBylines: String?
          if (_stmt.isNull(_columnIndexOfBylines)) {
            _tmpBylines = null
          } else {
            _tmpBylines = _stmt.getText(_columnIndexOfBylines)
          }
          val _tmpFirstPublished: Long
          _tmpFirstPublished = _stmt.getLong(_columnIndexOfFirstPublished)
          val _tmpBody: String?
          if (_stmt.isNull(_columnIndexOfBody)) {
            _tmpBody = null
          } else {
            _tmpBody = _stmt.getText(_columnIndexOfBody)
          }
          val _tmpPhotoCredit: String?
          if (_stmt.isNull(_columnIndexOfPhotoCredit)) {
            _tmpPhotoCredit = null
          } else {
            _tmpPhotoCredit = _stmt.getText(_columnIndexOfPhotoCredit)
          }
          val _tmpVideoUri: String?
          if (_stmt.isNull(_columnIndexOfVideoUri)) {
            _tmpVideoUri = null
          } else {
            _tmpVideoUri = _stmt.getText(_columnIndexOfVideoUri)
          }
          val _tmpVideoUrl: String?
          if (_stmt.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideoUrl = null
          } else {
            _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl)
          }
          val _tmpTtl: Long
          _tmpTtl = _stmt.getLong(_columnIndexOfTtl)
          val _tmpColumnUrl: String?
          if (_stmt.isNull(_columnIndexOfColumnUrl)) {
            _tmpColumnUrl = null
          } else {
            _tmpColumnUrl = _stmt.getText(_columnIndexOfColumnUrl)
          }
          _item_1 = EpisodeEntity(_tmpUri,_tmpTypeName,_tmpHeadline,_tmpAudioUri,_tmpAudioContentType,_tmpMediaId,_tmpFileUrl,_tmpLength,_tmpSecondsPlayed,_tmpUrl,_tmpPromoImageLarge,_tmpPromoImageSmall,_tmpPromoImageContentDescription,_tmpIsMetered,_tmpIsSyntheticNarration,_tmpShowUri,_tmpSummary,_tmpBylines,_tmpFirstPublished,_tmpBody,_tmpPhotoCredit,_tmpVideoUri,_tmpVideoUrl,_tmpTtl,_tmpColumnUrl)
          // Replaces the null placeholder for this key with the loaded entity.
          _map[_tmpKey] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Reports that this DAO needs no type converters, since every column above is read directly as
     * text or an integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
