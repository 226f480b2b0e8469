/*
 * Declares, as Apollo compiled selections, which fields the BookList fragment requests, with their
 * schema types and nullability. The private lists are built from the innermost level outward,
 * because each outer field points to the inner list through selections(). __root is the only
 * public list.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLString
import type.BestSellerBook
import type.BestSellerBooksConnection
import type.BestSellerBooksEdge
import type.DateTime

/**
 * The selections of the BookList fragment (on BestSellerBookList), the data class
 * [BookCategoryData].
 */
object BookCategoryDataSelections {
  /**
   * Each bookList selects __typename plus the whole Book fragment, and the fragment applies only
   * under the BestSellerBook type condition.
   */
  private val __bookList: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BestSellerBook", listOf("BestSellerBook")).selections(BookSelections.__root).build(),
  )

  private val __books: List<CompiledSelection> = listOf(
    CompiledField.Builder("bookList", BestSellerBook.type).selections(__bookList).build(),
  )

  /**
   * books is a nullable list of nullable edges, which matches the nullable list the response
   * adapter reads.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder("books", BestSellerBooksEdge.type.list()).selections(__books).build(),
  )

  /**
   * The five scalar fields are non-null, which matches the response adapter treating their absence
   * as missingField. results is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("startDate", DateTime.type.notNull()).build(),
    CompiledField.Builder("endDate", DateTime.type.notNull()).build(),
    CompiledField.Builder("bestsellersDate", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("results", BestSellerBooksConnection.type).selections(__results).build(),
  )
}
