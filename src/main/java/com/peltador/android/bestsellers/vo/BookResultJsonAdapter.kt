/*
 * Converts one JSON bestseller entry to and from a BookResult, mapping snake_case keys such as
 * published_date and weeks_on_list onto the Kotlin properties. fromJson walks the object once and
 * fills nullable locals from shared child adapters. It builds the BookResult only after all nine
 * keys have been seen. toJson writes the same nine keys back in a fixed order. Elements of the
 * nested lists are converted by whatever adapters Moshi resolves for BookDetails and BookReviews.
 */
package com.peltador.android.bestsellers.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BookResultJsonAdapter(moshi: Moshi) : JsonAdapter<BookResult>() {
    /**
     * The order of keys here fixes the index that selectName returns, and each when branch in
     * fromJson depends on it. For example, "rank" is the seventh entry, index 6, and is stored in
     * currentRank. Adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("published_date", "list_name",
            "bestsellers_date", "normal_list_ends_at", "book_details", "reviews", "rank",
            "weeks_on_list", "rank_last_week")
    /**
     * One String adapter is shared by all three string keys, and the Int adapter below by all four
     * int keys, whatever name each was looked up under.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "headlineDate")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "normalListSize")
    /**
     * The element type reaches Moshi through a parameterized List type, so each array element is
     * read by the adapter Moshi resolves for BookDetails.
     */
    private val listOfBookDetailsAdapter: JsonAdapter<List<BookDetails>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BookDetails::class.java), emptySet(), "bookDetails")
    private val listOfBookReviewsAdapter: JsonAdapter<List<BookReviews>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BookReviews::class.java), emptySet(), "reviews")

    /**
     * Keys may arrive in any order. A key present with a JSON null fails at once with
     * unexpectedNull. A key absent from the object fails only after endObject, with
     * missingProperty. A repeated key overwrites the value read earlier.
     */
    override fun fromJson(reader: JsonReader): BookResult {
        var headlineDate: String? = null
        var categoryName: String? = null
        var summaryDate: String? = null
        var normalListSize: Int? = null
        var bookDetails: List<BookDetails>? = null
        var reviews: List<BookReviews>? = null
        var currentRank: Int? = null
        var numWeeks: Int? = null
        var rankLastWeek: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> headlineDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headlineDate", "published_date", reader)
                1 -> categoryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryName", "list_name", reader)

                2 -> summaryDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summaryDate", "bestsellers_date", reader)
                3 -> normalListSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("normalListSize", "normal_list_ends_at", reader)
                4 -> bookDetails = listOfBookDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookDetails", "book_details", reader)
                5 -> reviews = listOfBookReviewsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviews", "reviews", reader)
                6 -> currentRank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentRank", "rank", reader)

                7 -> numWeeks = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numWeeks", "weeks_on_list", reader)
                8 -> rankLastWeek = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rankLastWeek", "rank_last_week", reader)
            }
        }
        reader.endObject()
        // Each ?: throws for the first required property still null, checked in
        // constructor-argument order. So an object lacking both rank and reviews reports reviews.
        return BookResult(
                headlineDate = headlineDate ?: throw Util.missingProperty("headlineDate", "published_date", reader),
                categoryName = categoryName ?: throw Util.missingProperty("categoryName", "list_name", reader),
                summaryDate = summaryDate ?: throw Util.missingProperty("summaryDate", "bestsellers_date", reader),
                normalListSize = normalListSize ?: throw Util.missingProperty("normalListSize", "normal_list_ends_at", reader),
                bookDetails = bookDetails ?: throw Util.missingProperty("bookDetails", "book_details", reader),
                reviews = reviews ?: throw Util.missingProperty("reviews", "reviews", reader),
                currentRank = currentRank ?: throw Util.missingProperty("currentRank", "rank", reader),
                numWeeks = numWeeks ?: throw Util.missingProperty("numWeeks", "weeks_on_list", reader),
                rankLastWeek = rankLastWeek ?: throw Util.missingProperty("rankLastWeek", "rank_last_week", reader))
    }

    /**
     * A null BookResult is rejected rather than written as JSON null; callers that need null must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, result: BookResult?) {
        if (result == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, regardless of the order they were read in.
        // A read-then-write round trip can therefore reorder keys, and it drops any unknown ones.
        writer.beginObject()
        writer.name("published_date")
        stringAdapter.toJson(writer, result.headlineDate)
        writer.name("list_name")
        stringAdapter.toJson(writer, result.categoryName)
        writer.name("bestsellers_date")
        stringAdapter.toJson(writer, result.summaryDate)
        writer.name("normal_list_ends_at")
        intAdapter.toJson(writer, result.normalListSize)
        writer.name("book_details")
        listOfBookDetailsAdapter.toJson(writer, result.bookDetails)
        writer.name("reviews")
        listOfBookReviewsAdapter.toJson(writer, result.reviews)
        writer.name("rank")
        intAdapter.toJson(writer, result.currentRank)
        writer.name("weeks_on_list")
        intAdapter.toJson(writer, result.numWeeks)
        writer.name("rank_last_week")
        intAdapter.toJson(writer, result.rankLastWeek)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BookResult)"
    }
}
