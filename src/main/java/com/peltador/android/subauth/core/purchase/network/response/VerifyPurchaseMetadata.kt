/*
 * Holds an optional status code and message, each null when the JSON omits it.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
internal data class VerifyPurchaseMetadata(
    val code: Int? = null,
    val msg: String? = null
)
