/*
 * Writes by hand a database file laid out as Room stores it: the tracked_ads table, Room's master
 * table with its identity hash, one ad row and user version 3. It then opens the file through
 * TrackedAdDatabase.buildDatabase and checks that the row survived. Deleting everything older than
 * Long.MAX_VALUE returns the number of rows present, so a count of 1 shows the open neither wiped
 * nor rebuilt the table.
 */
package com.peltador.android.ad.tracking

import android.database.sqlite.SQLiteDatabase
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackedAdDatabaseTest {

    /** A file already written at the declared schema version 3 opens with its tracked ad kept. */
    @Test
    fun aTrackedAdStoredAtTheDeclaredVersionIsKeptWhenTheDatabaseOpens() {
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath("tracked-ad-database.db")
        file.parentFile?.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE IF NOT EXISTS `tracked_ads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `articleId` TEXT, `articleOrder` TEXT, `pageViewId` TEXT, `html` TEXT NOT NULL)")
            execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Room compares this stored hash with the one its schema expects when it opens the
            // file, and a mismatch makes the open fail instead of reading the row.
            execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '42d910103a0b01fc16302164bf79dfc8')")
            execSQL("INSERT INTO tracked_ads (timeStamp, articleId, articleOrder, pageViewId, html) VALUES (?, ?, ?, ?, ?)",
                arrayOf<Any?>(1_000L, "article-1", "1", "page-1", "<div>ad</div>"))
            // The SQLite user version is what Room reads as the file's schema version, so 3 makes
            // the file look already current to buildDatabase.
            version = 3
            close()
        }

        val db = TrackedAdDatabase.buildDatabase(context)
        // Room refuses queries on the main thread, which is the test's thread here.
        val deleted = Executors.newSingleThreadExecutor().submit<Int> { db.getTrackedAdDao().deleteOlderThan(Long.MAX_VALUE) }.get()
        db.close()

        assertEquals(1, deleted)
    }
}
