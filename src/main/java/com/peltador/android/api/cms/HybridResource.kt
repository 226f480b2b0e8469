/*
 * Resource with an optional target string, read through Moshi; isRequired always returns true.
 */
package com.peltador.android.api.cms

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridResource(val target: String? = null) {
    val isRequired: Boolean
        get() = true
}
