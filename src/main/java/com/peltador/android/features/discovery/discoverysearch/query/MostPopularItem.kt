/*
 * Serializable display record for one most-popular asset, cached as a list by the repository.
 */
package com.peltador.android.features.discovery.discoverysearch.query

import kotlinx.serialization.Serializable

@Serializable
data class MostPopularItem(
    val title: String,
    val uri: String,
    val url: String?,
    val imageUrl: String? = null,
    val credit: String? = null,
)
