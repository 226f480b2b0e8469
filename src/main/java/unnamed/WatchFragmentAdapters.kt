/*
 * Converts the watch tab's GraphQL response objects to and from model classes: the watch cards,
 * the video and image fragments their assets carry, and the key-value text runs of their captions.
 * Each fromJson collects fields into nullable locals in a selectName loop, then builds the model,
 * calling missingField, which throws, for any required field that never came.
 * OnWatchTabImpl_ResponseAdapter sits at the top of the nesting: Card reads Caption and Asset,
 * Caption hands the object to TextRunKvImpl_ResponseAdapter, and Asset goes through OnCreativeWork
 * into VideoImpl_ResponseAdapter or ImageRefImpl_ResponseAdapter. Each toJson writes its fields in
 * RESPONSE_NAMES order into an object its caller has already begun.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import type.CommunityCommentView
import type.ImageCropName
import type.Sensitivity
import type.adapter.Sensitivity_ResponseAdapter
import type.adapter.CommunityCommentView_ResponseAdapter
import type.adapter.ImageCropName_ResponseAdapter

/*
 * Response adapters of the watch tab's fragments (onWatchTab, onVideo, onImage, onTextRunKV), as
 * Apollo writes them: fields are read by name in any order, and an inline fragment or spread is
 * read again from the object's start (rewind) when the object's __typename is one it applies to.
 */

/** Reads only __typename; the caller rewinds to read the fragments that apply. */
private fun readTypename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
    var typename: String? = null
    // The loop keeps calling selectName after __typename is found and stops only when no listed
    // name is left, so it leaves the reader at the object's end; that is why every caller rewinds
    // before reading the fragment's own fields.
    while (true) {
        when (reader.selectName(listOf("__typename"))) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
    }
    // A polymorphic object without __typename throws here, before any fragment branch is tried.
    return typename ?: missingField(reader, "__typename")
}

/**
 * Reads the image fragment. Video.PromotionalMedia and OnCreativeWork both call it after a rewind,
 * so it starts at the first field of an object that also holds fields it does not list, such as
 * the creative work's section.
 */
