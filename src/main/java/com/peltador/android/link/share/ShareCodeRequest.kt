/*
 * Wraps a single url string in an immutable data class that shrinking keeps.
 */
package com.peltador.android.link.share

import androidx.annotation.Keep

@Keep
data class ShareCodeRequest(
    val url: String,
)
