/*
 * Checks HybridScriptInflater against a Resources subclass whose openRawResource counts its reads
 * and always returns the same two-line template with two %s slots. The test expects the newline to
 * be removed, the slots to be filled in order from the arguments, and the placeholders to be kept
 * when no arguments are passed. Both requests ask for id 7, and the second must be served without
 * another read.
 */
package com.peltador.android.hybrid

import android.content.res.Resources
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HybridScriptInflaterTest {
    private val app = RuntimeEnvironment.getApplication()
    private var reads = 0

    /**
     * The Resources constructor used here is deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private val resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
        override fun openRawResource(id: Int): InputStream {
            reads++
            return "var slot = '%s';\nloadAd(slot, %s);\n".byteInputStream()
        }
    }

    @Test
    fun aScriptIsReadOnceJoinedIntoOneLineAndFilledWithItsArguments() = runBlocking {
        val inflater = HybridScriptInflater(Dispatchers.Unconfined)
        // "top" fills the first slot and "300" the second; the two lines are joined with nothing
        // in between.
        assertEquals("var slot = 'top';loadAd(slot, 300);", inflater.getScript(resources, 7, arrayOf("top", "300")))
        assertEquals("var slot = '%s';loadAd(slot, %s);", inflater.getScript(resources, 7))
        // One read for two requests of id 7 shows that the script text is reused.
        assertEquals(1, reads)
    }
}
