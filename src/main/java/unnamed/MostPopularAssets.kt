/*
 * Holds the asset lists that a feed entry's primary and secondary fragments return, with the
 * Apollo adapters that read and write them. Reading goes down a chain: FieldAdapter picks one list
 * field out of an entry, AssetsAdapter reads its edges, EdgeAdapter reads each edge's node as a
 * buffered object, and NodeAdapter reads the node's type name and then rewinds so that the one
 * asset adapter whose type matches reads the whole node. NodeAdapter's rewinds work only because
 * EdgeAdapter wraps it with obj(true). Writing emits each node's __typename and then the fields of
 * whichever part is set.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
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
 * The asset list that the most-popular feed's PrimaryAssets and SecondaryAssets fragments select
 * (`assets { edges { node { __typename ...on Article { ...ArticleAsset } ... } } }`): each node is
 * one of the asset kinds, read by the asset fragments' adapters from the node's start.
 */
class MostPopularAssets(private val edges: List<Edge?>?) {
    /**
     * Null when the response's edges field was null or absent; single entries in the list may also
     * be null.
     */
    fun edges(): List<Edge?>? = edges

    class Edge(private val node: Node?) {
        /**
         * Null when the edge's node was a JSON null or absent.
         */
        fun node(): Node? = node
    }

    /** An asset of the feed; exactly the part that matches its type name is set. */
    class Node(
        val typename: String,
        private val onArticle: ArticleAsset2?,
        private val onInteractive: InteractiveAsset2?,
        private val onVideo: VideoAsset2?,
        private val onSlideshow: SlideshowAsset2?,
        private val onPromo: AssetRef?,
        private val onAudio: MediaItemData?,
        private val onPlaylist: OnPlaylist?,
        private val onLegacyCollection: LegacyCollectionAsset2?,
    ) {
        fun onArticle(): ArticleAsset2? = onArticle
        fun onInteractive(): InteractiveAsset2? = onInteractive
        fun onVideo(): VideoAsset2? = onVideo
        fun onSlideshow(): SlideshowAsset2? = onSlideshow
        fun onPromo(): AssetRef? = onPromo
        fun onAudio(): MediaItemData? = onAudio
        fun onPlaylist(): OnPlaylist? = onPlaylist
        fun onLegacyCollection(): LegacyCollectionAsset2? = onLegacyCollection
    }

    /**
     * A playlist node (`... on Playlist { __typename uri }`). The asset converter has no playlist
     * kind, so a playlist in the list is dropped when the list is converted.
     */
    data class OnPlaylist(val typename: String, val uri: String) : Fragment2

