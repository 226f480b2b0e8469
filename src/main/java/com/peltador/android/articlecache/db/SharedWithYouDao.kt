/*
 * Stores and reads shared-link records in the shared_with_you table through Room's connection API,
 * implementing SharedWithYouStore. Every method prepares its own statement inside
 * performSuspending and closes it in a finally block, so nothing is held open between calls. Reads
 * run as read-only work without a transaction, and writes run inside one. Inserts go through a
 * private EntityInsertAdapter whose positional bindings must match its column list. The two
 * queries map rows by looking up column indices by name, so column order in the table does not
 * matter.
 */
package com.peltador.android.articlecache.db

import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import kotlin.reflect.KClass
import androidx.room.util.performSuspending
import unnamed.SharedWithYouRecord
import unnamed.SharedWithYouStore
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow

class SharedWithYouDao(
    private val database: RoomDatabase,
) : SharedWithYouStore {
    override suspend fun insertEntry(entry: SharedWithYouRecord) {
        // Uses INSERT OR REPLACE, so a record that clashes with an existing row on a unique
        // constraint replaces that row rather than failing.
        performSuspending(database, false, true) { connection ->
            insertionAdapter.insert(connection, entry)
        }
    }

    override suspend fun getByUrlBase(urlBase: String): SharedWithYouRecord? {
        val sql = "SELECT * FROM shared_with_you WHERE url_base = ?"
        // Runs read-only without a transaction; the lambda's value, a record or null, becomes the
        // method's result.
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindText(1, urlBase)
                // Indices are resolved by name before stepping, and getColumnIndexOrThrow fails if
                // the table lacks any of these columns.
                val urlBaseIndex = getColumnIndexOrThrow(statement, "url_base")
                val urlIndex = getColumnIndexOrThrow(statement, "url")
                val resolvedUriIndex = getColumnIndexOrThrow(statement, "resolved_uri")
                val sharedToUserIdIndex = getColumnIndexOrThrow(statement, "shared_to_user_id")
                val sharedSourceIndex = getColumnIndexOrThrow(statement, "shared_source")
                val sharedSourceLabelIndex = getColumnIndexOrThrow(statement, "shared_source_label")
                val sharedAtIndex = getColumnIndexOrThrow(statement, "shared_at")
                // Only the first matching row is read, so if several rows share a url_base the
                // rest are ignored.
                if (statement.step()) {
                    SharedWithYouRecord(
                        urlBase = statement.getText(urlBaseIndex),
                        url = statement.getText(urlIndex),
                        resolvedUri = if (statement.isNull(resolvedUriIndex)) null else statement.getText(resolvedUriIndex),
                        sharedToUserId = statement.getText(sharedToUserIdIndex),
                        sharedSource = statement.getText(sharedSourceIndex),
                        sharedSourceLabel = if (statement.isNull(sharedSourceLabelIndex)) null else statement.getText(sharedSourceLabelIndex),
                        sharedAt = statement.getLong(sharedAtIndex),
                    )
                } else {
                    // No row matched urlBase, so the caller gets null rather than an exception.
                    null
                }
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun updateResolvedUri(urlBase: String, resolvedUri: String) {
        val sql = "UPDATE shared_with_you SET resolved_uri = ? WHERE url_base = ?"
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindText(1, resolvedUri)
                statement.bindText(2, urlBase)
                // If no row has this url_base the update changes nothing and raises no error; it
                // never creates a row.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun getRecent(limit: Int): List<SharedWithYouRecord> {
        // Rows with a resolved_uri sort before unresolved ones, and each group is newest first;
        // e.g. A(resolved, 10), B(null, 30), C(resolved, 20) with limit 2 gives C then A.
        val sql = """
        SELECT * FROM shared_with_you
        ORDER BY
            CASE WHEN resolved_uri IS NOT NULL THEN 0 ELSE 1 END,
            shared_at DESC
        LIMIT ?
        """
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                // A limit of 0 yields an empty list, and SQLite treats a negative LIMIT as no
                // limit at all.
                statement.bindLong(1, limit.toLong())
                val urlBaseIndex = getColumnIndexOrThrow(statement, "url_base")
                val urlIndex = getColumnIndexOrThrow(statement, "url")
                val resolvedUriIndex = getColumnIndexOrThrow(statement, "resolved_uri")
                val sharedToUserIdIndex = getColumnIndexOrThrow(statement, "shared_to_user_id")
                val sharedSourceIndex = getColumnIndexOrThrow(statement, "shared_source")
                val sharedSourceLabelIndex = getColumnIndexOrThrow(statement, "shared_source_label")
                val sharedAtIndex = getColumnIndexOrThrow(statement, "shared_at")
                val result = ArrayList<SharedWithYouRecord>()
                // Each step advances one row until the result set is exhausted, so the list keeps
                // the query's sort order.
                while (statement.step()) {
                    result.add(
                        SharedWithYouRecord(
                            urlBase = statement.getText(urlBaseIndex),
                            url = statement.getText(urlIndex),
                            resolvedUri = if (statement.isNull(resolvedUriIndex)) null else statement.getText(resolvedUriIndex),
                            sharedToUserId = statement.getText(sharedToUserIdIndex),
                            sharedSource = statement.getText(sharedSourceIndex),
                            sharedSourceLabel = if (statement.isNull(sharedSourceLabelIndex)) null else statement.getText(sharedSourceLabelIndex),
                            sharedAt = statement.getLong(sharedAtIndex),
                        ),
                    )
                }
                result
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun clearAll() {
        val sql = "DELETE FROM shared_with_you"
        // Removes every row in one statement run inside a transaction; an empty table is left
        // unchanged.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    private val insertionAdapter: EntityInsertAdapter<SharedWithYouRecord> =
        object : EntityInsertAdapter<SharedWithYouRecord>() {
            override fun createQuery() =
                "INSERT OR REPLACE INTO `shared_with_you` (" +
                    "`url_base`,`url`,`resolved_uri`,`shared_to_user_id`,`shared_source`,`shared_source_label`,`shared_at`" +
                    ") VALUES (?,?,?,?,?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                value: SharedWithYouRecord,
            ) {
                // Parameter positions 1 to 7 must follow the column order in createQuery exactly,
                // or values land in the wrong columns.
                statement.bindText(1, value.urlBase)
                statement.bindText(2, value.url)
                val resolvedUri = value.resolvedUri
                // Nullable fields are bound as SQL NULL explicitly, which lets the reads map them
                // back to Kotlin null through isNull.
                if (resolvedUri == null) statement.bindNull(3) else statement.bindText(3, resolvedUri)
                statement.bindText(4, value.sharedToUserId)
                statement.bindText(5, value.sharedSource)
                val sharedSourceLabel = value.sharedSourceLabel
                if (sharedSourceLabel == null) statement.bindNull(6) else statement.bindText(6, sharedSourceLabel)
                statement.bindLong(7, value.sharedAt)
            }
        }

    companion object {
        /**
         * No type converters are needed, since every field binds directly as text or long.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
