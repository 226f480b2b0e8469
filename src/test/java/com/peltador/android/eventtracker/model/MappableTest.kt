/*
 * Checks Mappable.merge: nested Mappable values merge key by key, later arguments override earlier
 * ones, and a field set to null is absent from the result.
 */
package com.peltador.android.eventtracker.model

import org.junit.Assert.assertEquals
import org.junit.Test

class MappableTest {
    /**
     * A minimal subclass, so that Mappable values, nested ones included, can be built straight
     * from pairs.
     */
    private class Fields(vararg pairs: Pair<String, Any?>) : Mappable(*pairs)

    @Test
    fun nestedFieldsMergeDeeplyAndLaterOverridesWin() {
        val base = Fields("page" to Fields("type" to "article", "id" to "1"), "client" to "app", "empty" to null)
        val merged = base.merge(
            Fields("page" to Fields("id" to "2", "section" to "world")),
            Fields("user" to Fields("regi" to true), "client" to "widget"),
        )
        /**
         * page keeps type from the base, takes id 2 from the first argument and gains section.
         * client ends as widget from the last argument, and empty, null in the base, does not
         * appear.
         */
        assertEquals(
            mapOf(
                "page" to mapOf("type" to "article", "id" to "2", "section" to "world"),
                "client" to "widget",
                "user" to mapOf("regi" to true),
            ),
            merged,
        )
    }
}