    /**
     * Reads the Playlist inline fragment, in which both fields are required.
     */
    object OnPlaylistAdapter : Adapter<OnPlaylist> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "uri")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPlaylist {
            var typename: String? = null
            var uri: String? = null
            // The node was rewound to its start before this runs, so the loop sees every field of
            // the node and skips all but these two.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so a playlist node without a uri fails the whole read instead
            // of giving a partial node.
            return OnPlaylist(typename ?: missingField(reader, "__typename"), uri ?: missingField(reader, "uri"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPlaylist) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)
        }
    }

    object NodeAdapter : Adapter<Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * possibleTypes holds the one name [type], so this is true only when [typename] equals it:
         * "Article" against "Video" is false.
         */
        private fun matches(type: String, typename: String, customScalarAdapters: CustomScalarAdapters): Boolean =
            possibleTypes(type).evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)

        /**
         * Leaves the reader alone on a mismatch. On a match it rewinds, because the __typename
         * loop has already read to the node's end, and the adapter then reads the node from its
         * start.
         */
        private fun <T> readIf(type: String, typename: String, reader: JsonReader, customScalarAdapters: CustomScalarAdapters, adapter: Adapter<T>): T? {
            if (!matches(type, typename, customScalarAdapters)) return null
            reader.rewind()
            return adapter.fromJson(reader, customScalarAdapters)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
            var typename: String? = null
            // Reads through the whole node but keeps only __typename.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without a __typename no part can be chosen, so missingField fails the read.
            val type = typename ?: missingField(reader, "__typename")
            // Each readIf tests its own type, so for typename "Video" only the third argument is
            // read and the other seven are null; a type name that none of the eight accepts gives
            // a node with every part null.
            return Node(
                type,
                readIf("Article", type, reader, customScalarAdapters, ArticleAssetAdapter),
                readIf("Interactive", type, reader, customScalarAdapters, InteractiveAssetAdapter),
                readIf("Video", type, reader, customScalarAdapters, VideoAssetJsonAdapter),
                readIf("Slideshow", type, reader, customScalarAdapters, SlideshowAssetAdapter),
                readIf("Promo", type, reader, customScalarAdapters, AssetRefAdapter),
                readIf("Audio", type, reader, customScalarAdapters, AudioAssetAdapter),
                readIf("Playlist", type, reader, customScalarAdapters, OnPlaylistAdapter),
                readIf("LegacyCollection", type, reader, customScalarAdapters, LegacyCollectionAssetAdapter),
            )
        }

        /**
         * Each set part writes its own fields after __typename, into the same object; parts that
         * are null write nothing.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            value.onArticle()?.let { ArticleAssetAdapter.toJson(writer, customScalarAdapters, it) }
            value.onInteractive()?.let { InteractiveAssetAdapter.toJson(writer, customScalarAdapters, it) }
            value.onVideo()?.let { VideoAssetJsonAdapter.toJson(writer, customScalarAdapters, it) }
            value.onSlideshow()?.let { SlideshowAssetAdapter.toJson(writer, customScalarAdapters, it) }
            value.onPromo()?.let { AssetRefAdapter.toJson(writer, customScalarAdapters, it) }
            value.onAudio()?.let { AudioAssetAdapter.toJson(writer, customScalarAdapters, it) }
            value.onPlaylist()?.let { OnPlaylistAdapter.toJson(writer, customScalarAdapters, it) }
            value.onLegacyCollection()?.let { LegacyCollectionAssetAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    object EdgeAdapter : Adapter<Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
            var node: Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the node so that NodeAdapter can rewind it, and nullable()
                    // turns a JSON null node into null.
                    0 -> node = NodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Edge(node)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
            writer.name("node")
            NodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node())
        }
    }

    object AssetsAdapter : Adapter<MostPopularAssets> {
        val RESPONSE_NAMES: List<String> = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MostPopularAssets {
            var edges: List<Edge?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The edge objects are not buffered, since EdgeAdapter never rewinds; the list
                    // may be null and so may each edge in it.
                    0 -> edges = EdgeAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MostPopularAssets(edges)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MostPopularAssets) {
            writer.name("edges")
            EdgeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges())
        }
    }

    /** Reads a fragment's asset list field ([field]) of a feed entry, from the entry's start. */
    internal class FieldAdapter(private val field: String) : Adapter<MostPopularAssets?> {
        /**
         * Built for each instance from [field], so one class serves both primaryAssets and
         * secondaryAssets.
         */
        val RESPONSE_NAMES: List<String> = listOf(field)

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MostPopularAssets? {
            var assets: MostPopularAssets? = null
            // Scans the entry from wherever the reader stands and skips the other fields, the
            // other fragment's list among them; if [field] is never met, the result stays null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> assets = AssetsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return assets
        }

        /**
         * Writes the field name even for a null value, so the output carries an explicit null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MostPopularAssets?) {
            writer.name(field)
            AssetsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value)
        }
    }
}

/** `fragment PrimaryAssets on FeedEntry { primaryAssets(first: $first) { edges { node {...} } } }` */
class PrimaryAssetsFragment(private val assets: MostPopularAssets?) : Fragment.Data {
    /**
     * Null when the entry's primaryAssets field was null or absent.
     */
    fun assets(): MostPopularAssets? = assets
}

/** `fragment SecondaryAssets on FeedEntry { secondaryAssets(first: $first) { edges { node {...} } } }` */
class SecondaryAssetsFragment(private val assets: MostPopularAssets?) : Fragment.Data {
    /**
     * Null when the entry's secondaryAssets field was null or absent.
     */
    fun assets(): MostPopularAssets? = assets
}
