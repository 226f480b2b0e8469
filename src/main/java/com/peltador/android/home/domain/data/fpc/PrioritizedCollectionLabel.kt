/*
 * Pairs a slug with display text; both are required non-null strings.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrioritizedCollectionLabel(
        val slug: String,
        val display: String
)
