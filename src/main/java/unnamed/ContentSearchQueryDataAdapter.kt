/*
 * Turns ContentSearchQuery's JSON response into its model tree and back, with one nested adapter
 * object per level. Data holds contentSearch, which holds hits; hits passes pageInfo, metadata and
 * edges to PageInfo, Metadata and the edge adapter. Every level reads with the same loop: it
 * matches names by their index in RESPONSE_NAMES, stops when selectName signals the end of the
 * object, and then throws through missingField for any absent required field. NodeObjectAdapter
 * chooses which fragment adapters to run from a node's __typename and rewinds the reader between
 * them. Writing walks the tree in the same field order as reading.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Reads and writes the data of ContentSearchQuery: contentSearch { hits { pageInfo, metadata {
 * directAnswer }, edges { node } } }. Each edge is read by [NodeAdapter], each node by
 * [NodeObjectAdapter].
 */
object ContentSearchQueryDataAdapter : Adapter<ContentSearchQuery.Data> {
    /**
     * The only name is contentSearch, at index 0; any other top-level key is skipped by
     * selectName.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentSearch")

    /**
     * contentSearch is optional. Whether it is absent or a JSON null, the result is a Data with a
     * null contentSearch, and no missingField check is made.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentSearchQuery.Data {
        var _contentSearch: ContentSearchQuery.ContentSearch? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _contentSearch = ContentSearch.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ContentSearchQuery.Data(contentSearch = _contentSearch)
    }

    /**
     * The contentSearch name is always written, so a null value is output as an explicit JSON null
     * rather than as a missing key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentSearchQuery.Data) {
        writer.name("contentSearch")
        ContentSearch.obj().nullable().toJson(writer, customScalarAdapters, value.contentSearch)
    }

    /**
     * Same shape as the top level: one optional field, hits, read through obj().nullable().
     */
    object ContentSearch : Adapter<ContentSearchQuery.ContentSearch> {
        val RESPONSE_NAMES: List<String> = listOf("hits")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentSearchQuery.ContentSearch {
            var _hits: ContentSearchQuery.Hits? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _hits = Hits.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ContentSearchQuery.ContentSearch(hits = _hits)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentSearchQuery.ContentSearch) {
            writer.name("hits")
            Hits.obj().nullable().toJson(writer, customScalarAdapters, value.hits)
        }
    }

    /**
     * Of the three fields, only pageInfo is required; metadata and edges may be absent or null.
     */
    object Hits : Adapter<ContentSearchQuery.Hits> {
        val RESPONSE_NAMES: List<String> = listOf("pageInfo", "metadata", "edges")

        /**
         * Edges go through NodeAdapter.INSTANCE under a cast that is not checked at runtime. The
         * adapter is held once so that reading and writing share it.
         */
        @Suppress("UNCHECKED_CAST")
        private val edgeAdapter: Adapter<ContentSearchQuery.Edge> = NodeAdapter.INSTANCE as Adapter<ContentSearchQuery.Edge>

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentSearchQuery.Hits {
            var _pageInfo: ContentSearchQuery.PageInfo? = null
            var _metadata: ContentSearchQuery.Metadata? = null
            var _edges: List<ContentSearchQuery.Edge?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // pageInfo is read with obj() but without nullable(), so a JSON null here
                    // fails inside the object read. An absent key is caught by missingField below.
                    0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                    1 -> _metadata = Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
                    // The adapter chain wraps from the inside out: a nullable list of nullable
                    // edge objects. For example, edges: [null, {…}] yields a list whose first
                    // entry is null, and edges: null yields null.
                    2 -> _edges = edgeAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: a hits object holding edges: [] but no pageInfo throws on pageInfo, even
            // though edges parsed without error.
            return ContentSearchQuery.Hits(
                pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
                metadata = _metadata,
                edges = _edges,
            )
        }

        /**
         * pageInfo is written without a null wrapper because the model makes it non-null. Null
         * metadata or edges are written as explicit JSON nulls.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentSearchQuery.Hits) {
            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("metadata")
            Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
            writer.name("edges")
            // This chain must stay identical to the one in fromJson, or a written response would
            // not read back into the same shape.
            edgeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    /**
     * __typename is required, while both cursors may be null; a null endCursor is kept as null in
     * the model.
     */
    object PageInfo : Adapter<ContentSearchQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "startCursor", "endCursor")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentSearchQuery.PageInfo {
            var ___typename: String? = null
            var _startCursor: String? = null
            var _endCursor: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null here, where StringAdapter would
                    // not.
                    1 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ContentSearchQuery.PageInfo(
                __typename = ___typename ?: missingField(reader, "__typename"),
                startCursor = _startCursor,
                endCursor = _endCursor,
            )
        }

        /**
         * All three names are written even when a cursor is null, which produces explicit nulls.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentSearchQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("startCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
            writer.name("endCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        }
    }

    /**
     * The only field is directAnswer, which may be absent or null.
     */
    object Metadata : Adapter<ContentSearchQuery.Metadata> {
        val RESPONSE_NAMES: List<String> = listOf("directAnswer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentSearchQuery.Metadata {
            var _directAnswer: ContentSearchQuery.DirectAnswer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _directAnswer = DirectAnswer.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ContentSearchQuery.Metadata(directAnswer = _directAnswer)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentSearchQuery.Metadata) {
            writer.name("directAnswer")
            DirectAnswer.obj().nullable().toJson(writer, customScalarAdapters, value.directAnswer)
        }
    }