object ImageRefImpl_ResponseAdapter : Adapter<ImageRef> {
    /**
     * The index of each name is the branch number in the when below and the order toJson writes
     * in, so changing the list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "credit", "crops")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageRef {
        var typename: String? = null
        var id: String? = null
        var credit: String? = null
        var crops: List<ImageRef.Crop>? = null
        // Fields may arrive in any order; each branch only assigns its local, and nothing is
        // checked until the loop ends.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> credit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps the crop adapter in the object's begin and end, and list() reads the
                // array; with no nullable() here the list and each crop must be present, unlike
                // the crop's renditions below.
                3 -> crops = Crop.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // credit is passed on as read, so an absent credit and a JSON null both give null, while a
        // missing id or crops throws naming that field.
        return ImageRef(
            typename ?: missingField(reader, "__typename"),
            id ?: missingField(reader, "id"),
            credit,
            crops ?: missingField(reader, "crops"),
        )
    }

    /**
     * Every field is written, credit included even when it is null, into the object the caller has
     * begun.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageRef) {
        writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("credit"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.credit)
        writer.name("crops"); Crop.obj().list().toJson(writer, customScalarAdapters, value.crops)
    }

    /**
     * One named crop of the image; its name goes through the generated ImageCropName adapter and
     * is required.
     */
    object Crop : Adapter<ImageRef.Crop> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "renditions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageRef.Crop {
            var typename: String? = null
            var name: ImageCropName? = null
            var renditions: List<ImageRef.Rendition?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = ImageCropName_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() sits inside list(), so the list itself is required but an entry
                    // may be JSON null; renditions [null, {...}] keeps the null at index 0.
                    2 -> renditions = Rendition.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ImageRef.Crop(
                typename ?: missingField(reader, "__typename"),
                name ?: missingField(reader, "name"),
                renditions ?: missingField(reader, "renditions"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageRef.Crop) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("name"); ImageCropName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("renditions"); Rendition.obj().nullable().list().toJson(writer, customScalarAdapters, value.renditions)
        }
    }

    /**
     * Unlike the video rendition, width and height are required here while name and url may be
     * null; an image rendition without width throws naming width.
     */
    object Rendition : Adapter<ImageRef.Rendition> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "url", "width", "height")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageRef.Rendition {
            var typename: String? = null
            var name: String? = null
            var url: String? = null
            var width: Int? = null
            var height: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Arguments are checked left to right, so when width and height are both absent the
            // error names width.
            return ImageRef.Rendition(
                typename ?: missingField(reader, "__typename"),
                name,
                url,
                width ?: missingField(reader, "width"),
                height ?: missingField(reader, "height"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageRef.Rendition) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("name"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("url"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("width"); IntAdapter.toJson(writer, customScalarAdapters, value.width)
            writer.name("height"); IntAdapter.toJson(writer, customScalarAdapters, value.height)
        }
    }
}

/**
 * Reads the video fragment. Most of its strings are required; communityCommentsSummary, duration,
 * promotionalMedia and section may be absent or null, and renditions and playlists are required
 * lists whose entries may be null.
 */
object VideoImpl_ResponseAdapter : Adapter<Video> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename", "communityCommentsSummary", "sourceId", "uri", "url", "duration", "summary", "transcript",
        "embedded", "promotionalMedia", "promotionalHeadline", "section", "renditions", "playlists",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Video {
        var typename: String? = null
        var communityCommentsSummary: Video.CommunityCommentsSummary? = null
        var sourceId: String? = null
        var uri: String? = null
        var url: String? = null
        var duration: Int? = null
        var summary: String? = null
        var transcript: String? = null
        var embedded: Boolean? = null
        var promotionalMedia: Video.PromotionalMedia? = null
        var promotionalHeadline: String? = null
        var section: Video.Section? = null
        var renditions: List<Video.Rendition?>? = null
        var playlists: List<Video.Playlist?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() looks for a JSON null before the object is begun, so a null summary
                // gives null instead of reaching the object adapter.
                1 -> communityCommentsSummary = CommunityCommentsSummary.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                // duration is the one scalar of the video read with a nullable adapter; it is
                // passed on as read, with no missingField check below.
                5 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> summary = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> transcript = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> embedded = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the promotional media object so that its adapter can rewind
                // after reading __typename; the other object fields use obj() because their
                // adapters read in a single pass.
                9 -> promotionalMedia = PromotionalMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
                10 -> promotionalHeadline = StringAdapter.fromJson(reader, customScalarAdapters)
                11 -> section = Section.obj().nullable().fromJson(reader, customScalarAdapters)
                // Both lists are required, but each entry may be JSON null; e.g. renditions [null]
                // builds a one-element list holding null.
                12 -> renditions = Rendition.obj().nullable().list().fromJson(reader, customScalarAdapters)
                13 -> playlists = Playlist.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are evaluated in RESPONSE_NAMES order and every required field is checked only
        // here, so the first missing one in that order is reported; with sourceId and url both
        // absent the error names sourceId.
        return Video(
            typename ?: missingField(reader, "__typename"),
            communityCommentsSummary,
            sourceId ?: missingField(reader, "sourceId"),
            uri ?: missingField(reader, "uri"),
            url ?: missingField(reader, "url"),
            duration,
            summary ?: missingField(reader, "summary"),
            transcript ?: missingField(reader, "transcript"),
            embedded ?: missingField(reader, "embedded"),
            promotionalMedia,
            promotionalHeadline ?: missingField(reader, "promotionalHeadline"),
            section,
            renditions ?: missingField(reader, "renditions"),
            playlists ?: missingField(reader, "playlists"),
        )
    }

    /**
     * Writes every field, nulls included, in RESPONSE_NAMES order into the object the caller has
     * begun.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Video) {
        writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("communityCommentsSummary")
        CommunityCommentsSummary.obj().nullable().toJson(writer, customScalarAdapters, value.communityCommentsSummary)
        writer.name("sourceId"); StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
        writer.name("uri"); StringAdapter.toJson(writer, customScalarAdapters, value.uri)
        writer.name("url"); StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("duration"); NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("summary"); StringAdapter.toJson(writer, customScalarAdapters, value.summary)
        writer.name("transcript"); StringAdapter.toJson(writer, customScalarAdapters, value.transcript)
        writer.name("embedded"); BooleanAdapter.toJson(writer, customScalarAdapters, value.embedded)
        writer.name("promotionalMedia"); PromotionalMedia.obj(true).nullable().toJson(writer, customScalarAdapters, value.promotionalMedia)
        writer.name("promotionalHeadline"); StringAdapter.toJson(writer, customScalarAdapters, value.promotionalHeadline)
        writer.name("section"); Section.obj().nullable().toJson(writer, customScalarAdapters, value.section)
        writer.name("renditions"); Rendition.obj().nullable().list().toJson(writer, customScalarAdapters, value.renditions)
        writer.name("playlists"); Playlist.obj().nullable().list().toJson(writer, customScalarAdapters, value.playlists)
    }

    /**
     * The comment summary has no __typename among its names. uri, assetID, both comment flags,
     * defaultView and showReporterReplySignal are required; the four totals and prompt may be
     * null.
     */
    object CommunityCommentsSummary : Adapter<Video.CommunityCommentsSummary> {
        val RESPONSE_NAMES: List<String> = listOf(
            "uri", "assetID", "commentsOpen", "commentsEnabled", "defaultView", "totalCount", "totalReadersPicks",
            "totalReporterReplies", "totalTimesPicks", "prompt", "showReporterReplySignal",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Video.CommunityCommentsSummary {
            var uri: String? = null
            var assetID: String? = null
            var commentsOpen: Boolean? = null
            var commentsEnabled: Boolean? = null
            var defaultView: CommunityCommentView? = null
            var totalCount: Int? = null
            var totalReadersPicks: Int? = null
            var totalReporterReplies: Int? = null
            var totalTimesPicks: Int? = null
            var prompt: String? = null
            var showReporterReplySignal: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> assetID = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> commentsOpen = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> commentsEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // defaultView is read by the generated CommunityCommentView adapter and is
                    // required even though the counts after it are not.
                    4 -> defaultView = CommunityCommentView_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    5 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> totalReadersPicks = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> totalReporterReplies = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    8 -> totalTimesPicks = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> prompt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> showReporterReplySignal = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // E.g. a summary with totalCount null and no prompt field builds with both null, while
            // one without commentsOpen throws naming commentsOpen.
            return Video.CommunityCommentsSummary(
                uri ?: missingField(reader, "uri"),
                assetID ?: missingField(reader, "assetID"),
                commentsOpen ?: missingField(reader, "commentsOpen"),
                commentsEnabled ?: missingField(reader, "commentsEnabled"),
                defaultView ?: missingField(reader, "defaultView"),
                totalCount,
                totalReadersPicks,
                totalReporterReplies,
                totalTimesPicks,
                prompt,
                showReporterReplySignal ?: missingField(reader, "showReporterReplySignal"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Video.CommunityCommentsSummary) {
            writer.name("uri"); StringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("assetID"); StringAdapter.toJson(writer, customScalarAdapters, value.assetID)
            writer.name("commentsOpen"); BooleanAdapter.toJson(writer, customScalarAdapters, value.commentsOpen)
            writer.name("commentsEnabled"); BooleanAdapter.toJson(writer, customScalarAdapters, value.commentsEnabled)
            writer.name("defaultView"); CommunityCommentView_ResponseAdapter.toJson(writer, customScalarAdapters, value.defaultView)
            writer.name("totalCount"); NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("totalReadersPicks"); NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalReadersPicks)
            writer.name("totalReporterReplies"); NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalReporterReplies)
            writer.name("totalTimesPicks"); NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalTimesPicks)
            writer.name("prompt"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.prompt)
            writer.name("showReporterReplySignal"); BooleanAdapter.toJson(writer, customScalarAdapters, value.showReporterReplySignal)
        }
    }

    /** promotionalMedia { __typename ...onImage }: the image when the media is an Image. */
    object PromotionalMedia : Adapter<Video.PromotionalMedia> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Video.PromotionalMedia {
            // readTypename consumes the whole object, so for an Image the reader is rewound and
            // the image adapter reads it again from its first field, __typename included.
            val typename = readTypename(reader, customScalarAdapters)
            // Only the exact typename "Image" reads the image; any other typename keeps the
            // typename with onImage null.
            val onImage = if (typename == "Image") {
                reader.rewind()
                ImageRefImpl_ResponseAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return Video.PromotionalMedia(typename, onImage)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Video.PromotionalMedia) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The image's fields go into the same object after __typename, matching how the
            // fragment was read from one object; nothing more is written when onImage is null.
            value.onImage?.let { ImageRefImpl_ResponseAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Both the section's __typename and name are required once the object is present, though the
     * section itself may be null on the video.
     */
    object Section : Adapter<Video.Section> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Video.Section {
            var typename: String? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Video.Section(typename ?: missingField(reader, "__typename"), name ?: missingField(reader, "name"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Video.Section) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("name"); StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * type and url are required, while aspectRatio, width and height may be null, the reverse of
     * the image rendition's rule on size.
     */
    object Rendition : Adapter<Video.Rendition> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "aspectRatio", "type", "url", "width", "height")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Video.Rendition {
            var typename: String? = null
            var aspectRatio: String? = null
            var type: String? = null
            var url: String? = null
            var width: Int? = null
            var height: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> aspectRatio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A rendition with no width or height field builds with null size; one without type or
            // url throws.
            return Video.Rendition(
                typename ?: missingField(reader, "__typename"),
                aspectRatio,
                type ?: missingField(reader, "type"),
                url ?: missingField(reader, "url"),
                width,
                height,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Video.Rendition) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("aspectRatio"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.aspectRatio)
            writer.name("type"); StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("url"); StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("width"); NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
            writer.name("height"); NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
        }
    }

    /**
     * Each playlist entry has only its required uri and no __typename; an entry object without uri
     * throws, while a null entry in the video's playlists stays null through the nullable()
     * wrapper.
     */
    object Playlist : Adapter<Video.Playlist> {
        val RESPONSE_NAMES: List<String> = listOf("uri")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Video.Playlist {
            var uri: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Video.Playlist(uri ?: missingField(reader, "uri"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Video.Playlist) {
            writer.name("uri"); StringAdapter.toJson(writer, customScalarAdapters, value.uri)
        }
    }
}

/**
 * Reads a key-value text run: a required key and a required content list whose entries may be
 * null. Caption reaches it after a rewind, so the __typename read here comes from the caption
 * object.
 */
object TextRunKvImpl_ResponseAdapter : Adapter<TextRunKv> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "key", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextRunKv {
        var typename: String? = null
        var key: String? = null
        var content: List<TextRunKv.Content?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each content entry because Content reads __typename first and
                // then rewinds.
                2 -> content = Content.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TextRunKv(
            typename ?: missingField(reader, "__typename"),
            key ?: missingField(reader, "key"),
            content ?: missingField(reader, "content"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextRunKv) {
        writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("key"); StringAdapter.toJson(writer, customScalarAdapters, value.key)
        // content is written through the same wrapper it was read with, so a null entry is written
        // as null.
        writer.name("content"); Content.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.content)
    }

    /** A line break ({ __typename type }) or a run of text with its formats, by __typename. */
    object Content : Adapter<TextRunKv.Content> {
        /**
         * Reads __typename, rewinds, and fills at most one branch; for a typename other than the
         * two below both branches stay null and only the typename is kept.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextRunKv.Content {
            val typename = readTypename(reader, customScalarAdapters)
            var onLineBreakInline: TextRunKv.OnLineBreakInline? = null
            var onTextInline: TextRunKv.OnTextInline? = null
            when (typename) {
                "LineBreakInline" -> {
                    reader.rewind()
                    // The line break branch reads only its type field; its typename is taken from
                    // the first pass rather than read a second time.
                    onLineBreakInline = TextRunKv.OnLineBreakInline(typename, readTypeField(reader, customScalarAdapters))
                }
                "TextInline" -> {
                    reader.rewind()
                    // The text branch reads the rewound object again, taking __typename, text and
                    // formats from it.
                    onTextInline = OnTextInline.fromJson(reader, customScalarAdapters)
                }
            }
            return TextRunKv.Content(typename, onLineBreakInline, onTextInline)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextRunKv.Content) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The line break's type is written right after __typename into the same object; a null
            // branch writes nothing.
            value.onLineBreakInline?.let { writer.name("type"); StringAdapter.toJson(writer, customScalarAdapters, it.type) }
            value.onTextInline?.let { OnTextInline.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * The text branch of a content entry: __typename, text and formats are all required, and
     * formats is a list of buffered Format objects whose entries may be null.
     */
    object OnTextInline : Adapter<TextRunKv.OnTextInline> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "text", "formats")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextRunKv.OnTextInline {
            var typename: String? = null
            var text: String? = null
            var formats: List<TextRunKv.Format?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each format entry is buffered with obj(true) because Format rewinds after
                    // reading its typename.
                    2 -> formats = Format.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TextRunKv.OnTextInline(
                typename ?: missingField(reader, "__typename"),
                text ?: missingField(reader, "text"),
                formats ?: missingField(reader, "formats"),
            )
        }

        /**
         * __typename is not written here because Content.toJson has already written it into the
         * same object before calling this.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextRunKv.OnTextInline) {
            writer.name("text"); StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("formats"); Format.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.formats)
        }
    }

    /** A bold or italic format ({ __typename type }) or a link (url, title, uri), by __typename. */
    object Format : Adapter<TextRunKv.Format> {
        /**
         * The link's fields; __typename is not among them, since Format read it in its first pass.
         */
        val LINK_NAMES: List<String> = listOf("url", "title", "uri")

        /**
         * Reads __typename, rewinds, and fills only the branch whose typename matches; an unknown
         * format type leaves all three branches null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextRunKv.Format {
            val typename = readTypename(reader, customScalarAdapters)
            var onBoldFormat: TextRunKv.OnBoldFormat? = null
            var onItalicFormat: TextRunKv.OnItalicFormat? = null
            var onLinkFormat: TextRunKv.OnLinkFormat? = null
            when (typename) {
                "BoldFormat" -> {
                    reader.rewind()
                    onBoldFormat = TextRunKv.OnBoldFormat(typename, readTypeField(reader, customScalarAdapters))
                }
                "ItalicFormat" -> {
                    reader.rewind()
                    onItalicFormat = TextRunKv.OnItalicFormat(typename, readTypeField(reader, customScalarAdapters))
                }
                "LinkFormat" -> {
                    // The link branch reads its three fields inline rather than through an
                    // adapter, and each may be null or absent; a LinkFormat object holding only
                    // url yields OnLinkFormat(url, null, null).
                    reader.rewind()
                    var url: String? = null
                    var title: String? = null
                    var uri: String? = null
                    while (true) {
                        when (reader.selectName(LINK_NAMES)) {
                            0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    onLinkFormat = TextRunKv.OnLinkFormat(url, title, uri)
                }
            }
            return TextRunKv.Format(typename, onBoldFormat, onItalicFormat, onLinkFormat)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextRunKv.Format) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Bold and italic both write a type field; a value built by fromJson has at most one
            // branch set, so type appears once.
            value.onBoldFormat?.let { writer.name("type"); StringAdapter.toJson(writer, customScalarAdapters, it.type) }
            value.onItalicFormat?.let { writer.name("type"); StringAdapter.toJson(writer, customScalarAdapters, it.type) }
            // The link's fields are written even when null, matching the nullable reads above.
            value.onLinkFormat?.let {
                writer.name("url"); NullableStringAdapter.toJson(writer, customScalarAdapters, it.url)
                writer.name("title"); NullableStringAdapter.toJson(writer, customScalarAdapters, it.title)
                writer.name("uri"); NullableStringAdapter.toJson(writer, customScalarAdapters, it.uri)
            }
        }
    }

    /** The "type" field of a line break, bold or italic format. */
    private fun readTypeField(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
        // Like readTypename, the loop runs until selectName has no listed name left, so it ends
        // past the object's other fields; a line break, bold or italic object without type throws
        // naming type.
        var type: String? = null
        while (true) {
            when (reader.selectName(listOf("type"))) {
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return type ?: missingField(reader, "type")
    }
}

/**
 * Reads the watch tab itself: a required __typename and a required list of cards with no null
 * entries.
 */
object OnWatchTabImpl_ResponseAdapter : Adapter<OnWatchTab> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "cards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnWatchTab {
        var typename: String? = null
        var cards: List<OnWatchTab.Card>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Card.obj() is not buffered because Card reads its fields in one pass; its
                // polymorphic children buffer themselves with obj(true).
                1 -> cards = Card.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnWatchTab(typename ?: missingField(reader, "__typename"), cards ?: missingField(reader, "cards"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnWatchTab) {
        writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("cards"); Card.obj().list().toJson(writer, customScalarAdapters, value.cards)
    }

    /**
     * A watch card: key, caption and assets are required; label, altText, bylines and the three
     * call-to-action fields may be null or absent.
     */
    object Card : Adapter<OnWatchTab.Card> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename", "key", "label", "altText", "bylines", "caption", "callToActionText", "callToActionAsset",
            "callToActionUrl", "assets",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnWatchTab.Card {
            var typename: String? = null
            var key: String? = null
            var label: String? = null
            var altText: String? = null
            var bylines: String? = null
            var caption: List<OnWatchTab.Caption>? = null
            var callToActionText: String? = null
            var callToActionAsset: OnWatchTab.CallToActionAsset? = null
            var callToActionUrl: String? = null
            var assets: List<OnWatchTab.Asset>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> bylines = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // caption and assets are lists of buffered objects with no nullable() wrapper,
                    // so neither list may hold a JSON null entry, unlike the video's renditions.
                    5 -> caption = Caption.obj(true).list().fromJson(reader, customScalarAdapters)
                    6 -> callToActionText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The call-to-action asset is buffered and may be null as a whole.
                    7 -> callToActionAsset = CallToActionAsset.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    8 -> callToActionUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> assets = Asset.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // E.g. a card with no label field and caption [] builds with label null and an empty
            // caption list, while one without assets throws naming assets.
            return OnWatchTab.Card(
                typename ?: missingField(reader, "__typename"),
                key ?: missingField(reader, "key"),
                label,
                altText,
                bylines,
                caption ?: missingField(reader, "caption"),
                callToActionText,
                callToActionAsset,
                callToActionUrl,
                assets ?: missingField(reader, "assets"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnWatchTab.Card) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("key"); StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("label"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("altText"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
            writer.name("bylines"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.bylines)
            writer.name("caption"); Caption.obj(true).list().toJson(writer, customScalarAdapters, value.caption)
            writer.name("callToActionText"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToActionText)
            writer.name("callToActionAsset")
            CallToActionAsset.obj(true).nullable().toJson(writer, customScalarAdapters, value.callToActionAsset)
            writer.name("callToActionUrl"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToActionUrl)
            writer.name("assets"); Asset.obj(true).list().toJson(writer, customScalarAdapters, value.assets)
        }
    }

    /** caption: text { __typename ...onTextRunKV }. */
    object Caption : Adapter<OnWatchTab.Caption> {
        /**
         * The typename is not compared: whatever it is, the object is rewound and read as a text
         * run, and a caption lacking key or content throws there.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnWatchTab.Caption {
            val typename = readTypename(reader, customScalarAdapters)
            reader.rewind()
            return OnWatchTab.Caption(typename, TextRunKvImpl_ResponseAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnWatchTab.Caption) {
            // Only the text run's fields are written; its __typename was read from the same field
            // as the caption's, so the caption's typename is not written separately.
            TextRunKvImpl_ResponseAdapter.toJson(writer, customScalarAdapters, value.onTextRunKV)
        }
    }

    /**
     * callToActionAsset { __typename ... on Published { url uri } }: onPublished is read when the
     * asset carries both fields a Published type has here.
     */
    object CallToActionAsset : Adapter<OnWatchTab.CallToActionAsset> {
        /**
         * Unlike the other polymorphic adapters it reads all fields in one pass with no rewind,
         * and its branch choice never looks at __typename.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "uri")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnWatchTab.CallToActionAsset {
            var typename: String? = null
            var url: String? = null
            var uri: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // E.g. typename "T" with url "u" and uri null keeps only the typename, while both url
            // and uri present give OnPublished(url, uri) whatever the typename is.
            val onPublished = if (url != null && uri != null) OnWatchTab.OnPublished(url, uri) else null
            return OnWatchTab.CallToActionAsset(typename ?: missingField(reader, "__typename"), onPublished)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnWatchTab.CallToActionAsset) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onPublished?.let {
                // url and uri are written with the non-null adapter, which holds because
                // onPublished is only built when both were non-null on reading.
                writer.name("url"); StringAdapter.toJson(writer, customScalarAdapters, it.url)
                writer.name("uri"); StringAdapter.toJson(writer, customScalarAdapters, it.uri)
            }
        }
    }

    /** assets { __typename ... on CreativeWork { ... } }: every watch card asset is a creative work. */
    object Asset : Adapter<OnWatchTab.Asset> {
        /**
         * The typename is read, the object rewound, and the whole asset read as a creative work
         * with no check of the typename; the Asset keeps both.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnWatchTab.Asset {
            val typename = readTypename(reader, customScalarAdapters)
            reader.rewind()
            return OnWatchTab.Asset(typename, OnCreativeWork.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnWatchTab.Asset) {
            // Only the creative work's fields are written; its __typename was read from the same
            // field as the asset's, so the asset's own typename is not written separately.
            OnCreativeWork.toJson(writer, customScalarAdapters, value.onCreativeWork)
        }
    }

    /** The creative work's section and sensitivity, with ...onVideo for a Video and ...onImage for an Image. */
    object OnCreativeWork : Adapter<OnWatchTab.OnCreativeWork> {
        /**
         * Reads the fields every creative work shares, then, by typename, reads the same object
         * again as a video or an image; the two checks exclude each other, so at most one branch
         * is non-null.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "section", "advertisingProperties")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnWatchTab.OnCreativeWork {
            var typename: String? = null
            var section: OnWatchTab.Section? = null
            var advertisingProperties: OnWatchTab.AdvertisingProperties? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> section = Section.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> advertisingProperties = AdvertisingProperties.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Presence of __typename is checked here, before the branch choice, so a creative work
            // without it throws before any fragment is read.
            val type = typename ?: missingField(reader, "__typename")
            val onVideo = if (type == "Video") {
                // The rewind works because Asset reached this object through obj(true), which
                // buffered it; the video adapter then reads section a second time into its own
                // Section type.
                reader.rewind()
                VideoImpl_ResponseAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            val onImage = if (type == "Image") {
                reader.rewind()
                // For an Image the rewound object is read by the same image adapter the video's
                // promotional media uses.
                ImageRefImpl_ResponseAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return OnWatchTab.OnCreativeWork(type, section, advertisingProperties, onVideo, onImage)
        }

        /**
         * Shared fields are written first, then the set branch's fields into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnWatchTab.OnCreativeWork) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("section"); Section.obj().nullable().toJson(writer, customScalarAdapters, value.section)
            writer.name("advertisingProperties")
            AdvertisingProperties.obj().nullable().toJson(writer, customScalarAdapters, value.advertisingProperties)
            value.onVideo?.let { VideoImpl_ResponseAdapter.toJson(writer, customScalarAdapters, it) }
            value.onImage?.let { ImageRefImpl_ResponseAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Same shape as the video's section: both fields required, the section itself nullable on the
     * creative work.
     */
    object Section : Adapter<OnWatchTab.Section> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnWatchTab.Section {
            var typename: String? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnWatchTab.Section(typename ?: missingField(reader, "__typename"), name ?: missingField(reader, "name"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnWatchTab.Section) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("name"); StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Carries only sensitivity, which is required once the object is present; the object itself
     * may be null on the creative work.
     */
    object AdvertisingProperties : Adapter<OnWatchTab.AdvertisingProperties> {
        val RESPONSE_NAMES: List<String> = listOf("sensitivity")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnWatchTab.AdvertisingProperties {
            var sensitivity: Sensitivity? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // sensitivity is read by the generated Sensitivity enum adapter.
                    0 -> sensitivity = Sensitivity_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnWatchTab.AdvertisingProperties(sensitivity ?: missingField(reader, "sensitivity"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnWatchTab.AdvertisingProperties) {
            writer.name("sensitivity"); Sensitivity_ResponseAdapter.toJson(writer, customScalarAdapters, value.sensitivity)
        }
    }
}
