/*
 * Moshi-serializable subscribe link; both type and url may be absent.
 */
package com.peltador.android.api.cms

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscribeUrl(
        val type: String? = null,
        val url: String? = null
)
