/*
 * Carries the context and pageview IDs of the previous event, with create returning no object at
 * all when both are missing.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class PreviousEventIds(
    @Json(name = "context_id") val contextId: String?,
    @Json(name = "pageview_id") val pageviewId: String?
) {
    companion object {
        /**
         * Either ID alone is enough to build an object, and the other field stays null.
         */
        fun create(contextId: String?, pageviewId: String?): PreviousEventIds? {
            // If neither is available, don't bother passing them on
            return if (contextId == null && pageviewId == null) {
                null
            } else {
                PreviousEventIds(contextId, pageviewId)
            }
        }
    }
}
