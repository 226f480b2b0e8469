package unnamed

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteStatement

/** The function that binds a raw query's arguments to its prepared statement. */
val RoomRawQuery.binder: (SQLiteStatement) -> Unit
    get() = getBindingFunction()
