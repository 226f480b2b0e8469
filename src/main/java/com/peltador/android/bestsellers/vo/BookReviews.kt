/*
 * Moshi-parsed review and chapter links for a book; all four are non-null, so a missing or null
 * key fails parsing.
 */
package com.peltador.android.bestsellers.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookReviews(
    @Json(name = "first_chapter_link") val firstChapterLink: String,
    @Json(name = "article_chapter_link") val articleChapterLink: String,
    @Json(name = "book_review_link") val bookReviewLink: String,
    @Json(name = "sunday_review_link") val sundayReviewLink: String
)
