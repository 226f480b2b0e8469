/*
 * Builds the compiled selection tree of ContentSuggestQuery, from the headline leaves up to
 * __root, which the query's rootField uses. Kotlin initializes an object's properties top-down, so
 * each list must stay below the lists it references, or it would capture null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.GraphQLString
import type.ContentSuggestData
import type.ContentSuggestResult
import type.ContentSuggestion
import type.CreativeWorkHeadline

/**
 * The selections of ContentSuggestQuery: the suggestions for $query, at most $first, each with
 * its id, its hit's snippet, and the hit content's type name and, for a creative work, headline.
 */
object ContentSuggestQuerySelections {
  /**
   * Argument definitions for contentSuggest. __root binds them to the query's variables of the
   * same names.
   */
  private val __contentSuggest_query: CompiledArgumentDefinition =
    CompiledArgumentDefinition.Builder("query").build()

  private val __contentSuggest_first: CompiledArgumentDefinition =
    CompiledArgumentDefinition.Builder("first").build()

  /** The edge type of the suggestion result. */
  private val ContentSuggestEdge: ObjectType = ObjectType.Builder("ContentSuggestEdge").build()

  private val __headline: List<CompiledSelection> = listOf(
    CompiledField.Builder("default", GraphQLString.type).build(),
  )

  private val __onCreativeWork: List<CompiledSelection> = listOf(
    CompiledField.Builder("headline", CreativeWorkHeadline.type).selections(__headline).build(),
  )

  /**
   * The fragment's possible types come from the data adapter's CREATIVE_WORK_TYPES, so the
   * selections and the parser agree on which type names get a headline.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CreativeWork", ContentSuggestQueryDataAdapter.CREATIVE_WORK_TYPES)
      .selections(__onCreativeWork).build(),
  )

  private val __hit: List<CompiledSelection> = listOf(
    CompiledField.Builder("snippet", GraphQLString.type).build(),
    CompiledField.Builder("content", ContentSuggestData.type).selections(__content).build(),
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("hit", ContentSuggestion.type).selections(__hit).build(),
  )

  /**
   * A nullable list of non-null edges, matching the adapter's Edge.obj().list().nullable().
   */
  private val __contentSuggest: List<CompiledSelection> = listOf(
    CompiledField.Builder("edges", ContentSuggestEdge.notNull().list()).selections(__edges).build(),
  )

  /**
   * contentSuggest takes query and first from the operation's variables at run time, not as fixed
   * values.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("contentSuggest", ContentSuggestResult.type).arguments(listOf(
      CompiledArgument.Builder(__contentSuggest_query).value(CompiledVariable("query")).build(),
      CompiledArgument.Builder(__contentSuggest_first).value(CompiledVariable("first")).build()))
      .selections(__contentSuggest).build(),
  )
}
