package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class SessionRefreshResponse(
    val data: SessionRefreshResponseData? = null,
    val meta: SessionRefreshMeta
) {
    // gets entitlements if there are any
    val entitlements: Set<String>? by lazy {
        // Empty strings are dropped and duplicates collapse; null when data or its entitlements
        // list is absent.
        data?.entitlements?.map { it.gqlGetJsonString() }?.filter { it.isNotEmpty() }
            ?.toSet()
    }

    // get cookies if there are any
    val cookies: List<NYTCookie>?
        get() = data?.cookies

    // find a cookie by id
    fun findCookie(id: String): NYTCookie? = cookies?.find { it.id == id }

    /**
     * Only the first error is exposed.
     */
    val error: SessionRefreshError?
        get() = meta.errors?.firstOrNull()
}
