/*
 * Runs one fixed Room query that returns email, regiId, cookie value and timestamp as a raw
 * Cursor.
 */
package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

class UserCookieDao(private val db: RoomDatabase) : RegistrationQuery {



    override fun query(): Cursor {
        // The argument count is 0 because the SQL has no placeholders. The two tables are joined
        // only by constant filters, so each matching pair yields one row.
        val statement = RoomSQLiteQuery.Companion.acquire(
                """
        SELECT 
            u.email as email, 
            u.regiId as regiId, 
            c.value as nytsCookie, 
            c.timestamp as timestamp 
        FROM UserData u, Cookie c 
        WHERE u.userId = 1234 AND c.id = 'NYT-S'
""",
                0
        )
        return db.query(statement)
    }

    companion object {

    	/**
    	 * Returns an empty list typed as List<*>.
    	 */
    	public fun emptyList(): List<*> = kotlin.collections.emptyList<Any?>()
    }
}
