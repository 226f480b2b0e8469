/*
 * Serializable named link with title, URL and optional rank; the companion holds one reserved name
 * value.
 */
package com.peltador.android.api.cms

import kotlinx.serialization.Serializable

@Serializable
data class SectionUrlLink(
    val name: String,
    val title: String,
    val url: String,
    val rank: Int? = null
) {
    companion object {
        const val NAME_RECENTLY_VIEWED = "recentlyviewed"
    }
}
