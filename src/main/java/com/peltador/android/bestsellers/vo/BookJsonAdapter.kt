/*
 * Converts between a JSON object and a Book, where each of the twelve keys has the same name as
 * its property. fromJson reads the keys in any order into nullable locals, rejects an explicit
 * null for a required field as soon as it arrives, and checks for absent keys only after
 * endObject. summary and imageURL are the only optional fields, so the other ten must all be
 * present. toJson refuses a null Book and writes all twelve keys in the order of options.
 */
package com.peltador.android.bestsellers.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Book>() {
  /**
   * selectName returns the position of the matching name in this list, or -1 if there is none.
   * Branches 0 to 11 in fromJson follow this order, so adding a name means renumbering those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "author", "currentRank", "numWeeks",
      "summary", "imageURL", "rankLastWeek", "firstChapterLink", "articleChapterLink",
      "bookReviewLink", "sundayReviewLink", "listName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Reads currentRank, numWeeks and rankLastWeek, the only Int fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "currentRank")

  /**
   * This adapter is used only for summary and imageURL, so they are the only fields whose null
   * passes through unchanged.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "summary")

  override fun fromJson(reader: JsonReader): Book {
    // A local that is still null after the loop means its key never appeared, and that is how the
    // final constructor call tells an absent key from one that was read.
    var title: String? = null
    var author: String? = null
    var currentRank: Int? = null
    var numWeeks: Int? = null
    var summary: String? = null
    var imageURL: String? = null
    var rankLastWeek: Int? = null
    var firstChapterLink: String? = null
    var articleChapterLink: String? = null
    var bookReviewLink: String? = null
    var sundayReviewLink: String? = null
    var listName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For every required String field, a null read from the adapter throws here, and the
          // error names both the property and the JSON key.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author", reader)
        }
        2 -> {
          currentRank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentRank", "currentRank",
              reader)
        }
        3 -> {
          numWeeks = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numWeeks", "numWeeks", reader)
        }
        4 -> {
          // summary keeps whatever was read, including null, and a later duplicate key replaces
          // it.
          summary = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          imageURL = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          // rankLastWeek is required just like currentRank and numWeeks, so a payload without it
          // fails the whole read.
          rankLastWeek = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rankLastWeek", "rankLastWeek",
              reader)
        }
        7 -> {
          firstChapterLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstChapterLink",
              "firstChapterLink", reader)
        }
        8 -> {
          articleChapterLink = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("articleChapterLink", "articleChapterLink", reader)
        }
        9 -> {
          bookReviewLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookReviewLink",
              "bookReviewLink", reader)
        }
        10 -> {
          sundayReviewLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sundayReviewLink",
              "sundayReviewLink", reader)
        }
        11 -> {
          listName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listName", "listName", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their values. For example, in
          // {"title":"A","isbn":"1",...} the isbn entry is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in argument order, so if both title and listName are missing, the
    // error reports title.
    return Book(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        author = author ?: throw Util.missingProperty("author", "author", reader),
        currentRank = currentRank ?: throw Util.missingProperty("currentRank", "currentRank", reader),
        numWeeks = numWeeks ?: throw Util.missingProperty("numWeeks", "numWeeks", reader),
        summary = summary,
        imageURL = imageURL,
        rankLastWeek = rankLastWeek ?: throw Util.missingProperty("rankLastWeek", "rankLastWeek", reader),
        firstChapterLink = firstChapterLink ?: throw Util.missingProperty("firstChapterLink",
            "firstChapterLink", reader),
        articleChapterLink = articleChapterLink ?: throw Util.missingProperty("articleChapterLink",
            "articleChapterLink", reader),
        bookReviewLink = bookReviewLink ?: throw Util.missingProperty("bookReviewLink",
            "bookReviewLink", reader),
        sundayReviewLink = sundayReviewLink ?: throw Util.missingProperty("sundayReviewLink",
            "sundayReviewLink", reader),
        listName = listName ?: throw Util.missingProperty("listName", "listName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Book?) {
    if (value_ == null) {
      // To write a Book that may be null, callers must wrap this adapter with nullSafe.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call in the same order as options, so a Book always serializes
    // to the same twelve-key shape that fromJson reads.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("author")
    stringAdapter.toJson(writer, value_.author)
    writer.name("currentRank")
    intAdapter.toJson(writer, value_.currentRank)
    writer.name("numWeeks")
    intAdapter.toJson(writer, value_.numWeeks)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.name("imageURL")
    nullableStringAdapter.toJson(writer, value_.imageURL)
    writer.name("rankLastWeek")
    intAdapter.toJson(writer, value_.rankLastWeek)
    writer.name("firstChapterLink")
    stringAdapter.toJson(writer, value_.firstChapterLink)
    writer.name("articleChapterLink")
    stringAdapter.toJson(writer, value_.articleChapterLink)
    writer.name("bookReviewLink")
    stringAdapter.toJson(writer, value_.bookReviewLink)
    writer.name("sundayReviewLink")
    stringAdapter.toJson(writer, value_.sundayReviewLink)
    writer.name("listName")
    stringAdapter.toJson(writer, value_.listName)
    writer.endObject()
  }

  /**
   * A capacity of 26 is the exact length of GeneratedJsonAdapter(Book): 21 + 4 + 1.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Book").append(')')
  }
}
