/*
 * Stores downloaded-resource rows in the resources table and reads each resource together with its
 * rows from the sources table. The read happens in two passes inside one read-only transaction.
 * The first pass collects the resources and prepares an empty source list for each id. The second
 * pass, __fetchRelationship..., fills those lists with batched IN queries. The inserts, deletes
 * and the orphan cleanup all block the calling thread.
 */
package com.peltador.android.resourcedownloader.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ResourceDao_Impl(
  __db: RoomDatabase,
) : ResourceDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfResourceEntity: EntityInsertAdapter<ResourceEntity>

  private val __deleteAdapterOfResourceEntity: EntityDeleteOrUpdateAdapter<ResourceEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfResourceEntity = object : EntityInsertAdapter<ResourceEntity>() {
      // nullif turns an id of 0 into NULL, leaving the id for the database to choose.
      // insertAndReturnId then reports the id that was actually written.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `resources` (`id`,`url`,`fileName`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ResourceEntity) {
        statement.bindLong(1, entity.id)
        // url is bound as non-null text, while fileName may be NULL.
        statement.bindText(2, entity.url)
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpFileName)
        }
      }
    }
    this.__deleteAdapterOfResourceEntity = object : EntityDeleteOrUpdateAdapter<ResourceEntity>() {
      // Only the id matters for deletion; url and fileName are ignored.
      protected override fun createQuery(): String = "DELETE FROM `resources` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ResourceEntity) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  public override fun insertResource(resource: ResourceEntity): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfResourceEntity.insertAndReturnId(_connection, resource)
    _result
  }

  public override fun delete(resource: ResourceEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfResourceEntity.handle(_connection, resource)
  }

  public override fun getResourceWithSources(): List<ResourceWithSources> {
    val _sql: String = "SELECT * FROM resources"
    // A read-only transaction keeps the resources read and the sources fetch on the same snapshot.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _collectionSources: MutableMap<Long, MutableList<SourceEntity>> = mutableMapOf()
        val _resources: MutableList<ResourceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpFileName: String? = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          val _tmpResource = ResourceEntity(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfUrl), _tmpFileName)
          // Every resource id gets a list here, even one with no sources. This guarantees that
          // getValue below finds a key and yields an empty list rather than throwing.
          _collectionSources.getOrPut(_tmpResource.id) { mutableListOf() }
          _resources.add(_tmpResource)
        }
        // Fills the lists in place. On an empty table the map is empty, and the method returns
        // without running a query.
        __fetchRelationshipsourcesAscomPeltadorAndroidResourcedownloaderDataSourceEntity(_connection, _collectionSources)
        val _result: MutableList<ResourceWithSources> = mutableListOf()
        for (_tmpResource in _resources) {
          _result.add(ResourceWithSources(_tmpResource, _collectionSources.getValue(_tmpResource.id)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteResourcesWithNoSources() {
    // Removes every resource whose id is not referenced by any row in the sources table.
    val _sql: String = "DELETE FROM resources WHERE id NOT IN (SELECT resourceId FROM sources)"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun selectResourceByUrl(url: String): ResourceEntity? {
    val _sql: String = "SELECT * FROM resources WHERE url = ?"
    // Read-only and outside a transaction. It returns the first row with this url, or null when
    // none matches.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, url)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        if (_stmt.step()) {
          val _tmpFileName: String? = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          ResourceEntity(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfUrl), _tmpFileName)
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __fetchRelationshipsourcesAscomPeltadorAndroidResourcedownloaderDataSourceEntity(_connection: SQLiteConnection, _map: MutableMap<Long, MutableList<SourceEntity>>) {
    val __mapKeySet: Set<Long> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Each batch is kept to at most 999 bound parameters. For example, 2,500 resources are fetched
    // as chunks of 999, 999 and 502 through recursive calls on sub-maps.
    if (_map.size > 999) {
      recursiveFetchMap(_map, true) { _tmpMap ->
        __fetchRelationshipsourcesAscomPeltadorAndroidResourcedownloaderDataSourceEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`resourceId`,`sourceKey` FROM `sources` WHERE `resourceId` IN (")
    val _inputSize: Int = __mapKeySet.size
    // One placeholder is added per key, and the loop below binds the keys in the same order the
    // set iterates them.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: Long in __mapKeySet) {
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key is found by column name, while the entity is read by position, since the SELECT
      // lists id, resourceId and sourceKey in that order.
      val _itemKeyIndex: Int = getColumnIndexOrThrow(_stmt, "resourceId")
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<SourceEntity>? = _map.get(_tmpKey)
        // Rows whose resourceId is not a key in this map are skipped.
        if (_tmpRelation != null) {
          _tmpRelation.add(SourceEntity(_stmt.getLong(0), _stmt.getLong(1), _stmt.getText(2)))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The entities need no type converters, so none are required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
