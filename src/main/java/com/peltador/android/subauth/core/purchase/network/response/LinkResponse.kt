/*
 * Wraps a link call's parsed body and status, and counts it as a success only when a subscription
 * id is present and the code is under 400.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class LinkResponse(
    val data: LinkResponseData?,
    val meta: LinkResponseMeta?
) {
    fun isSuccessful() =
        data?.subscriptionId != null && getCode() < 400

    /**
     * A missing meta gives -1, which is below 400, so success then rests on the subscription id
     * alone.
     */
    fun getCode(): Int =
        meta?.code ?: -1

    fun getErrorMessage(): String =
        meta?.msg
            ?.takeIf { it.isNotBlank() }
            ?: "Unknown error"
}
