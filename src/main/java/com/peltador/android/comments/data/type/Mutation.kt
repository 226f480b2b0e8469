/*
 * Describes the Mutation root type and gives one input-argument definition per mutation field,
 * which compiled selections bind to variables. Every definition is named input, so the property
 * used is what ties it to a field. The createCommenterRequest selections use
 * __createCommenterRequest_input.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Mutation {
  public companion object {
    public val __acceptCommenterAgreement_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "input").build()

    public val __createCommentFlag_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "input").build()

    public val __createCommentRecommendation_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "input").build()

    public val __createComment_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "input").build()

    public val __createCommenterRequest_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "input").build()

    public val __deleteCommentRecommendation_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "input").build()

    public val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
