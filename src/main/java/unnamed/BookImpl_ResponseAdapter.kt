/*
 * Converts between the Book fragment's JSON and the Book data class, with a second adapter for
 * each buy link. Reading loops over selectName and stores each known key in a nullable local. It
 * then builds Book, and missingField throws for any required field that never appeared. Writing
 * emits every field in RESPONSE_NAMES order, and nulls are written out. The BookList adapter also
 * calls Book.fromJson after a rewind, on the same object it already scanned for __typename.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Response adapter of the Book fragment: reads and writes [unnamed.Book] field by field, in the
 * fragment's order. The four link fields are the schema's Url scalar, kept as read.
 */
object BookImpl_ResponseAdapter {
  object Book : Adapter<unnamed.Book> {
    /**
     * The indexes into this list are the when branch keys in fromJson, so adding or reordering a
     * name means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "author", "title", "description", "imageUrl",
        "imageWidth", "imageHeight", "rank", "rankLastWeek", "weeksOnList", "bookReviewUrl", "firstChapterUrl",
        "sundayReviewUrl", "articleChapterUrl", "buyLinks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.Book {
      var __typename: String? = null
      var _id: String? = null
      var _author: String? = null
      var _title: String? = null
      var _description: String? = null
      var _imageUrl: String? = null
      var _imageWidth: Int? = null
      var _imageHeight: Int? = null
      var _rank: Int? = null
      var _rankLastWeek: Int? = null
      var _weeksOnList: Int? = null
      // The four link fields are typed Any? and read through NullableAnyAdapter, so whatever JSON
      // value arrives is kept as read, not converted to a string or URL type.
      var _bookReviewUrl: Any? = null
      var _firstChapterUrl: Any? = null
      var _sundayReviewUrl: Any? = null
      var _articleChapterUrl: Any? = null
      var _buyLinks: List<unnamed.Book.BuyLink>? = null

      // Reads until selectName reports -1. Keys outside RESPONSE_NAMES never reach a branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _author = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // The Nullable adapters accept JSON null for these fields. The non-null StringAdapter
          // and IntAdapter are used only for fields the Book constructor requires.
          5 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _imageWidth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _imageHeight = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _rank = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _rankLastWeek = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _weeksOnList = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _bookReviewUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          12 -> _firstChapterUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          13 -> _sundayReviewUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          14 -> _articleChapterUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Each buy link is its own JSON object read through obj(). Neither the list nor its
          // elements are wrapped in nullable().
          15 -> _buyLinks = BuyLink.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The required fields are __typename, id, author, title, description, rank, weeksOnList and
      // buyLinks, and missingField throws when any of them never appeared. An empty buyLinks array
      // still passes and gives an empty list.
      return unnamed.Book(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        author = _author ?: missingField(reader, "author"),
        title = _title ?: missingField(reader, "title"),
        description = _description ?: missingField(reader, "description"),
        imageUrl = _imageUrl,
        imageWidth = _imageWidth,
        imageHeight = _imageHeight,
        rank = _rank ?: missingField(reader, "rank"),
        rankLastWeek = _rankLastWeek,
        weeksOnList = _weeksOnList ?: missingField(reader, "weeksOnList"),
        bookReviewUrl = _bookReviewUrl,
        firstChapterUrl = _firstChapterUrl,
        sundayReviewUrl = _sundayReviewUrl,
        articleChapterUrl = _articleChapterUrl,
        buyLinks = _buyLinks ?: missingField(reader, "buyLinks")
      )
    }

    /**
     * Emits keys only and never opens an object; the caller, either obj() or the BookList adapter,
     * owns beginObject and endObject.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: unnamed.Book) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("author")
      StringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("imageWidth")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.imageWidth)
      writer.name("imageHeight")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.imageHeight)
      writer.name("rank")
      IntAdapter.toJson(writer, customScalarAdapters, value.rank)
      writer.name("rankLastWeek")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rankLastWeek)
      writer.name("weeksOnList")
      IntAdapter.toJson(writer, customScalarAdapters, value.weeksOnList)
      writer.name("bookReviewUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.bookReviewUrl)
      writer.name("firstChapterUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.firstChapterUrl)
      writer.name("sundayReviewUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sundayReviewUrl)
      writer.name("articleChapterUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.articleChapterUrl)
      writer.name("buyLinks")
      BuyLink.obj().list().toJson(writer, customScalarAdapters, value.buyLinks)
    }
  }

  /**
   * Only __typename is required, so a link without sellerName or url still builds, with those
   * fields left null.
   */
  object BuyLink : Adapter<unnamed.Book.BuyLink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "sellerName", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.Book.BuyLink {
      var __typename: String? = null
      var _sellerName: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sellerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return unnamed.Book.BuyLink(
        __typename = __typename ?: missingField(reader, "__typename"),
        sellerName = _sellerName,
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: unnamed.Book.BuyLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("sellerName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sellerName)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
