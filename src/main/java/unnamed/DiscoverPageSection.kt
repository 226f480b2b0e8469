/*
 * Models two GraphQL section fragments that share one selection and one JSON adapter.
 * DiscoverPageSectionAdapter reads a section's title, subtitle and groups, then each group's items
 * and each item's node. For a node it reads __typename first, then rewinds to the node's start and
 * lets the asset fragment adapter whose type matches read the same fields. FirstPageSection and
 * SecondPageSection differ only in type, so each hands the shared adapter constructors for its own
 * Node and section. Writing mirrors reading field by field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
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
 * A discover section as the FirstPageSection and SecondPageSection fragments select it
 * (`title subtitle groups { items(first: $first) { node { __typename ...ArticleAsset ... } } }`):
 * its title, subtitle and the nodes of its grouped items.
 */
open class DiscoverPageSection<N : DiscoverSectionNode>(
    val title: String?,
    val subtitle: String?,
    val groups: Groups<N>?,
) : Fragment.Data {
    /**
     * items is null when the response gives null for it; single entries of the list may be null
     * too.
     */
    class Groups<N>(val items: List<Item<N>?>?)

    /**
     * node is null when the item's node was null in the response.
     */
    class Item<N>(val node: N?)
}

/**
 * One asset of a discover section; exactly the part that matches its type name is set, read by the
 * built asset fragments' adapters from the node's start. [fallback] is a promo that points at the
 * content of another kind.
 */
open class DiscoverSectionNode(
    val typename: String,
    val article: ArticleAsset2?,
    val interactive: InteractiveAsset2?,
    val video: VideoAsset2?,
    val image: ImageAsset2?,
    val slideshow: SlideshowAsset2?,
    val audio: MediaItemData?,
    val live: AthleticLiveBlogAsset?,
    val fallback: AssetRef?,
)

/** `fragment FirstPageSection on FirstPageSection { ... }` */
class FirstPageSection(title: String?, subtitle: String?, groups: Groups<Node>?) :
    DiscoverPageSection<FirstPageSection.Node>(title, subtitle, groups) {

    class Node(
        typename: String,
        article: ArticleAsset2?,
        interactive: InteractiveAsset2?,
        video: VideoAsset2?,
        image: ImageAsset2?,
        slideshow: SlideshowAsset2?,
        audio: MediaItemData?,
        live: AthleticLiveBlogAsset?,
        fallback: AssetRef?,
    ) : DiscoverSectionNode(typename, article, interactive, video, image, slideshow, audio, live, fallback)

    /**
     * The node lambda and the section constructor make the shared reading code build
     * FirstPageSection types; the adapter holds no other state.
     */
    object Adapter : DiscoverPageSectionAdapter<Node, FirstPageSection>(
        { t, a, i, v, im, s, au, l, f -> Node(t, a, i, v, im, s, au, l, f) },
        ::FirstPageSection,
    )
}

/** `fragment SecondPageSection on SecondPageSection { ... }`, the same selection as [FirstPageSection]. */
class SecondPageSection(title: String?, subtitle: String?, groups: Groups<Node>?) :
    DiscoverPageSection<SecondPageSection.Node>(title, subtitle, groups) {

    class Node(
        typename: String,
        article: ArticleAsset2?,
        interactive: InteractiveAsset2?,
        video: VideoAsset2?,
        image: ImageAsset2?,
        slideshow: SlideshowAsset2?,
        audio: MediaItemData?,
        live: AthleticLiveBlogAsset?,
        fallback: AssetRef?,
    ) : DiscoverSectionNode(typename, article, interactive, video, image, slideshow, audio, live, fallback)

    /**
     * Builds SecondPageSection and its Node through the same reading code.
     */
    object Adapter : DiscoverPageSectionAdapter<Node, SecondPageSection>(
        { t, a, i, v, im, s, au, l, f -> Node(t, a, i, v, im, s, au, l, f) },
        ::SecondPageSection,
    )
}

/**
 * Response adapter of a discover section fragment, as Apollo generates it: title and subtitle, the
 * groups object, its item list, each item's node; the node's __typename picks which asset fragment
 * is read again from the node's start.
 */
