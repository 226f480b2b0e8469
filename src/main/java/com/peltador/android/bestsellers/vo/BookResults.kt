/*
 * Turns a parsed results list into a BookCategory whose header fields come from the first entry.
 */
package com.peltador.android.bestsellers.vo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookResults(val results: List<BookResult>) {
    val bookCategory: BookCategory = if (results.isNotEmpty())
        BookCategory(
            results[0].headlineDate,
            results[0].categoryName,
            results[0].summaryDate,
            results[0].normalListSize, filterBooksInCategory()
        ) else throw IllegalStateException("Need at least one BookResult")

    /**
     * Keeps the first normalListSize entries; for example, 20 results with a size of 15 gives 15
     * books, and 10 results with a size of 15 keeps all 10.
     */
    private fun filterBooksInCategory(): MutableList<Book> {
        with(results[0].normalListSize) {
            return results.slice(0 until minOf(results.size, this)).map { it.book }.toMutableList()
        }
    }
}
