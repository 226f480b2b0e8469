/*
 * Converts an object of four review and chapter link strings into BookReviews and back. All four
 * keys are required and must be non-null on read. Unknown keys are skipped, a JSON null throws at
 * its key, and an absent key throws after the object closes. Writing emits the four keys in a
 * fixed order through the single shared String adapter.
 */
package com.peltador.android.bestsellers.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookReviewsJsonAdapter(moshi: Moshi) : JsonAdapter<BookReviews>() {
    /**
     * Index positions here match the when branches in fromJson; for example, sunday_review_link is
     * index 3 and fills sundayReviewLink.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_chapter_link",
            "article_chapter_link", "book_review_link", "sunday_review_link")
    /**
     * This one adapter reads and writes all four link fields, not only firstChapterLink.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
            emptySet(), "firstChapterLink")

    override fun fromJson(reader: JsonReader): BookReviews {
        var firstChapterLink: String? = null
        var articleChapterLink: String? = null
        var bookReviewLink: String? = null
        var sundayReviewLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> firstChapterLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstChapterLink", "first_chapter_link", reader)
                1 -> articleChapterLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleChapterLink", "article_chapter_link", reader)
                2 -> bookReviewLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookReviewLink", "book_review_link", reader)
                3 -> sundayReviewLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sundayReviewLink", "sunday_review_link", reader)
            }
        }
        reader.endObject()
        // Checks run in argument order, so an object containing only first_chapter_link reports
        // article_chapter_link as the missing property.
        return BookReviews(
                firstChapterLink = firstChapterLink ?: throw Util.missingProperty("firstChapterLink", "first_chapter_link", reader),
                articleChapterLink = articleChapterLink ?: throw Util.missingProperty("articleChapterLink", "article_chapter_link", reader),
                bookReviewLink = bookReviewLink ?: throw Util.missingProperty("bookReviewLink", "book_review_link", reader),
                sundayReviewLink = sundayReviewLink ?: throw Util.missingProperty("sundayReviewLink", "sunday_review_link", reader))
    }

    /**
     * Throws on a null BookReviews instead of writing JSON null; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, result: BookReviews?) {
        if (result == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_chapter_link")
        stringAdapter.toJson(writer, result.firstChapterLink)
        writer.name("article_chapter_link")
        stringAdapter.toJson(writer, result.articleChapterLink)
        writer.name("book_review_link")
        stringAdapter.toJson(writer, result.bookReviewLink)
        writer.name("sunday_review_link")
        stringAdapter.toJson(writer, result.sundayReviewLink)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BookReviews)"
    }
}
