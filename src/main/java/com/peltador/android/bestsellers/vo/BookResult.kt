/*
 * Parses one ranked list entry from JSON and flattens it into a Book, taking details and review
 * links from the first element of each nested list.
 */
package com.peltador.android.bestsellers.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookResult(
    @Json(name = "published_date") val headlineDate: String,
    @Json(name = "list_name") val categoryName: String,
    @Json(name = "bestsellers_date") val summaryDate: String,
    @Json(name = "normal_list_ends_at") val normalListSize: Int,
    @Json(name = "book_details") val bookDetails: List<BookDetails>,
    @Json(name = "reviews") val reviews: List<BookReviews>,
    @Json(name = "rank") val currentRank: Int,
    @Json(name = "weeks_on_list") val numWeeks: Int,
    @Json(name = "rank_last_week") val rankLastWeek: Int
) {
    /**
     * Kotlin runs init blocks and property initialisers in source order, so this check runs before
     * book is built and an empty list fails with IllegalStateException instead of an index error.
     */
    init {
        check(bookDetails.isNotEmpty()) { "Need at least one BookDetails" }
        check(reviews.isNotEmpty()) { "Need at least one book review" }
    }

    val book: Book = Book(
        bookDetails[0].title,
        bookDetails[0].author,
        currentRank, numWeeks,
        bookDetails[0].summary,
        bookDetails[0].imageURL,
        rankLastWeek, reviews[0].firstChapterLink,
        reviews[0].articleChapterLink,
        reviews[0].bookReviewLink,
        reviews[0].sundayReviewLink,
        categoryName
    )
}