    /**
     * url and headline are required; summary and thumbnailUrl may be null or absent.
     */
    object DirectAnswer : Adapter<ContentSearchQuery.DirectAnswer> {
        val RESPONSE_NAMES: List<String> = listOf("url", "headline", "summary", "thumbnailUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentSearchQuery.DirectAnswer {
            var _url: String? = null
            var _headline: String? = null
            var _summary: String? = null
            var _thumbnailUrl: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _headline = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _thumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A direct answer with a url but no headline makes missingField throw. The nullable()
            // wrappers around metadata and directAnswer only handle JSON null, so this exception
            // aborts the whole read instead of dropping just the answer.
            return ContentSearchQuery.DirectAnswer(
                url = _url ?: missingField(reader, "url"),
                headline = _headline ?: missingField(reader, "headline"),
                summary = _summary,
                thumbnailUrl = _thumbnailUrl,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentSearchQuery.DirectAnswer) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("headline")
            StringAdapter.toJson(writer, customScalarAdapters, value.headline)
            writer.name("summary")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)
            writer.name("thumbnailUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
        }
    }
}

/**
 * Reads and writes a search hit's node: __typename, then (rewinding the buffered object for each)
 * SearchPublished when the type is Published, SearchCreativeWork when it is a CreativeWork, and
 * SearchProperties, which every node satisfies.
 */
object NodeObjectAdapter : Adapter<ContentSearchQuery.Node> {
    /**
     * The first pass reads only __typename. Every other key is skipped here and picked up later by
     * the fragment adapters after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a reader that can rewind to the start of the node's object, because that object is
     * read up to four times: once for __typename, then once for each fragment that applies.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentSearchQuery.Node {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField returns Nothing, that is, it always throws. Past this check, __typename is
        // therefore known to be non-null and can be passed to evaluate and to the model.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        // This evaluates to true only when __typename is in the list, which equals
        // SearchFragmentTypes.published; the two lists must change together. For example,
        // "Keyword" passes this check but not the CreativeWork check below, giving a node with
        // searchPublished set and searchCreativeWork null.
        val _searchPublished = if (possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
                "AudioContainer", "BestSellersList", "BestSellersOverview", "Book", "Capsule",
                "CardDeck", "CityGuide", "CookingFranchise", "CuratedAssetComments", "Dispatch",
                "EmbeddedInteractive", "FeedPublication", "Guide", "HelixNewsletter",
                "HelixNewsletterBodyVariant", "HelixNewsletterProduct", "Image", "Interactive",
                "Keyword", "LegacyCollection", "List", "Location", "Misspell", "Movie", "NewsAlert",
                "Organization", "Package", "Page", "PaidPost", "ParentingArticle", "Person",
                "Playlist", "Podcast", "ProgrammingList", "ProgrammingNode", "ProgrammingPackage",
                "Promo", "PushAlert", "Recipe", "RecipeCollection", "RecipeSuperCollection",
                "ReporterUpdate", "Restaurant", "Section", "Slideshow", "Storyline", "StoryPackage",
                "Subject", "TheaterEvent", "TheaterVenue", "Title", "Video", "WatchingRecommendation",
                "WirecutterArticle").evaluate(customScalarAdapters.falseVariables, __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The rewind happens only inside a matching branch, so a fragment that does not apply
            // reads nothing.
            reader.rewind()
            SearchPublishedImpl_ResponseAdapter.SearchPublished.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        // This list equals SearchFragmentTypes.creativeWork. For example, "Article" matches both
        // checks and so gets both fragments.
        val _searchCreativeWork = if (possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog",
                "Audio", "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise",
                "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide", "HelixNewsletter",
                "HelixNewsletterBodyVariant", "Image", "Interactive", "LegacyCollection", "Page",
                "PaidPost", "ParentingArticle", "Playlist", "Podcast", "Recipe", "RecipeCollection",
                "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video",
                "WatchingRecommendation", "WirecutterArticle").evaluate(customScalarAdapters.falseVariables, __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Each fragment adapter scans the whole object from its start, which is why the reader
            // is rewound first.
            reader.rewind()
            SearchCreativeWorkImpl_ResponseAdapter.SearchCreativeWork.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        // SearchProperties is read with no type check, for every node, including one whose type
        // matched neither list above.
        reader.rewind()
        val _searchProperties = SearchPropertiesImpl_ResponseAdapter.SearchProperties.fromJson(reader, customScalarAdapters)
        // __typename is the value read in the first pass; the fragment reads after it do not
        // change it.
        return ContentSearchQuery.Node(
            __typename = __typename,
            searchPublished = _searchPublished,
            searchCreativeWork = _searchCreativeWork,
            searchProperties = _searchProperties,
        )
    }

    /**
     * Mirrors fromJson: writes __typename, then writes each fragment's fields into the same open
     * object, skipping any fragment that is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentSearchQuery.Node) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null fragment writes nothing, so a node that matched neither type check is written
        // back without those fields.
        if (value.searchPublished != null) {
            SearchPublishedImpl_ResponseAdapter.SearchPublished.toJson(writer, customScalarAdapters, value.searchPublished)
        }
        if (value.searchCreativeWork != null) {
            SearchCreativeWorkImpl_ResponseAdapter.SearchCreativeWork.toJson(writer, customScalarAdapters, value.searchCreativeWork)
        }
        // searchProperties is non-null in the model and is always set by fromJson, so it is
        // written without a check.
        SearchPropertiesImpl_ResponseAdapter.SearchProperties.toJson(writer, customScalarAdapters, value.searchProperties)
    }
}
