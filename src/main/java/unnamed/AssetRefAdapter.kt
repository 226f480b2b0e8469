/*
 * Converts the PromoAsset fragment between JSON and AssetRef, renaming fields on the way in and
 * back on the way out. fromJson gathers the listed fields in any order and then fails on any
 * missing required one. Nested promotionalMedia goes through MediaAdapter, which reads __typename
 * first and then replays the same object into the image fragment when the type matches. toJson
 * undoes the renaming, so the written JSON uses the response names again.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import java.time.Instant
import type.DateTime

/**
 * Reads the PromoAsset fragment (`fragment PromoAsset on Promo { __typename uri url type
 * promotionalHeadline promotionalSummary firstPublished lastMajorModification lastModified targetUrl
 * sourceId promotionalMedia { __typename ...ImageAsset } }`) into an AssetRef: the uri is its id,
 * the sourceId its version, the type, promotional headline and promotional summary its title, summary and slug (the
 * slots the promo mapper reads them into, see AssetRef), first publication and last modification its times. Fields
 * AssetRef does not hold are skipped.
 */
object AssetRefAdapter : Adapter<AssetRef> {
    /**
     * fromJson's branch numbers are positions in this list, so it and the when must change
     * together; names absent here, such as lastMajorModification, never get a branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "uri",
        "url",
        "type",
        "promotionalHeadline",
        "promotionalSummary",
        "firstPublished",
        "lastModified",
        "sourceId",
        "promotionalMedia",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetRef {
        var __typename: String? = null
        var uri: String? = null
        var url: String? = null
        var type: String? = null
        var promotionalHeadline: String? = null
        var promotionalSummary: String? = null
        var firstPublished: Instant? = null
        var lastModified: Instant? = null
        var sourceId: String? = null
        var promotionalMedia: AssetRef.Media? = null
        // The labelled break leaves the loop once selectName returns an index outside 0..9, and
        // everything read so far is then checked.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> promotionalHeadline = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> promotionalSummary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Both times use the DateTime custom scalar adapter registered in
                // customScalarAdapters, wrapped nullable so a JSON null becomes a null Instant.
                6 -> firstPublished = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                7 -> lastModified = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                8 -> sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) asks for the buffered form, which MediaAdapter needs so it can rewind
                // over the object after reading __typename.
                9 -> promotionalMedia = MediaAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Renames into AssetRef's slots; for example type "Article", promotionalHeadline "H",
        // promotionalSummary "S" give title "Article", summary "H", slug "S". __typename, uri,
        // sourceId, url and promotionalHeadline are required, and a missing one ends the read
        // through missingField.
        return AssetRef(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = uri ?: missingField(reader, "uri"),
            version = sourceId ?: missingField(reader, "sourceId"),
            title = type,
            summary = promotionalHeadline ?: missingField(reader, "promotionalHeadline"),
            publishedAt = firstPublished,
            updatedAt = lastModified,
            slug = promotionalSummary,
            url = url ?: missingField(reader, "url"),
            media = promotionalMedia,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssetRef) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("uri")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("promotionalHeadline")
        // fromJson always fills summary from the required promotionalHeadline, so an AssetRef it
        // built passes the !!; an AssetRef with a null summary throws here.
        StringAdapter.toJson(writer, customScalarAdapters, value.summary!!)
        writer.name("promotionalSummary")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
        writer.name("firstPublished")
        customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.publishedAt)
        writer.name("lastModified")
        customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("sourceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.version)
        writer.name("promotionalMedia")
        MediaAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.media)
    }

    /** `promotionalMedia { __typename ...ImageAsset }`: the image fragment when the media is an Image. */
    object MediaAdapter : Adapter<AssetRef.Media> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetRef.Media {
            var __typename: String? = null
            // Reads names while the next one is __typename; the loop stops at the first other
            // name, so a media object whose __typename is not first leaves it null.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Without __typename there is no type to test, so the read fails here.
            check(__typename != null) { "__typename was not found" }
            var imageAsset: ImageAsset2? = null
            // The image fragment is read only when __typename matches the possible type Image; for
            // any other type imageAsset stays null.
            if (possibleTypes("Image").evaluate(customScalarAdapters.falseVariables, __typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinding goes back to the object's start so ImageAsset2Adapter reads its own
                // fields from the same buffered object.
                reader.rewind()
                imageAsset = ImageAsset2Adapter.fromJson(reader, customScalarAdapters)
            }
            return AssetRef.Media(__typename = __typename, imageAsset = imageAsset)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssetRef.Media) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The image fields are written into the same object right after __typename, matching
            // how fromJson read them from one object.
            value.imageAsset?.let { ImageAsset2Adapter.toJson(writer, customScalarAdapters, it) }
        }
    }
}
