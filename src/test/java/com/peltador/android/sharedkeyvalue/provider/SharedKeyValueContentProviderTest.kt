/*
 * Exercises SharedKeyValueContentProvider through ContentResolver.call and query under
 * Robolectric. Each request is a Bundle naming namespace, key, type, value, timestamp, trust flag
 * and writer app, plus an optional expected version. Replies report sharedkv_success and the
 * current value. The tests cover put, get and listing by namespace, the rule that older or
 * untrusted writes do not replace newer or trusted ones, and version-checked compare-and-set.
 */
package com.peltador.android.sharedkeyvalue.provider

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.SharedKeyValueUris

@RunWith(RobolectricTestRunner::class)
class SharedKeyValueContentProviderTest {
    private val authority = "com.peltador.android.sharedkv.provider"
    private val uri = SharedKeyValueUris.forAuthority(authority)

    /**
     * The provider is expected to answer every call, so a null reply fails at once.
     */
    private fun call(method: String, extras: Bundle): Bundle =
        RuntimeEnvironment.getApplication().contentResolver.call(uri, method, null, extras)!!

    /**
     * Every entry targets games/streak as a string from the same writer app; only the value,
     * timestamp, trust flag and expected version vary, and a null value or version leaves that key
     * out.
     */
    private fun entry(value: String? = null, at: Long = 0L, trusted: Boolean = false, expected: Long? = null) =
        Bundle().apply {
            putString("sharedkv_namespace", "games")
            putString("sharedkv_key", "streak")
            putString("sharedkv_type", "string")
            value?.let { putString("sharedkv_value_string", it) }
            putLong("sharedkv_last_modified_ms", at)
            putBoolean("sharedkv_trusted_timestamp", trusted)
            putString("sharedkv_writer_app", "com.example.sibling")
            expected?.let { putLong("sharedkv_expected_version", it) }
        }

    @Test
    fun siblingAppWritesAndReadsAValueAndSeesItListed() {
        // Each test registers the provider itself, so the authority resolves only after this call.
        Robolectric.setupContentProvider(SharedKeyValueContentProvider::class.java, authority)

        assertTrue(call("sharedkv_put", entry("7", at = 100L)).getBoolean("sharedkv_success"))

        val read = call("sharedkv_get", entry())
        assertEquals("7", read.getString("sharedkv_value_string"))
        assertEquals("com.example.sibling", read.getString("sharedkv_writer_app"))
        // The selection argument carries the namespace, and the returned rows expose key and value
        // columns.
        val rows = RuntimeEnvironment.getApplication().contentResolver.query(uri, null, "games", null, null)!!
        assertTrue(rows.moveToFirst())
        assertEquals("streak", rows.getString(rows.getColumnIndexOrThrow("key")))
        assertEquals("7", rows.getString(rows.getColumnIndexOrThrow("value")))
    }

    @Test
    fun olderOrUntrustedWritesDoNotReplaceNewerOrTrustedOnes() {
        Robolectric.setupContentProvider(SharedKeyValueContentProvider::class.java, authority)
        call("sharedkv_put", entry("new", at = 200L))

        // With a value stored at 200, an untrusted write at 100 is refused and a trusted write at
        // 50 wins despite its older time. After that, an untrusted write is refused even at 900.
        assertFalse(call("sharedkv_put", entry("old", at = 100L)).getBoolean("sharedkv_success"))
        assertTrue(call("sharedkv_put", entry("trusted", at = 50L, trusted = true)).getBoolean("sharedkv_success"))
        assertFalse(call("sharedkv_put", entry("late", at = 900L)).getBoolean("sharedkv_success"))
        assertEquals("trusted", call("sharedkv_get", entry()).getString("sharedkv_value_string"))
    }

    @Test
    fun compareAndSetNeedsTheStoredVersionAndAnswersWithTheCurrentValue() {
        Robolectric.setupContentProvider(SharedKeyValueContentProvider::class.java, authority)
        assertTrue(call("sharedkv_cas", entry("a", at = 10L, expected = 0L)).getBoolean("sharedkv_success"))

        // Expected version 0 matched when the key was empty, but it no longer matches after the
        // write at 10, so this call fails and returns the current value a. The later success with
        // expected version 10 shows that the version follows the stored timestamp.
        val lost = call("sharedkv_cas", entry("b", at = 20L, expected = 0L))
        assertFalse(lost.getBoolean("sharedkv_success"))
        assertEquals("a", lost.getString("sharedkv_value_string"))
        assertTrue(call("sharedkv_cas", entry("c", at = 30L, expected = 10L)).getBoolean("sharedkv_success"))
        assertEquals("c", call("sharedkv_get", entry()).getString("sharedkv_value_string"))
    }
}
