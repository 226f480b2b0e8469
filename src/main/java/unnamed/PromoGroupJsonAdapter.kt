/*
 * Parses a promo container in four nested levels, one adapter per level: the container's
 * __typename, its relations list, each relation's asset, and the asset's __typename with its
 * PromoAsset fragment. Two of the levels decide by type name whether to read further, and they
 * rewind to the object's start to do so, so the reader must be able to replay that object. toJson
 * mirrors the tree, writing a nested part only when it was read.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Reads one container of the PromoModule fragment: `__typename ... on LegacyCollectionContainer {
 * relations { asset { __typename ...PromoAsset } } }`. The inline fragment is read again from the
 * start of the (buffered) object, and only when the type name is a LegacyCollectionContainer.
 */
object PromoGroupJsonAdapter : Adapter<PromoSection.PromoItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoSection.PromoItem {
        var __typename: String? = null
        // Only __typename is matched in this pass; the loop ends when selectName returns -1.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // An object without __typename throws IllegalStateException, because the type test below
        // needs it.
        check(__typename != null) { "__typename was not found" }
        var content: PromoSection.PromoContent? = null
        // True only when __typename is LegacyCollectionContainer; for any other type, content
        // stays null and relations is never read.
        if (possibleTypes("LegacyCollectionContainer").evaluate(customScalarAdapters.falseVariables, __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The __typename pass has already consumed the object, and relations may come before
            // __typename in the JSON, so reading restarts from the object's start.
            reader.rewind()
            content = ContentAdapter.fromJson(reader, customScalarAdapters)
        }
        return PromoSection.PromoItem(__typename = __typename, content = content)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromoSection.PromoItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's relations field is written into the same object as __typename, not nested
        // under a name of its own.
        value.content?.let { ContentAdapter.toJson(writer, customScalarAdapters, it) }
    }

    /** `relations { ... }`: the container's relations, null entries kept. */
    object ContentAdapter : Adapter<PromoSection.PromoContent> {
        val RESPONSE_NAMES: List<String> = listOf("relations")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoSection.PromoContent {
            var entries: List<PromoSection.PromoEntry?>? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // list() reads the array, nullable() allows a null element, and obj() opens each
                // element's object for EntryAdapter. For example, [null, {"asset": null}] gives
                // [null, PromoEntry(link = null)].
                entries = EntryAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
            }
            // relations is required: an absent field throws, while an empty array gives an empty
            // list.
            return PromoSection.PromoContent(entries = entries ?: com.apollographql.apollo.api.missingField(reader, "relations"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromoSection.PromoContent) {
            writer.name("relations")
            EntryAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.entries)
        }
    }

    /** A relation: `asset { __typename ...PromoAsset }`, which may be null. */
    object EntryAdapter : Adapter<PromoSection.PromoEntry> {
        val RESPONSE_NAMES: List<String> = listOf("asset")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoSection.PromoEntry {
            var link: PromoSection.PromoLink? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // obj(true) buffers the asset's object so LinkAdapter can rewind it. A null asset
                // leaves link null without error, and so does an absent one.
                link = LinkAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            }
            return PromoSection.PromoEntry(link = link)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromoSection.PromoEntry) {
            writer.name("asset")
            // A null link is written as asset: null.
            LinkAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
        }
    }

    /** The linked asset: its type name, and the PromoAsset fragment when it is a Promo. */
    object LinkAdapter : Adapter<PromoSection.PromoLink> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoSection.PromoLink {
            var __typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            check(__typename != null) { "__typename was not found" }
            var assetRef: AssetRef? = null
            // Same test as the container's, for Promo; any other asset type leaves assetRef null.
            if (possibleTypes("Promo").evaluate(customScalarAdapters.falseVariables, __typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Restarts at the buffered asset object so AssetRefAdapter can read every field of
                // the PromoAsset fragment.
                reader.rewind()
                assetRef = AssetRefAdapter.fromJson(reader, customScalarAdapters)
            }
            return PromoSection.PromoLink(__typename = __typename, assetRef = assetRef)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromoSection.PromoLink) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.assetRef?.let { AssetRefAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }
}
