package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

/**
 * The account part of an email-status response: the account's status ("ENABLED", "DISABLED",
 * "NO_ACCOUNT", ...) and whether it is a lite registration.
 */
@JsonClass(generateAdapter = true)
data class EmailStatusResponseAccountStatus(
    val status: String,
    val regiLiteAccount: Boolean? = null,
)
