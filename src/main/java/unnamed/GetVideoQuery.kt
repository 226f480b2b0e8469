/*
 * Defines the GetVideo query, which fetches one work by id and, when it is a Video, its section,
 * its advertising sensitivity and the shared onVideo fragment. The query object supplies the
 * document, name and id, writes its one variable, and hands parsing to GetVideoQueryDataAdapter.
 * That adapter buffers videoAsset and reads its __typename. For a Video it rewinds twice: once so
 * OnVideo can pick out the section and sensitivity keys, and again so the onVideo fragment adapter
 * reads the same object from its first key. GetVideoQuerySelections describes the same tree as
 * compiled selections, reusing WatchFragmentSelections.onVideo.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.android.comments.data.type.GraphQLString
import type.AnyWork

/**
 * One video by id: the work (anyWork aliased videoAsset) and, when it is a Video, its section,
 * its sensitivity (advertisingProperties) and the onVideo fragment the watch tab reads.
 */
data class GetVideoQuery(
    val videoAssetId: String,
) : Query<GetVideoQuery.Data> {
    /**
     * A fixed operation id stored as a literal; it is not computed from QUERY_DOCUMENT, so editing
     * the document does not change it.
     */
    override fun id(): String = "9a78c8bc26081cdbda0da110750381b88b995f34a5a5bf7a5fd6f99874652ee2"

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "GetVideo"

    /**
     * Unbuffered at the root: only the videoAsset object below needs rewinding, and that one is
     * buffered separately.
     */
    override fun adapter(): Adapter<Data> = GetVideoQueryDataAdapter.obj()

    /**
     * videoAssetId is non-null and has no default, so it is written on every call regardless of
     * withDefaultValues.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("videoAssetId")
        StringAdapter.toJson(writer, customScalarAdapters, videoAssetId)
    }

    /**
     * Wraps the selection tree under a field named data of the schema's Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.peltador.android.comments.data.type.Query.type)
        .selections(GetVideoQuerySelections.__root)
        .build()

    /** videoAsset is null when no work has this id. */
    data class Data(
        val videoAsset: VideoAsset?,
    ) : Query.Data

    /** onVideo is null when the work is not a Video. */
    data class VideoAsset(
        val __typename: String,
        val onVideo: OnVideo?,
    )

    /**
     * section and sensitivity stay null when their keys are absent or null in the Video object.
     */
    data class OnVideo(
        val section: Section?,
        val sensitivity: Sensitivity?,
        val video: Video?,
    )

    data class Section(
        val __typename: String,
        val name: String,
    )

    /**
     * Holds the aliased advertisingProperties object, whose one field is the enum value.
     */
    data class Sensitivity(
        val sensitivity: type.Sensitivity,
    )

    companion object {
        /**
         * The document carries the operation plus the onImage and onVideo fragments it spreads,
         * with $ escaped so Kotlin does not read it as a string template.
         */
        const val QUERY_DOCUMENT: String =
            "query GetVideo(\$videoAssetId: String!) { videoAsset: anyWork(id: \$videoAssetId) { __typename ... on Video { section { __typename name } sensitivity: advertisingProperties { sensitivity } ...onVideo } } }  fragment onImage on Image { __typename id credit crops(renditionNames: [\"verticalTwoByThree735\",\"articleLarge\",\"jumbo\"]) { __typename name renditions { __typename name url width height } } }  fragment onVideo on Video { __typename communityCommentsSummary { uri assetID commentsOpen commentsEnabled defaultView totalCount totalReadersPicks totalReporterReplies totalTimesPicks prompt showReporterReplySignal } sourceId uri url duration summary transcript embedded promotionalMedia { __typename ...onImage } promotionalHeadline section { __typename name } renditions { __typename aspectRatio type url width height } playlists { uri } }"
    }
}

