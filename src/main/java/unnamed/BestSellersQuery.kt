/*
 * The Apollo query operation for the best-seller lists. It supplies the operation's id, text and
 * name, the response adapter that parses Data, and the root field built from
 * BestSellersQuerySelections. Data nests one class per level of the response, down to each list's
 * contents, which carry the BookList fragment's fields as BookCategoryData.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The best-seller lists: every list of the current list set, each read through the BookList
 * fragment ([BookCategoryData]) and its books through the Book fragment. It takes no variables.
 */
class BestSellersQuery : Query<BestSellersQuery.Data> {
  /**
   * With no variables, any two instances are equal and share a hash, so they stand for the same
   * request.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation doesn't have any variable
  }

  override fun adapter(): Adapter<Data> = BestSellersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
    .selections(BestSellersQuerySelections.__root)
    .build()

  data class Data(
    val bestSellers: BestSellers?,
  ) : Query.Data

  data class BestSellers(
    val bookListSet: BookListSet?,
  )

  /**
   * The field bookListSet appears twice in a row in the query, so the inner level is named
   * BookListSet1.
   */
  data class BookListSet(
    val bookListSet: BookListSet1?,
  )

  /**
   * Both the list and each of its entries may be null.
   */
  data class BookListSet1(
    val bookLists: List<BookList?>?,
  )

  data class BookList(
    val bookListSetContents: BookListSetContents?,
  )

  data class BookListSetContents(
    val __typename: String,
    val bookList: BookCategoryData,
  )

  companion object {
    /**
     * The SHA-256 of [OPERATION_DOCUMENT]; the two change together.
     */
    const val OPERATION_ID: String = "5c0ded5e4303a44506fff0466f59a41439e12239d1611d02eb5a6499a71b52a6"

    /**
     * The fragments Book and BookList follow the query in the same string, so the server receives
     * them together with it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BestSellers { bestSellers { bookListSet { bookListSet { bookLists { bookListSetContents { __typename ...BookList } } } } } }  fragment Book on BestSellerBook { __typename id author title description imageUrl imageWidth imageHeight rank rankLastWeek weeksOnList bookReviewUrl firstChapterUrl sundayReviewUrl articleChapterUrl buyLinks { __typename sellerName url } }  fragment BookList on BestSellerBookList { __typename name startDate endDate bestsellersDate results { books { bookList { __typename ...Book } } } }"

    const val OPERATION_NAME: String = "BestSellers"
  }
}
