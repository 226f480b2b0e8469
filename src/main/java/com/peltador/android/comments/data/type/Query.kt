/*
 * Describes the schema's root Query type, along with the arguments its fields take, each as a
 * compiled argument definition named by the argument's schema name. Each constant is named with
 * two underscores, the query field, one underscore and then the argument. Several fields share an
 * argument name such as uri or input. The constant name, not the argument name, tells those fields
 * apart, so code that picks an argument must pick it by its constant.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Query {
  public companion object {
    /**
     * Each definition is built from the argument name alone, with nothing else passed to the
     * builder.
     */
    public val __anyWork_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "id").build()

    public val __communityBatchComments_ids: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "ids").build()

    public val __communityCommentsSummary_uri: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "uri").build()

    public val __communityComments_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "input").build()

    /**
     * This has the same argument name as the summary field's uri, so only the constant name
     * separates the two.
     */
    public val __communityComments_uri: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "uri").build()

    public val __communityFlaggedCommentIDs_uri: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "uri").build()

    public val __communityRecommendedCommentIDs_uri: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "uri").build()

    public val __communitySearchComments_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "input").build()

    public val __communityThreadCommentTree_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "input").build()

    /**
     * The input-taking fields each get their own constant even though all of them use the name
     * input.
     */
    public val __communityThreadComments_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "input").build()

    public val __communityThread_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "input").build()

    public val __communityThreadsFeed_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "input").build()

    public val __communityThreads_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "input").build()

    public val __communityThreads_uri: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "uri").build()

    /**
     * Query lists no interfaces, unlike most content types declared beside it.
     */
    public val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