object GetVideoQueryDataAdapter : Adapter<GetVideoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("videoAsset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoQuery.Data {
        var videoAsset: GetVideoQuery.VideoAsset? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffered so VideoAsset and OnVideo can rewind within the work object.
                0 -> videoAsset = VideoAsset.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No videoAsset key, or a JSON null, gives Data(null).
        return GetVideoQuery.Data(videoAsset)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVideoQuery.Data) {
        writer.name("videoAsset")
        VideoAsset.obj(true).nullable().toJson(writer, customScalarAdapters, value.videoAsset)
    }

    object VideoAsset : Adapter<GetVideoQuery.VideoAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoQuery.VideoAsset {
            // The first pass looks only for __typename; every other key is skipped until the
            // object ends.
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A work without __typename makes missingField throw, failing the parse.
            val type = typename ?: missingField(reader, "__typename")
            // Example: __typename "Article" yields VideoAsset("Article", null), while "Video"
            // rewinds and reads the same object as OnVideo.
            val onVideo = if (type == "Video") {
                reader.rewind()
                OnVideo.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return GetVideoQuery.VideoAsset(type, onVideo)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVideoQuery.VideoAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Only a Video writes its fragment fields, into the same object after __typename.
            value.onVideo?.let { OnVideo.toJson(writer, customScalarAdapters, it) }
        }
    }

    /** The section and sensitivity fields, then the whole object again as the onVideo fragment. */
    object OnVideo : Adapter<GetVideoQuery.OnVideo> {
        val RESPONSE_NAMES: List<String> = listOf("section", "sensitivity")

        /**
         * Keys other than section and sensitivity are skipped here; the fragment adapter picks
         * them up after the rewind.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoQuery.OnVideo {
            var section: GetVideoQuery.Section? = null
            var sensitivity: GetVideoQuery.Sensitivity? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Section and sensitivity are unbuffered, since neither rewinds inside itself.
                    0 -> section = Section.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> sensitivity = Sensitivity.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A second rewind is needed because the onVideo fragment selects fields of this same
            // object, section among them, so it must start again at the first key.
            reader.rewind()
            val video = VideoImpl_ResponseAdapter.fromJson(reader, customScalarAdapters)
            return GetVideoQuery.OnVideo(section, sensitivity, video)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVideoQuery.OnVideo) {
            writer.name("section")
            Section.obj().nullable().toJson(writer, customScalarAdapters, value.section)
            writer.name("sensitivity")
            Sensitivity.obj().nullable().toJson(writer, customScalarAdapters, value.sensitivity)
            // The fragment's fields follow the two direct ones inside the same JSON object.
            value.video?.let { VideoImpl_ResponseAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    object Section : Adapter<GetVideoQuery.Section> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoQuery.Section {
            var typename: String? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required, so missing either one makes missingField throw with that
            // field's name.
            return GetVideoQuery.Section(typename ?: missingField(reader, "__typename"), name ?: missingField(reader, "name"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVideoQuery.Section) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    object Sensitivity : Adapter<GetVideoQuery.Sensitivity> {
        val RESPONSE_NAMES: List<String> = listOf("sensitivity")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoQuery.Sensitivity {
            var sensitivity: type.Sensitivity? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // safeValueOf turns the raw JSON string into type.Sensitivity, and toJson
                    // writes its rawValue back out.
                    0 -> sensitivity = type.Sensitivity.safeValueOf(reader.nextString()!!)
                    else -> break
                }
            }
            // A sensitivity object without that key throws through missingField.
            return GetVideoQuery.Sensitivity(sensitivity ?: missingField(reader, "sensitivity"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVideoQuery.Sensitivity) {
            writer.name("sensitivity")
            // The enum is written as its raw string, not through a scalar adapter.
            writer.value(value.sensitivity.rawValue)
        }
    }
}

/** The selections of GetVideoQuery. */
object GetVideoQuerySelections {
    /**
     * The fields under the Video condition: section, then advertisingProperties aliased
     * sensitivity, then every onVideo selection appended, so section is listed both here and in
     * onVideo.
     */
    private val __onVideo: List<CompiledSelection> = listOf(
        CompiledField.Builder("section", type.Section.type).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        )).build(),
        CompiledField.Builder("advertisingProperties", ObjectType.Builder("AdvertisingProperties").build()).alias("sensitivity")
            .selections(listOf(CompiledField.Builder("sensitivity", GraphQLString.type).build())).build(),
    ) + WatchFragmentSelections.onVideo

    /**
     * __typename comes first so the Video condition can be tested before the fragment fields are
     * read.
     */
    private val __videoAsset: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Video", listOf("Video")).selections(__onVideo).build(),
    )

    /**
     * anyWork is exposed as videoAsset and takes its id from $videoAssetId, the variable
     * serializeVariables writes.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("anyWork", AnyWork.type).alias("videoAsset").arguments(listOf(
            CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build()).value(CompiledVariable("videoAssetId")).build(),
        )).selections(__videoAsset).build(),
    )
}
