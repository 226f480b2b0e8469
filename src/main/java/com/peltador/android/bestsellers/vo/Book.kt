package com.peltador.android.bestsellers.vo

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * One ranked book of a best-seller list. summary and imageURL may be null.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class Book(
    val title: String,
    val author: String,
    val currentRank: Int,
    val numWeeks: Int,
    val summary: String?,
    val imageURL: String?,
    val rankLastWeek: Int,
    val firstChapterLink: String,
    val articleChapterLink: String,
    val bookReviewLink: String,
    val sundayReviewLink: String,
    val listName: String
)
