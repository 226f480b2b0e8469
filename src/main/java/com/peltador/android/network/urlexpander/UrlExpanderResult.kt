/*
 * Holds an expander response: status, numeric code, reason and optional payload.
 */
package com.peltador.android.network.urlexpander

data class UrlExpanderResult(
    val status: String?,
    val code: Int,
    val reason: String?,
    val payload: UrlExpanderUtils?
)
