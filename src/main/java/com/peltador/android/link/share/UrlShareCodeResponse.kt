/*
 * Pairs a URL and code with nested ShareCode contents and an integer remaining count.
 */
package com.peltador.android.link.share

import androidx.annotation.Keep

@Keep
data class UrlShareCodeResponse(
    val URL: String,
    val code: String,
    val contents: ShareCode,
    val remaining: Int
)
