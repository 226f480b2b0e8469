/*
 * Defines the ResolveUrl GraphQL query for Apollo: it holds the url variable, supplies the query
 * text, a fixed id and the root field, and hands parsing to ResolveUrlQueryDataAdapter and
 * variable writing to ResolveUrlQueryVariablesAdapter. The result model mirrors the query, with
 * one nullable holder per inline fragment.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj

data class ResolveUrlQuery(val url: String) : Query<ResolveUrlQuery.Data> {
    override fun name(): String = "ResolveUrl"
    /**
     * A fixed string unrelated to document at run time, so editing the query text does not change
     * it.
     */
    override fun id(): String = "a6a0989dfb708d0528a27b9f6002406990c0d8ffc0589dd3eab2bed775c154d7"

    override fun document(): String = document

    override fun adapter(): Adapter<Data> = ResolveUrlQueryDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(ResolveUrlQuerySelections.__root)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        ResolveUrlQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    companion object {
        /**
         * Article, Video and Interactive select headline and url, while LegacyCollection selects
         * only uri; the holder classes below follow the same split.
         */
        val document: String
            get() = "query ResolveUrl(\$url: String!) { resolveScoopEntityUrl(url: \$url) { __typename id ... on Article { headline { default } url } ... on Video { headline { default } url } ... on Interactive { headline { default } url } ... on LegacyCollection { uri } } }"
    }

    /**
     * __typename names the concrete type, and a fragment field is filled only when that type
     * matches, so at most one of the four is non-null.
     */
    data class ResolveScoopEntityUrl(
        val __typename: String,
        val id: String,
        val onArticle: OnArticle?,
        val onVideo: OnVideo?,
        val onInteractive: OnInteractive?,
        val onLegacyCollection: OnLegacyCollection?,
    ) {
        /** The entity's id, under the name its readers use. */
        val entityId: String get() = id
    }

    data class OnArticle(val headline: Headline?, val url: String)
    data class Headline(val default: String) {
        val defaultText: String get() = default
    }
    data class OnVideo(val headline: Headline1?, val url: String)
    data class Headline1(val default: String) {
        val defaultText: String get() = default
    }
    data class OnInteractive(val headline: Headline2?, val url: String)
    data class Headline2(val default: String) {
        val defaultText: String get() = default
    }
    data class OnLegacyCollection(val uri: String)

    /**
     * Nullable, so callers must handle an absent entity.
     */
    data class Data(val resolveScoopEntityUrl: ResolveScoopEntityUrl?) : Query.Data
}
