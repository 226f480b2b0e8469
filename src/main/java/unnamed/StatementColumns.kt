package unnamed

import androidx.sqlite.SQLiteStatement

/** The index of the result column [name], or -1 when the statement has no such column (Room's lookup). */
fun SQLiteStatement.getColumnIndex(name: String): Int = androidx.room.util.getColumnIndex(this, name)
