/*
 * Response body parsed through Moshi; meta stays null when the payload omits it.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class GenericLireResponse(
    val meta: GenericLireResponseMeta? = null
)
