/*
 * Converts a saved article's featured audio asset between JSON and SavedArticleAsset.Asset, with a
 * nested adapter for its podcastSeries object. fromJson collects fields in whatever order they
 * arrive and then checks the required ones. toJson writes the three names in a fixed order, each
 * through the same adapter its read uses, so a written value reads back as the same fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import type.AudioAssetContentType
import type.adapter.AudioAssetContentType_ResponseAdapter

/**
 * Reads and writes SavedArticleAsset's featured audio asset: uri, audioContentType and
 * podcastSeries { name }.
 */
object AssetFieldAdapter : Adapter<SavedArticleAsset.Asset> {
    /**
     * The when branches in fromJson are numbered by position in this list, so reordering it
     * without them would put each value in the wrong variable.
     */
    val RESPONSE_NAMES: List<String> = listOf("uri", "audioContentType", "podcastSeries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedArticleAsset.Asset {
        var _uri: String? = null
        var _audioContentType: AudioAssetContentType? = null
        var _podcastSeries: SavedArticleAsset.PodcastSeries? = null
        // Loops until selectName gives an index the when has no branch for; a field that appears
        // twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _audioContentType = AudioAssetContentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj() reads the nested object through PodcastSeries, and nullable() turns a JSON
                // null into a null podcastSeries rather than a failed read.
                2 -> _podcastSeries = PodcastSeries.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only uri is required: if it never arrived, missingField ends the read, while
        // audioContentType and podcastSeries may stay null.
        return SavedArticleAsset.Asset(
            uri = _uri ?: missingField(reader, "uri"),
            audioContentType = _audioContentType,
            podcastSeries = _podcastSeries,
        )
    }

    /**
     * Writes only names and values; the enclosing braces come from the caller, as obj() supplies
     * them where PodcastSeries is written below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedArticleAsset.Asset) {
        writer.name("uri")
        StringAdapter.toJson(writer, customScalarAdapters, value.uri)
        writer.name("audioContentType")
        AudioAssetContentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.audioContentType)
        writer.name("podcastSeries")
        PodcastSeries.obj().nullable().toJson(writer, customScalarAdapters, value.podcastSeries)
    }

    /**
     * Same read loop for podcastSeries { name }: name is the only field, and it is required.
     */
    object PodcastSeries : Adapter<SavedArticleAsset.PodcastSeries> {
        val RESPONSE_NAMES: List<String> = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedArticleAsset.PodcastSeries {
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SavedArticleAsset.PodcastSeries(name = _name ?: missingField(reader, "name"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedArticleAsset.PodcastSeries) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}
