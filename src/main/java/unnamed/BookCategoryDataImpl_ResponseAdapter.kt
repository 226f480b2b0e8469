/*
 * Converts between the BookList fragment's JSON and BookCategoryData, with one adapter object per
 * level of nesting. Reading goes from BookCategoryData to Results, then to Book, then to BookList,
 * and BookList hands the book's own fields to BookImpl_ResponseAdapter. Writing follows the same
 * path. Each reader loops over selectName and keeps each known field, then checks that the
 * required fields arrived. The BookList level needs a buffered reader, because it reads the same
 * object twice.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.Instant
import type.DateTime

/**
 * Response adapter of the BookList fragment ([BookCategoryData]). The two dates are the schema's
 * DateTime scalar, read through the client's adapter for it; each book is read again from its
 * start through the Book fragment's adapter.
 */
object BookCategoryDataImpl_ResponseAdapter {
  object BookCategoryData : Adapter<unnamed.BookCategoryData> {
    /**
     * selectName returns an index into this list, and the when branches in fromJson are keyed by
     * those indexes, so inserting or reordering a name shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "startDate", "endDate", "bestsellersDate", "results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.BookCategoryData {
      // Each local starts as null, so after the loop a null means the key never appeared, or for
      // results that it came as JSON null.
      var __typename: String? = null
      var _name: String? = null
      var _startDate: Instant? = null
      var _endDate: Instant? = null
      var _bestsellersDate: String? = null
      var _results: unnamed.BookCategoryData.Results? = null

      // The else branch leaves the loop when selectName returns -1, meaning there are no more
      // fields to match. A key repeated in the JSON overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both dates go through whatever adapter the client registered for the DateTime scalar,
          // so how an Instant is parsed is set outside this file.
          2 -> _startDate = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> _endDate = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> _bestsellersDate = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around the Results adapter, and
          // nullable() lets a JSON null through as null.
          5 -> _results = Results.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws for any required key that never appeared. A response without endDate,
      // for example, fails here instead of yielding a partial list. Only results may stay null.
      return unnamed.BookCategoryData(
        __typename = __typename ?: missingField(reader, "__typename"),
        name = _name ?: missingField(reader, "name"),
        startDate = _startDate ?: missingField(reader, "startDate"),
        endDate = _endDate ?: missingField(reader, "endDate"),
        bestsellersDate = _bestsellersDate ?: missingField(reader, "bestsellersDate"),
        results = _results
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order without opening an object, so the caller owns
     * beginObject and endObject. A null results is written out as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: unnamed.BookCategoryData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).toJson(writer, customScalarAdapters, value.endDate)
      writer.name("bestsellersDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.bestsellersDate)
      writer.name("results")
      Results.obj().nullable().toJson(writer, customScalarAdapters, value.results)
    }
  }

  object Results : Adapter<unnamed.BookCategoryData.Results> {
    val RESPONSE_NAMES: List<String> = listOf("books")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.BookCategoryData.Results {
      var _books: List<unnamed.BookCategoryData.Book?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each element may be null. For example, [null, {...}] reads as a
          // two-item list whose first entry is null.
          0 -> _books = Book.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return unnamed.BookCategoryData.Results(
        books = _books
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: unnamed.BookCategoryData.Results) {
      writer.name("books")
      Book.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.books)
    }
  }

  object Book : Adapter<unnamed.BookCategoryData.Book> {
    val RESPONSE_NAMES: List<String> = listOf("bookList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.BookCategoryData.Book {
      var _bookList: unnamed.BookCategoryData.BookList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the bookList object in memory. BookList.fromJson needs this for its
          // rewind, because an unbuffered stream could not be read a second time.
          0 -> _bookList = BookList.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return unnamed.BookCategoryData.Book(
        bookList = _bookList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: unnamed.BookCategoryData.Book) {
      writer.name("bookList")
      BookList.obj(true).nullable().toJson(writer, customScalarAdapters, value.bookList)
    }
  }

  object BookList : Adapter<unnamed.BookCategoryData.BookList> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.BookCategoryData.BookList {
      var __typename: String? = null

      // This first pass stores only __typename; keys outside RESPONSE_NAMES never reach a branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails when the object had no __typename at all, before any book field is read.
      check(__typename != null) { "__typename was not found" }

      // Goes back to the start of the buffered object, so the Book fragment's adapter reads every
      // field from the top, including __typename.
      reader.rewind()
      val _book = BookImpl_ResponseAdapter.Book.fromJson(reader, customScalarAdapters)

      return unnamed.BookCategoryData.BookList(
        __typename = __typename,
        book = _book
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: unnamed.BookCategoryData.BookList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The book's fields are written into the same JSON object as __typename, not into a nested
      // one.
      BookImpl_ResponseAdapter.Book.toJson(writer, customScalarAdapters, value.book)
    }
  }
}
