/*
 * Apollo response adapters for BestSellersQuery, one per level of Data. Each fromJson loops on
 * selectName, reads the field at index 0 of its RESPONSE_NAMES, stops on any other result, and
 * then builds its class; each toJson writes that same single name and value. Parents wrap children
 * in obj(), which reads and writes the enclosing JSON object, and in nullable(), so a JSON null
 * yields a null field. At the bottom level, the list contents read __typename and then read the
 * same object again with the BookList fragment's adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapter of [BestSellersQuery.Data]. Each list's contents are read again from their
 * start through the BookList fragment's adapter.
 */
object BestSellersQuery_ResponseAdapter {
  object Data : Adapter<BestSellersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bestSellers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BestSellersQuery.Data {
      // Stays null if the name never appears, which Data allows.
      var _bestSellers: BestSellersQuery.BestSellers? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters the bestSellers object before BestSellers.fromJson runs and leaves it
          // afterwards, so each child adapter sees only its own fields.
          0 -> _bestSellers = BestSellers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BestSellersQuery.Data(
        bestSellers = _bestSellers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BestSellersQuery.Data) {
      writer.name("bestSellers")
      // Writing the name first, then the value or null, mirrors the single field that fromJson
      // reads.
      BestSellers.obj().nullable().toJson(writer, customScalarAdapters, value.bestSellers)
    }
  }

  object BestSellers : Adapter<BestSellersQuery.BestSellers> {
    val RESPONSE_NAMES: List<String> = listOf("bookListSet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BestSellersQuery.BestSellers {
      var _bookListSet: BestSellersQuery.BookListSet? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bookListSet = BookListSet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BestSellersQuery.BestSellers(
        bookListSet = _bookListSet
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BestSellersQuery.BestSellers) {
      writer.name("bookListSet")
      BookListSet.obj().nullable().toJson(writer, customScalarAdapters, value.bookListSet)
    }
  }

  object BookListSet : Adapter<BestSellersQuery.BookListSet> {
    val RESPONSE_NAMES: List<String> = listOf("bookListSet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BestSellersQuery.BookListSet {
      var _bookListSet: BestSellersQuery.BookListSet1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner bookListSet is parsed as BookListSet1, the next level down, even though its
          // JSON name is the same as its parent's.
          0 -> _bookListSet = BookListSet1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BestSellersQuery.BookListSet(
        bookListSet = _bookListSet
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BestSellersQuery.BookListSet) {
      writer.name("bookListSet")
      BookListSet1.obj().nullable().toJson(writer, customScalarAdapters, value.bookListSet)
    }
  }

  object BookListSet1 : Adapter<BestSellersQuery.BookListSet1> {
    val RESPONSE_NAMES: List<String> = listOf("bookLists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BestSellersQuery.BookListSet1 {
      var _bookLists: List<BestSellersQuery.BookList?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both layers are nullable: bookLists itself may be null and so may any entry, matching
          // List<BookList?>?.
          0 -> _bookLists = BookList.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BestSellersQuery.BookListSet1(
        bookLists = _bookLists
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BestSellersQuery.BookListSet1) {
      writer.name("bookLists")
      BookList.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.bookLists)
    }
  }

  object BookList : Adapter<BestSellersQuery.BookList> {
    val RESPONSE_NAMES: List<String> = listOf("bookListSetContents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BestSellersQuery.BookList {
      var _bookListSetContents: BestSellersQuery.BookListSetContents? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the contents object, so that BookListSetContents can rewind into it
          // for its second pass.
          0 -> _bookListSetContents = BookListSetContents.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BestSellersQuery.BookList(
        bookListSetContents = _bookListSetContents
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BestSellersQuery.BookList) {
      writer.name("bookListSetContents")
      BookListSetContents.obj(true).nullable().toJson(writer, customScalarAdapters, value.bookListSetContents)
    }
  }

  object BookListSetContents : Adapter<BestSellersQuery.BookListSetContents> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BestSellersQuery.BookListSetContents {
      var __typename: String? = null

      while (true) {
        // Only __typename is listed here, so the fragment's own fields are read on the second pass
        // after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A contents object without __typename fails here with an IllegalStateException instead of
      // building a partial result.
      check(__typename != null) { "__typename was not found" }

      // Returns to the start of the object, so the BookList fragment adapter sees every field,
      // __typename included.
      reader.rewind()
      val _bookList = BookCategoryDataImpl_ResponseAdapter.BookCategoryData.fromJson(reader, customScalarAdapters)

      return BestSellersQuery.BookListSetContents(
        __typename = __typename,
        bookList = _bookList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BestSellersQuery.BookListSetContents) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object, right after __typename, with no
      // name of their own, so the output keeps the flat shape that fromJson reads.
      BookCategoryDataImpl_ResponseAdapter.BookCategoryData.toJson(writer, customScalarAdapters, value.bookList)
    }
  }
}
