/*
 * Lists, as Apollo compiled selections, the fields the Book fragment requests on BestSellerBook,
 * with their schema types and nullability. BookCategoryDataSelections embeds __root under each
 * bookList. The non-null markers here match the fields BookImpl_ResponseAdapter requires through
 * missingField.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import type.BookBuyLink
import type.Url

/**
 * The selections of the Book fragment (on BestSellerBook).
 */
object BookSelections {
  /**
   * sellerName and url are nullable, so a buy link can arrive with either one missing.
   */
  private val __buyLinks: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("sellerName", GraphQLString.type).build(),
    CompiledField.Builder("url", GraphQLString.type).build(),
  )

  /**
   * rank and weeksOnList are non-null Ints, while rankLastWeek and the image size fields are
   * nullable. The four link fields use the Url scalar. buyLinks is a non-null list of non-null
   * BookBuyLink objects, which the adapter reads without nullable().
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("author", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("imageUrl", GraphQLString.type).build(),
    CompiledField.Builder("imageWidth", GraphQLInt.type).build(),
    CompiledField.Builder("imageHeight", GraphQLInt.type).build(),
    CompiledField.Builder("rank", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("rankLastWeek", GraphQLInt.type).build(),
    CompiledField.Builder("weeksOnList", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("bookReviewUrl", Url.type).build(),
    CompiledField.Builder("firstChapterUrl", Url.type).build(),
    CompiledField.Builder("sundayReviewUrl", Url.type).build(),
    CompiledField.Builder("articleChapterUrl", Url.type).build(),
    CompiledField.Builder("buyLinks", BookBuyLink.type.notNull().list().notNull()).selections(__buyLinks).build(),
  )
}
