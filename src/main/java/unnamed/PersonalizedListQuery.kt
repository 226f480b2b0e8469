/*
 * Defines an Apollo GraphQL query that fetches personalized list items from either
 * personalizedSurface or genericPersonalizedSurface, depending on useGenericFallback. The query
 * object supplies the document text, operation id and root selections. It delegates variable
 * writing to QueryVariablesSerializer and response parsing to PersonalizedListQueryDataAdapter,
 * and its nested data classes hold the parsed result.
 */
package unnamed

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CompiledField

@Suppress("unused")
data class PersonalizedListQuery(
    val listUri: Any,
    val first: Int,
    val useGenericFallback: Optional<Boolean> = Optional.Absent,
    /** List of crop renditions to return. */
    val renditionNames: Optional<List<String>> = Optional.Absent
) : Query<PersonalizedListQuery.Data> {

    /**
     * Operation id that Apollo can send in place of the document text; it is paired with
     * QUERY_DOCUMENT, so editing one without the other makes them disagree.
     */
    override fun id() = "a2a390000e5ed14e538317990b09a32a6085e21b567ab4171d3fd2cc685d5025"

    override fun document() = QUERY_DOCUMENT

    override fun name() = "PersonalizedListQuery"

    override fun adapter() = PersonalizedListQueryDataAdapter.asObjectAdapter()

    /**
     * Roots the response at the data field of the Query type and uses the generated root
     * selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.peltador.android.comments.data.type.Query.type)
        .selections(PersonalizedListQuerySelections.__root)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        QueryVariablesSerializer.serialize(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Both fields are nullable because the document requests only one of them. With
     * useGenericFallback false, its default, personalizedSurface is fetched and
     * genericPersonalizedSurface is skipped; with true, the reverse happens.
     */
    data class Data(
        val personalizedSurface: PersonalizedSurface?,
        val genericPersonalizedSurface: GenericPersonalizedSurface?
    ): Query.Data {
        override fun toString(): String {
            return """Data(personalizedSurface=$personalizedSurface, genericPersonalizedSurface=$genericPersonalizedSurface)"""
        }
    }

    data class PersonalizedSurface(
        val edges: List<Edge>?
    ){
        override fun toString(): String {
            return """PersonalizedSurface(edges=$edges)"""
        }
    }

    data class Edge(
        val __typename: String,
        val onPersonalizedItemsEdge: OnPersonalizedItemsEdge
    ) {
        override fun toString(): String {
            return """Edge(__typename=$__typename, onPersonalizedItemsEdge=$onPersonalizedItemsEdge)"""
        }
    }

    data class GenericPersonalizedSurface(
        val edges: List<Edge1>?
    ){
        override fun toString(): String {
            return """GenericPersonalizedSurface(edges=$edges)"""
        }
    }

    /**
     * Has the same shape as Edge but is a separate type because it belongs to
     * genericPersonalizedSurface.
     */
    data class Edge1(
        val __typename: String,
        val onPersonalizedItemsEdge: OnPersonalizedItemsEdge
    ) {
        override fun toString(): String {
            return """Edge1(__typename=$__typename, onPersonalizedItemsEdge=$onPersonalizedItemsEdge)"""
        }
    }

    companion object {
        /**
         * ${'$'} produces a literal dollar sign so GraphQL variable names are not read as Kotlin
         * string templates. When renditionNames is not sent, the document's default requests the
         * square640 and square320 crops, and useGenericFallback defaults to false.
         */
        val QUERY_DOCUMENT: String
            get() = "query PersonalizedListQuery(${'$'}listUri: PersonalizedListUri!, ${'$'}first: Int!, ${'$'}useGenericFallback: Boolean = false , ${'$'}renditionNames: [String!] = [\"square640\",\"square320\"] ) { personalizedSurface(listUri: ${'$'}listUri, first: ${'$'}first) @skip(if: ${'$'}useGenericFallback) { edges { __typename ...OnPersonalizedItemsEdge } } genericPersonalizedSurface(listUri: ${'$'}listUri, first: ${'$'}first) @include(if: ${'$'}useGenericFallback) { edges { __typename ...OnPersonalizedItemsEdge } } }  fragment OnImage on Image { __typename credit altText caption { text @stripHtml } crops(renditionNames: ${'$'}renditionNames) { renditions { url name } } }  fragment OnHasPromotionalProperties on HasPromotionalProperties { __typename ... on Promo { targetUrl } ... on CreativeWork { bylines { renderedRepresentation @stripHtml } section { displayName } kicker wordCount } ... on Published { uri url firstPublished lastMajorModification } promotionalHeadline promotionalSummary promotionalMedia { __typename ...OnImage } }  fragment OnPersonalizedItemsEdge on PersonalizedItemsEdge { trackingParams { __typename key value } node { __typename ...OnHasPromotionalProperties } }"
    }
}
