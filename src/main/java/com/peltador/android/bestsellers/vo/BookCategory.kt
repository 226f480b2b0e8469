package com.peltador.android.bestsellers.vo

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * A best-seller list: its name, dates, how many places make the normal list, and its books.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class BookCategory(
    val headlineDate: String,
    val categoryName: String,
    val summaryDate: String,
    val normalListSize: Int,
    val books: List<Book>
)
