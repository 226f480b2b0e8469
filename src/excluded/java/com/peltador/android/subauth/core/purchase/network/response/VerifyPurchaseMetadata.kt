package com.peltador.android.subauth.core.purchase.network.response

import unnamed.l6b

/**
 * Both fields default to null, so an empty object parses to all nulls.
 */
@l6b(generateAdapter = true)
internal data class VerifyPurchaseMetadata(
    val code: Int? = null,
    val msg: String? = null
)
