/*
 * Describes, as Apollo compiled selections, the fields PersonalizedListQuery asks for; this is the
 * same shape its response adapters read. The fragment's selections are nested under each edge.
 * Both surfaces share one argument list and one edges selection, so a change to either applies to
 * both.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLString
import type.HasPromotionalProperties
import type.PersonalizedItemsEdge

/** The selections of the OnPersonalizedItemsEdge fragment. */
object OnPersonalizedItemsEdgeSelections {
    /**
     * A type holding only its name, used as the element type of trackingParams.
     */
    private val trackingParamType: ObjectType = ObjectType.Builder("TrackingParam").build()

    /**
     * Every tracking parameter field is a non-null string, as TrackingParam's adapter requires.
     */
    private val __trackingParams: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
    )

    /**
     * The HasPromotionalProperties fragment applies when the node's type is in its possible-types
     * list, which holds only HasPromotionalProperties.
     */
    private val __node: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("HasPromotionalProperties", listOf("HasPromotionalProperties"))
            .selections(HasPromotionalPropertiesSelections.__root).build(),
    )

    /**
     * notNull() before list() gives a nullable list of non-null items, matching the adapter's
     * nullable trackingParams list; node itself is non-null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("trackingParams", trackingParamType.notNull().list()).selections(__trackingParams).build(),
        CompiledField.Builder("node", HasPromotionalProperties.type.notNull()).selections(__node).build(),
    )
}

/** The selections of PersonalizedListQuery: one of the two surfaces, as useGenericFallback says. */
object PersonalizedListQuerySelections {
    private val surfaceType: ObjectType = ObjectType.Builder("PersonalizedSurface").build()

    private val __edges: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("PersonalizedItemsEdge", listOf("PersonalizedItemsEdge"))
            .selections(OnPersonalizedItemsEdgeSelections.__root).build(),
    )

    private val __surface: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", PersonalizedItemsEdge.type.notNull().list()).selections(__edges).build(),
    )

    /**
     * Both arguments take their values from the operation's variables listUri and first, not from
     * literals.
     */
    private val __arguments: List<CompiledArgument> = listOf(
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("listUri").build()).value(CompiledVariable("listUri")).build(),
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("first").build()).value(CompiledVariable("first")).build(),
    )

    /**
     * The second value of CompiledCondition is whether it is inverted. personalizedSurface, marked
     * true, is kept only when useGenericFallback is false; genericPersonalizedSurface is kept only
     * when it is true. With the serializer's default of false, only personalizedSurface is
     * selected.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("personalizedSurface", surfaceType)
            .condition(listOf(CompiledCondition("useGenericFallback", true)))
            .arguments(__arguments).selections(__surface).build(),
        CompiledField.Builder("genericPersonalizedSurface", surfaceType)
            .condition(listOf(CompiledCondition("useGenericFallback", false)))
            .arguments(__arguments).selections(__surface).build(),
    )
}
