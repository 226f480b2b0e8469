/*
 * Apollo compiled selections of BestSellersQuery, running from bestSellers down to each list's
 * contents, where the BookList fragment's selections are spliced in. Each level is built from the
 * level below it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLString
import type.BestSellerBookList
import type.BestSellerBookListsConnection
import type.BestSellerBookListsEdge
import type.BestSellerOverview
import type.BestSellers

/**
 * The selections of BestSellersQuery: bestSellers, its list set and each list's contents through
 * the BookList fragment.
 */
object BestSellersQuerySelections {
  /**
   * The fragment applies to the BestSellerBookList type and reuses
   * BookCategoryDataSelections.__root, so the fragment's fields are defined in one place.
   */
  private val __bookListSetContents: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BestSellerBookList", listOf("BestSellerBookList")).selections(BookCategoryDataSelections.__root).build(),
  )

  private val __bookLists: List<CompiledSelection> = listOf(
    CompiledField.Builder("bookListSetContents", BestSellerBookList.type).selections(__bookListSetContents).build(),
  )

  private val __bookListSet1: List<CompiledSelection> = listOf(
    CompiledField.Builder("bookLists", BestSellerBookListsEdge.type.list()).selections(__bookLists).build(),
  )

  private val __bookListSet: List<CompiledSelection> = listOf(
    CompiledField.Builder("bookListSet", BestSellerBookListsConnection.type).selections(__bookListSet1).build(),
  )

  private val __bestSellers: List<CompiledSelection> = listOf(
    CompiledField.Builder("bookListSet", BestSellerOverview.type).selections(__bookListSet).build(),
  )

  /**
   * Declared last because object properties initialize from top to bottom. Each list reads the one
   * above it, and moving a list earlier would make it read that one before it is set.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("bestSellers", BestSellers.type).selections(__bestSellers).build(),
  )
}
