/*
 * Holds a cross-app login record; every field has a default, so JSON may omit any key.
 */
package com.peltador.android.subauth.core.auth.provider.crossapp

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class CrossAppLoginBlob(
    val email: String? = null,
    val regiId: String? = null,
    val nytsCookie: String? = null,
    val timestamp: Long = 0L,
    val loggedOut: Boolean = false
)
