/*
 * Pairs the fetched home HTML, which may be null, with its fetch instant.
 */
package com.peltador.android.features.home

import org.threeten.bp.Instant

data class HomeContent(
    val html: String?,
    val fetchingDate: Instant
)
