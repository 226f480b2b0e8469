package com.peltador.android.eventtracker.model

import unnamed.h6b
import unnamed.l6b

@l6b(generateAdapter = true)
data class PreviousEventIds(
    @h6b(name = "context_id") val contextId: String?,
    @h6b(name = "pageview_id") val pageviewId: String?
) {
    companion object {
        /**
         * Returns null rather than an object holding two nulls; either id alone still yields an
         * instance.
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