open class DiscoverPageSectionAdapter<N : DiscoverSectionNode, S : DiscoverPageSection<N>>(
    private val newNode: (String, ArticleAsset2?, InteractiveAsset2?, VideoAsset2?, ImageAsset2?, SlideshowAsset2?, MediaItemData?, AthleticLiveBlogAsset?, AssetRef?) -> N,
    private val newSection: (String?, String?, DiscoverPageSection.Groups<N>?) -> S,
) : Adapter<S> {
    /**
     * selectName returns an index into this list, so its order fixes the branches below: 0 title,
     * 1 subtitle, 2 groups.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "groups")

    /**
     * Reads a node in two passes. It is only used wrapped with obj(true), whose buffered object is
     * what lets rewind return to the node's start.
     */
    private val nodeAdapter = object : Adapter<N> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        // Returns null without reading when typename is not among type's possible types; otherwise
        // it rewinds and reads the whole node with adapter. Example: for typename "Video" only the
        // Video call reads and every other part stays null. A typename that matches none leaves
        // all parts null.
        private fun <T> readIf(type: String, typename: String, reader: JsonReader, customScalarAdapters: CustomScalarAdapters, adapter: Adapter<T>): T? {
            if (!possibleTypes(type).evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) return null
            reader.rewind()
            return adapter.fromJson(reader, customScalarAdapters)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): N {
            var typename: String? = null
            // Only __typename is selected in this pass; the node's other fields are passed over
            // here and read later by the fragment adapters after the rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A node without __typename fails here through missingField, since no part could be
            // chosen without it.
            val type = typename ?: missingField(reader, "__typename")
            // Each readIf call rewinds again, so the order of these calls does not change what
            // each one reads.
            return newNode(
                type,
                readIf("Article", type, reader, customScalarAdapters, ArticleAssetAdapter),
                readIf("Interactive", type, reader, customScalarAdapters, InteractiveAssetAdapter),
                readIf("Video", type, reader, customScalarAdapters, VideoAssetJsonAdapter),
                readIf("Image", type, reader, customScalarAdapters, ImageAssetAdapter),
                readIf("Slideshow", type, reader, customScalarAdapters, SlideshowAssetAdapter),
                readIf("Audio", type, reader, customScalarAdapters, AudioAssetAdapter),
                readIf("AthleticLiveBlog", type, reader, customScalarAdapters, AthleticLiveBlogAssetAdapter),
                readIf("Promo", type, reader, customScalarAdapters, AssetRefAdapter),
            )
        }

        // Writes __typename, then each set part's fields into the same node object, mirroring how
        // fromJson reads them all from one object.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: N) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // Parts that are null write nothing.
            value.article?.let { ArticleAssetAdapter.toJson(writer, customScalarAdapters, it) }
            value.interactive?.let { InteractiveAssetAdapter.toJson(writer, customScalarAdapters, it) }
            value.video?.let { VideoAssetJsonAdapter.toJson(writer, customScalarAdapters, it) }
            value.image?.let { ImageAssetAdapter.toJson(writer, customScalarAdapters, it) }
            value.slideshow?.let { SlideshowAssetAdapter.toJson(writer, customScalarAdapters, it) }
            value.audio?.let { AudioAssetAdapter.toJson(writer, customScalarAdapters, it) }
            value.live?.let { AthleticLiveBlogAssetAdapter.toJson(writer, customScalarAdapters, it) }
            value.fallback?.let { AssetRefAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    private val itemAdapter = object : Adapter<DiscoverPageSection.Item<N>> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverPageSection.Item<N> {
            var node: N? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered so that the node adapter can rewind; a JSON null gives a null node.
                    0 -> node = nodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DiscoverPageSection.Item(node)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoverPageSection.Item<N>) {
            writer.name("node")
            nodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    private val groupsAdapter = object : Adapter<DiscoverPageSection.Groups<N>> {
        val RESPONSE_NAMES: List<String> = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverPageSection.Groups<N> {
            var items: List<DiscoverPageSection.Item<N>?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both the items list and each entry in it may be null; each entry is an
                    // object read by itemAdapter.
                    0 -> items = itemAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return DiscoverPageSection.Groups(items)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoverPageSection.Groups<N>) {
            writer.name("items")
            itemAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): S {
        var title: String? = null
        var subtitle: String? = null
        var groups: DiscoverPageSection.Groups<N>? = null
        // Fields may arrive in any order. The loop ends once selectName gives no index from
        // RESPONSE_NAMES, and fields never seen stay null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> groups = groupsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // title, subtitle and groups are all nullable, so a section still builds when none of them
        // is present.
        return newSection(title, subtitle, groups)
    }

    /**
     * Writes all three names, giving JSON null for absent values rather than leaving a name out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: S) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("subtitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("groups")
        // groups is written through the same obj().nullable() wrapping it is read with.
        groupsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.groups)
    }
}
