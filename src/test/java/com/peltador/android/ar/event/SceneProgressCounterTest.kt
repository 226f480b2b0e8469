/*
 * Checks that SceneProgressCounter keeps expected and processed counts per scene key, that an
 * unseen key reads as zero, and that resetting one scene leaves the others untouched.
 */
package com.peltador.android.ar.event

import org.junit.Assert.assertEquals
import org.junit.Test

class SceneProgressCounterTest {
    @Test
    fun eachSceneCountsItsOwnExpectedAndRenderedModelsUntilItIsReset() {
        val counter = SceneProgressCounter()
        repeat(3) { counter.incrementExpected("scene/a") }
        counter.incrementProcessed("scene/a")
        counter.incrementProcessed("scene/b") // finished before it was announced

        assertEquals(3, counter.getExpected("scene/a"))
        assertEquals(1, counter.getProcessed("scene/a"))
        // scene/b got a processed count but no expected count, which shows that the two counts are
        // tracked apart for each key.
        assertEquals(0, counter.getExpected("scene/b"))
        assertEquals(1, counter.getProcessed("scene/b"))

        counter.resetScene("scene/a")
        assertEquals(0, counter.getExpected("scene/a"))
        assertEquals(0, counter.getProcessed("scene/a"))
        assertEquals(1, counter.getProcessed("scene/b"))
    }
}
