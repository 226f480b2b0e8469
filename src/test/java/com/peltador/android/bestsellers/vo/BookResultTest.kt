/*
 * Checks how a bestseller list entry becomes a Book: the first details and first review give the
 * text fields, and the entry gives the list name and three of its numbers. An entry with no
 * details or no reviews throws IllegalStateException.
 */
package com.peltador.android.bestsellers.vo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class BookResultTest {
    private val details = listOf(
        BookDetails("THE RIVER", "by A. Writer", "A flood.", "https://img/river.jpg"),
        BookDetails("THE RIVER (audio)", "read by B. Voice", null, null),
    )
    private val reviews = listOf(BookReviews("first", "article", "review", "sunday"), BookReviews("", "", "", ""))

    private fun entry(details: List<BookDetails>, reviews: List<BookReviews>) =
        BookResult("2026-12-20", "Hardcover Fiction", "2026-12-13", 15, details, reviews, 3, 12, 5)

    @Test
    fun aListEntryBecomesItsBookFromTheFirstDetailsAndReviewAndAnEntryWithoutThemIsRefused() {
        // The expected Book takes 3, 12 and 5 from the entry's last three arguments and the list
        // name from its second. The audio details and the blank second review play no part.
        assertEquals(
            Book("THE RIVER", "by A. Writer", 3, 12, "A flood.", "https://img/river.jpg", 5,
                "first", "article", "review", "sunday", "Hardcover Fiction"),
            entry(details, reviews).book,
        )
        // The lambda never reads .book, so the check already fails while the entry itself is being
        // built.
        assertThrows(IllegalStateException::class.java) { entry(emptyList(), reviews) }
        assertThrows(IllegalStateException::class.java) { entry(details, emptyList()) }
    }
}
