package unnamed

import androidx.sqlite.SQLiteStatement

/** Column lookups of Room's generated DAOs, through androidx.room.util. */
object StatementUtil {
    /** The index of [name] in the statement's result columns; throws when there is no such column. */
    fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(stmt, name)
}
