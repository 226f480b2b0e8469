/*
 * Serializable pair of a movie interest's url and headline text.
 */
package com.peltador.android.interests.db

import kotlinx.serialization.Serializable

@Serializable
data class MoviesInterestData(
    val url: String,
    val headline: String
)
