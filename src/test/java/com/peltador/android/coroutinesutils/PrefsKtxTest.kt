/*
 * Checks that getBooleanValueAsStateFlow starts at the given default when the key is unset, then
 * follows later writes to that key.
 */
package com.peltador.android.coroutinesutils

import android.content.Context
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrefsKtxTest {
    @Test
    fun booleanStateFlowFollowsItsOwnKey() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Eager sharing on an Unconfined scope starts collecting at once, so value already holds
        // the default before anything is written.
        val flow = prefs.getBooleanValueAsStateFlow(scope, "autoplay", defaultValue = true, started = SharingStarted.Eagerly)
        assertEquals(true, flow.value)

        // Another key changes in the same commit, and value must still reflect only autoplay.
        prefs.edit().putBoolean("autoplay", false).putBoolean("other", true).commit()
        // Idling the main looper runs any pending change notification before value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, flow.value)
        scope.cancel()
    }
}
