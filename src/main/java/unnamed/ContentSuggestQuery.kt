package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/** The search box's suggestions for [query]: at most [first] hits, each with its snippet and content. */
data class ContentSuggestQuery(val query: String, val first: Int) : Query<ContentSuggestQuery.Data> {
    override fun name(): String = "ContentSuggest"

    /** The SHA-256 of the document below; it changes with it. */
    override fun id(): String = "99591bcbbc1acbe97b6569322d190ea32774f09e7e251a118b03878f0bc79064"

    override fun document(): String = document

    override fun adapter(): Adapter<Data> = ContentSuggestQueryDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(ContentSuggestQuerySelections.__root)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        ContentSuggestQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    companion object {
        val document: String
            get() = "query ContentSuggest(\$query: String!, \$first: Int!) { contentSuggest(query: \$query, first: \$first) { edges { id hit { snippet content { __typename ... on CreativeWork { headline { default } } } } } } }"
    }

    data class Data(val contentSuggest: ContentSuggest?) : Query.Data

    data class ContentSuggest(val edges: List<Edge>?)

    data class Edge(val id: String, val hit: Hit?)

    data class Hit(val snippet: String?, val content: Content?)

    /**
     * The suggested content: its type name, and its headline when it is a creative work (an
     * article, a video and the like); other kinds carry no title.
     */
    data class Content(val __typename: String, val onCreativeWork: OnCreativeWork?) {
        /** The content's type name, under the name its readers use. */
        val type: String get() = __typename

        /** The content's default headline; null when it has none. */
        val title: String? get() = onCreativeWork?.headline?.default
    }

    data class OnCreativeWork(val headline: Headline?)

    data class Headline(val default: String?)
}
