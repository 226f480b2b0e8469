/*
 * Maps SubSectionEntity objects to and from rows of saved_subsections. getAll runs as a read-only
 * call outside a transaction and builds one entity per row. clearAll and insertAll run as writes
 * inside a transaction. The insert adapter built in init holds the INSERT OR REPLACE statement and
 * its bindings, so insertAll only hands it the connection and the list.
 */
package com.peltador.android.saved.db

import androidx.room.RoomDatabase
import kotlin.reflect.KClass
import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import unnamed.StatementUtil
import unnamed.SubSectionDaoInterface
import unnamed.SubSectionEntity
import androidx.sqlite.SQLiteStatement

/**
 * Reads and writes the saved_subsections table. Every method suspends and works on the connection
 * passed in by performSuspending.
 */
class SubSectionDao(__db: RoomDatabase) : SubSectionDaoInterface {
    /**
     * Database every query runs against; set once in init.
     */
    private val __db: RoomDatabase

    /**
     * Built once in init and reused by every insertAll call.
     */
    private val __insertionAdapterOfSubSectionEntity: EntityInsertAdapter<SubSectionEntity>

    companion object {
        fun getRequiredConverters(): List<KClass<*>> {
            // No type converters are needed, because every column maps to String or String?.
            return emptyList()
        }
    }

    override suspend fun getAll(): List<SubSectionEntity> {
        val _sql: String = "SELECT * FROM saved_subsections"
        // true marks the call read-only and false keeps it outside a transaction, so the whole
        // SELECT is one statement on one connection.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column positions are found once by name before the loop, so SELECT * column
                // order does not matter and each row read uses plain indexes.
                val _idx_id: Int =
                    StatementUtil.getColumnIndexOrThrow(_stmt, "id")
                val _idx_title: Int =
                    StatementUtil.getColumnIndexOrThrow(_stmt, "title")
                val _idx_link: Int =
                    StatementUtil.getColumnIndexOrThrow(_stmt, "link")
                val _idx_imageUrl: Int =
                    StatementUtil.getColumnIndexOrThrow(_stmt, "image_url")
                val _result: MutableList<SubSectionEntity> =
                    ArrayList<SubSectionEntity>()
                // step returns false once rows run out; an empty table yields an empty list.
                while (_stmt.step()) {
                    val _item: SubSectionEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_idx_id)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_idx_title)
                    // isNull is checked first so SQL NULL becomes Kotlin null rather than being
                    // read as text; id and title are NOT NULL in the schema and are read directly.
                    val _tmpLink: String?
                    if (_stmt.isNull(_idx_link)) {
                        _tmpLink = null
                    } else {
                        _tmpLink = _stmt.getText(_idx_link)
                    }
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_idx_imageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_idx_imageUrl)
                    }
                    _item = SubSectionEntity(
                        _tmpId,
                        _tmpTitle,
                        _tmpLink,
                        _tmpImageUrl
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                // Closes the statement even when reading a row throws.
                _stmt.close()
            }
        }
    }

    init {
        this.__db = __db
        this.__insertionAdapterOfSubSectionEntity =
            object : EntityInsertAdapter<SubSectionEntity>() {
                @Override
                override fun createQuery(): String {
                    // OR REPLACE makes id the upsert key: inserting id "a" with title "X" and then
                    // with "Y" leaves one row titled "Y", and within one list the last duplicate
                    // wins.
                    return "INSERT OR REPLACE INTO `saved_subsections` (`id`,`title`,`link`,`image_url`) VALUES (?,?,?,?)"
                }

                @Override
                override fun bind(
                    statement: SQLiteStatement,
                    entity: SubSectionEntity
                ) {
                    // Bind positions are 1-based and follow the column order in the query above.
                    statement.bindText(1, entity.id)
                    statement.bindText(2, entity.title)
                    val _tmpLink: String? = entity.link
                    if (_tmpLink == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, _tmpLink)
                    }
                    val _tmpImageUrl: String? = entity.imageUrl
                    if (_tmpImageUrl == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpImageUrl)
                    }
                }
            }
    }

    override suspend fun clearAll() {
        val _sql: String = "DELETE FROM saved_subsections"
        // false, true runs the DELETE as a write inside its own transaction.
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // One step runs the DELETE; it returns no rows, so the result is not read.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun insertAll(subsections: List<SubSectionEntity>) {
        // Running in a transaction makes the list insert all or nothing: if one row fails, none of
        // the list is kept; an empty list writes nothing.
        return performSuspending(__db, false, true) { _connection ->
            __insertionAdapterOfSubSectionEntity.insert(_connection, subsections)
        }
    }
}
