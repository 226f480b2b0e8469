/*
 * Feeds raw JSON to GsonSearchResponseConverter and reads back what it builds. The first result is
 * a suggestion cursor made from the phrase list inside a [query, [phrases]] array, and the second
 * is a result page that stays empty when the body cannot be read.
 */
package com.peltador.android.api.search

import android.app.SearchManager
import android.database.Cursor
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GsonSearchResponseConverterTest {
    private val converter = GsonSearchResponseConverter(Gson())

    /**
     * A fresh cursor sits before its first row, so the moveToNext loop visits every row, reading
     * columns 0 to 2 of each.
     */
    private fun Cursor.rows() = buildList {
        while (moveToNext()) add(listOf(getInt(0), getString(1), getString(2)))
    }

    @Test
    fun eachSuggestedPhraseBecomesARowThatSearchesForWhatItShows() {
        val cursor = converter.parseSuggestions("""["elec", ["election results", "electric cars"]]""")
        assertEquals("_id", cursor.getColumnName(0))
        assertEquals(SearchManager.SUGGEST_COLUMN_QUERY, cursor.getColumnName(2))
        // Each row's _id is its position, and the display and query columns both hold the phrase,
        // so picking a suggestion searches for exactly the text it showed.
        assertEquals(listOf(listOf(0, "election results", "election results"), listOf(1, "electric cars", "electric cars")), cursor.rows())
        // An array with no phrase list still gives a cursor, one with zero rows, rather than an
        // exception.
        assertEquals(0, converter.parseSuggestions("""["elec"]""").count)
    }

    @Test
    fun aResultPageThatCannotBeReadGivesNoResultsInsteadOfAnError() {
        // Here response is a string where an object is expected, and the call still returns a
        // result object whose list is empty.
        assertTrue(converter.parseResults("""{"response": "unavailable"}""").searchResultsValue.isEmpty())
    }
}
