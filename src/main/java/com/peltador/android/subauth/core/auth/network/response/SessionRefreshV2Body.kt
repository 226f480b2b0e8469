/*
 * Nests a required claims_hash number under a data key, held as a non-null Long.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class SessionRefreshV2Body(
    val data: Data
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "claims_hash")
        val claimsHash: Long
    )
}
