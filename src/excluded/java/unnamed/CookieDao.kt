/*
 * Stores and reads Cookie rows in a SQLite table through a RoomDatabase, as the ItemSource2
 * implementation. save upserts one row through a prepared insert adapter. fetchById, fetchAll and
 * delete run one statement each inside DatabaseUtil.performSuspending. observeAll returns a Flow
 * whose query is tied to the cookie table. Every read and write goes through the shared
 * DateConverter, which turns the nullable Date into a nullable Long column and back again. Each
 * query method prepares its statement, resolves column indexes by name, maps rows to Cookie and
 * closes the statement in a finally block.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.FlowUtil
import java.util.Date
import kotlinx.coroutines.flow.Flow

class CookieDao(db: RoomDatabase) : ItemSource2 {
    companion object {
        /**
         * Returns an empty list because the one converter this class uses, DateConverter, is built
         * directly below instead of being supplied from outside.
         */
        fun getRequiredConverters(): List<Any> = emptyList()
    }

    private val __db = db

    /**
     * The insert binding and all three row readers share this one instance, so a timestamp is
     * written and read back through the same Long mapping.
     */
    private val dateConverter = DateConverter()

    private val __insertAdapterOfCookie: EntityInsertAdapter<Cookie>

    init {
        // Because of INSERT OR REPLACE, saving a Cookie whose id already exists replaces that row
        // instead of failing on the key. The placeholders are bound in column-list order: 1 is id,
        // 2 is value and 3 is timestamp.
        this.__insertAdapterOfCookie = object : EntityInsertAdapter<Cookie>() {
            public override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `Cookie` (`id`,`value`,`timestamp`) VALUES (?,?,?)"
            }

            public override fun bind(statement: SQLiteStatement, entity: Cookie) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.value)
                val _date: Date? = entity.timestamp
                val _tmp: Long? = dateConverter.toTimestamp(_date)
                // A null Date, or a null that the converter returns, is stored as SQL NULL, so the
                // timestamp column has to accept nulls.
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmp)
                }
            }
        }
    }

    public override suspend fun fetchById(id: String): Cookie? {
        val _sql: String = "SELECT * from cookie WHERE id = ?"
        // Reads pass the flags true, false to performSuspending, and save and delete pass false,
        // true, so new queries should copy the pattern that matches their kind.
        return DatabaseUtil.performSuspending(this.__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, id)
                // Columns are looked up by name because SELECT * takes its column order from the
                // table, and a missing column throws instead of reading the wrong field.
                val _columnIndexOfId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfValue: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfTimestamp: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "timestamp")
                val _result: Cookie?
                if (_stmt.step()) {
                    val _tmpId: String = _stmt.getText(_columnIndexOfId)
                    val _tmpValue: String = _stmt.getText(_columnIndexOfValue)
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpTimestamp = null
                    } else {
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    }

                    val _tmp_1: Date? = dateConverter.fromTimestamp(_tmpTimestamp)
                    _result = Cookie(_tmpId, _tmpValue, _tmp_1)
                } else {
                    _result = null
                }

                _result
            } finally {
                // The statement is closed even when binding or row mapping throws.
                _stmt.close()
            }
        }
    }

    public override suspend fun save(cookie: Cookie) {
        DatabaseUtil.performSuspending(this.__db, false, true) { _connection ->
            this.__insertAdapterOfCookie.insert(_connection, cookie)
            Unit
        }
    }

    public override fun observeAll(): Flow<List<Cookie>> {
        val _sql: String = "SELECT * from cookie"
        // The table name "cookie" ties this query to that table, so each change to it re-runs the
        // SELECT and emits the whole list again.
        return FlowUtil.createFlow(this.__db, false, arrayOf("cookie")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfValue: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfTimestamp: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "timestamp")
                // An empty table produces an empty list, not null, both here and in fetchAll.
                val _result: MutableList<Cookie> = ArrayList()

                while (_stmt.step()) {
                    val _tmpId: String = _stmt.getText(_columnIndexOfId)
                    val _tmpValue: String = _stmt.getText(_columnIndexOfValue)
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpTimestamp = null
                    } else {
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    }

                    val _tmp_1: Date? = dateConverter.fromTimestamp(_tmpTimestamp)
                    val _item: Cookie = Cookie(_tmpId, _tmpValue, _tmp_1)
                    _result.add(_item)
                }

                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun fetchAll(): List<Cookie> {
        val _sql: String = "SELECT * from cookie"
        return DatabaseUtil.performSuspending(this.__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfValue: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfTimestamp: Int = StatementUtil.getColumnIndexOrThrow(_stmt, "timestamp")
                val _result: MutableList<Cookie> = ArrayList()

                while (_stmt.step()) {
                    val _tmpId: String = _stmt.getText(_columnIndexOfId)
                    val _tmpValue: String = _stmt.getText(_columnIndexOfValue)
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpTimestamp = null
                    } else {
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    }

                    val _tmp_1: Date? = dateConverter.fromTimestamp(_tmpTimestamp)
                    val _item: Cookie = Cookie(_tmpId, _tmpValue, _tmp_1)
                    _result.add(_item)
                }

                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun delete(id: String) {
        val _sql: String = "DELETE from cookie WHERE id = ?"
        // A single step() runs the delete, and an id that matches no row changes nothing and
        // raises no error.
        DatabaseUtil.performSuspending(this.__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, id)
                _stmt.step()
                Unit
            } finally {
                _stmt.close()
            }
        }
    }
}
