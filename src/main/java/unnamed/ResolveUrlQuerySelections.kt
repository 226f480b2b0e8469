/*
 * Holds the fixed selection tree for the resolveUrl query, which the data adapter's reading
 * mirrors. The root field passes the url variable as its argument. Under it are __typename, id and
 * four inline fragments, each selected by its type condition. The three creative-work fragments
 * share one headline sub-selection.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.GraphQLString
import type.CreativeWorkHeadline
import type.Node
import type.Query

/**
 * The selections of ResolveUrlQuery: the entity $url resolves to, its id, and the headline and url
 * of an article, video or interactive, or the uri of a legacy collection.
 */
object ResolveUrlQuerySelections {
  /**
   * One list serves all three fragments because each selects the same CreativeWorkHeadline type
   * with the same non-null default.
   */
  private val __headline: List<CompiledSelection> = listOf(
    CompiledField.Builder("default", GraphQLString.type.notNull()).build(),
  )

  private val __onArticle: List<CompiledSelection> = listOf(
    CompiledField.Builder("headline", CreativeWorkHeadline.type).selections(__headline).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
  )

  private val __onVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder("headline", CreativeWorkHeadline.type).selections(__headline).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
  )

  private val __onInteractive: List<CompiledSelection> = listOf(
    CompiledField.Builder("headline", CreativeWorkHeadline.type).selections(__headline).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
  )

  private val __onLegacyCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
  )

  /**
   * __typename comes first among the entity's fields; the response's type name decides which of
   * the four fragments apply.
   */
  private val __resolveScoopEntityUrl: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledFragment.Builder("Article", listOf("Article")).selections(__onArticle).build(),
    CompiledFragment.Builder("Video", listOf("Video")).selections(__onVideo).build(),
    CompiledFragment.Builder("Interactive", listOf("Interactive")).selections(__onInteractive).build(),
    CompiledFragment.Builder("LegacyCollection", listOf("LegacyCollection")).selections(__onLegacyCollection).build(),
  )

  /**
   * Declared last because it refers to the lists above, which must already be initialised. Its
   * argument is bound to the url variable that ResolveUrlQueryVariablesAdapter writes.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("resolveScoopEntityUrl", Node.type).arguments(listOf(
      CompiledArgument.Builder(Query.__resolveScoopEntityUrl_url)
        .value(CompiledVariable("url"))
        .build()))
      .selections(__resolveScoopEntityUrl).build(),
  )
}
