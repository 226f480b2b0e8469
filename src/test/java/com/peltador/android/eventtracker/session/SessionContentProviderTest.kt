/*
 * Registers SessionContentProvider under a test authority and reaches it only through the
 * ContentResolver. Sessions are created with call and the method getOrCreateSession, and shared
 * session values are stored and read with update and query on the provider's URI. Each call passes
 * its own timestamp and session length in the extras, so the tests set time directly.
 */
package com.peltador.android.eventtracker.session

import android.content.ContentValues
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionContentProviderTest {
    private val authority = "com.peltador.android.test.session"
    private val uri = SessionContentProvider.buildUri(authority)

    /**
     * Asks for the current session with a 1000 ms length at the given time; the !! asserts that
     * the provider returned a bundle.
     */
    private fun getOrCreate(now: Long): Bundle =
        RuntimeEnvironment.getApplication().contentResolver.call(
            uri, "getOrCreateSession", null,
            Bundle().apply {
                putLong("session_length", 1_000L)
                putLong("current_timestamp", now)
                putString("caller_package", "com.example.sibling")
            },
        )!!

    @Test
    fun sessionIsReusedWithinItsLengthAndRenewedAfterIt() {
        Robolectric.setupContentProvider(SessionContentProvider::class.java, authority)

        val first = getOrCreate(10_000L)
        assertTrue(first.getBoolean("new_session_created"))
        assertEquals(1L, first.getLong("session_index"))

        // 10,500 is 500 ms after the first call and within the 1000 ms length, so the same session
        // id comes back and nothing new is created.
        val again = getOrCreate(10_500L)
        assertFalse(again.getBoolean("new_session_created"))
        assertEquals(first.getString("session_id"), again.getString("session_id"))

        // 12,000 is 1,500 ms after the previous call and 2,000 ms after the first, past the length
        // either way. A new session therefore starts and its index rises to 2.
        val later = getOrCreate(12_000L)
        assertTrue(later.getBoolean("new_session_created"))
        assertEquals(2L, later.getLong("session_index"))
        assertNotEquals(first.getString("session_id"), later.getString("session_id"))
    }

    @Test
    fun updateIsSharedThroughQueryAndOnlySessionPathsAnswer() {
        Robolectric.setupContentProvider(SessionContentProvider::class.java, authority)
        val resolver = RuntimeEnvironment.getApplication().contentResolver

        // Values written with update on the session URI come back from a query on the same URI, so
        // callers sharing the provider see each other's writes.
        val values = ContentValues().apply {
            put("session_id", "abc")
            put("last_event_time_value", 42L)
        }
        // update reports one changed row for the session path.
        assertEquals(1, resolver.update(uri, values, null, null))
        resolver.query(uri, null, null, null, null)!!.use { c ->
            assertTrue(c.moveToFirst())
            assertEquals("abc", c.getString(c.getColumnIndexOrThrow("session_id")))
            assertEquals(42L, c.getLong(c.getColumnIndexOrThrow("last_event_time_value")))
        }

        // Any other path under the authority is refused: update changes 0 rows and query returns
        // null.
        val other = android.net.Uri.parse("content://$authority/other")
        assertEquals(0, resolver.update(other, values, null, null))
        assertEquals(null, resolver.query(other, null, null, null, null))
    }
}
