/*
 * One cookie from the legacy response; every field, including expires, is a string.
 */
package com.peltador.android.subauth.data.models

import androidx.annotation.Keep

@Keep
data class TokenCookie(
    val name: String,
    val value: String,
    val path: String,
    val domain: String,
    val expires: String
)
