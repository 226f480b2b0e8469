/*
 * Converts the saved-article fragment between Apollo's JSON reader and writer and its model, in
 * two passes over one JSON object. A loop first picks the fragment's own fields by their position
 * in RESPONSE_NAMES. The reader is then rewound and handed in turn to three fragment adapters,
 * each of which scans the same object again for its own fields. Writing mirrors this, putting
 * every field into one object the caller has already opened. The nested Column adapter reads and
 * writes the column object the same way, with no fragments.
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

/**
 * Reads and writes the fragment SavedArticleAsset on Article (under the name its waiting caller
 * ContentItemAdapter gives it): __typename, slug, desk, featuredAudio (through AssetJsonAdapter2)
 * and column, then (rewinding the buffered
 * object for each) the SavedPublishedProperties, SavedCreativeWorkProperties and
 * SavedPromotionalProperties fragments, which Article always satisfies.
 */
object ContentItemAdapter3 : Adapter<unnamed.SavedArticleAsset> {
    /**
     * Each name's index is the branch number in fromJson's when. Reordering this list without
     * reordering the branches would store values in the wrong fields. Names not in the list are
     * skipped by selectName.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "slug", "desk", "featuredAudio", "column")

    /**
     * Built once and shared by fromJson and toJson. The cast is not checked at runtime, so it
     * holds only if AssetJsonAdapter2.INSTANCE really handles AssetHolder values.
     */
    @Suppress("UNCHECKED_CAST")
    private val featuredAudioAdapter = AssetJsonAdapter2.INSTANCE as Adapter<unnamed.SavedArticleAsset.AssetHolder>

    /**
     * Expects the reader to be inside the fragment's object already, since the caller opens it.
     * Every field starts as null so that an absent key can be detected after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SavedArticleAsset {
        var __typename: String? = null
        var _slug: String? = null
        var _desk: String? = null
        var _featuredAudio: unnamed.SavedArticleAsset.AssetHolder? = null
        var _column: unnamed.SavedArticleAsset.Column? = null
        // selectName returns the index of the next listed name, skipping any unlisted key, and
        // returns -1 at the end of the object; the else branch then leaves the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _desk = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads the nested object, and nullable() turns a JSON null into a null
                // holder instead of failing.
                3 -> _featuredAudio = featuredAudioAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> _column = Column.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop above has consumed the whole object, so the reader is rewound to its start
        // before each fragment adapter, letting each one pick its own fields from the same data.
        // Without the rewind, the next adapter would find no names left to read.
        reader.rewind()
        val _savedPublishedProperties =
            SavedPublishedPropertiesImpl_ResponseAdapter.SavedPublishedProperties.fromJson(reader, customScalarAdapters)
        // All three fragments are read with no check on __typename.
        reader.rewind()
        val _savedCreativeWorkProperties =
            SavedCreativeWorkPropertiesImpl_ResponseAdapter.SavedCreativeWorkProperties.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val _savedPromotionalProperties =
            SavedPromotionalPropertiesImpl_ResponseAdapter.SavedPromotionalProperties.fromJson(reader, customScalarAdapters)
        // missingField throws when __typename, slug or desk is absent, so a result never lacks
        // them. For example, an object holding only __typename and slug fails on desk.
        // featuredAudio and column stay null when they are missing or null.
        return unnamed.SavedArticleAsset(
            __typename = __typename ?: missingField(reader, "__typename"),
            slug = _slug ?: missingField(reader, "slug"),
            desk = _desk ?: missingField(reader, "desk"),
            featuredAudio = _featuredAudio,
            column = _column,
            savedPublishedProperties = _savedPublishedProperties,
            savedCreativeWorkProperties = _savedCreativeWorkProperties,
            savedPromotionalProperties = _savedPromotionalProperties,
        )
    }

    /**
     * Writes only names and values, never beginning or ending an object, so the caller must
     * already have opened one. The fields are written in read order: the own fields first, then
     * the three fragments.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SavedArticleAsset) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("slug")
        StringAdapter.toJson(writer, customScalarAdapters, value.slug)
        writer.name("desk")
        StringAdapter.toJson(writer, customScalarAdapters, value.desk)
        writer.name("featuredAudio")
        featuredAudioAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.featuredAudio)
        writer.name("column")
        Column.obj().nullable().toJson(writer, customScalarAdapters, value.column)
        // The fragment values are non-null in the model, so they are written with no null check,
        // unlike the optional fragments in the search Node adapter.
        SavedPublishedPropertiesImpl_ResponseAdapter.SavedPublishedProperties.toJson(writer, customScalarAdapters, value.savedPublishedProperties)
        SavedCreativeWorkPropertiesImpl_ResponseAdapter.SavedCreativeWorkProperties.toJson(writer, customScalarAdapters, value.savedCreativeWorkProperties)
        SavedPromotionalPropertiesImpl_ResponseAdapter.SavedPromotionalProperties.toJson(writer, customScalarAdapters, value.savedPromotionalProperties)
    }

    /** The fragment's fields, written into the object its caller has opened. */
    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SavedArticleAsset) =
        toJson(writer, customScalarAdapters, value)

    /**
     * Both column fields are required, so a column with a null or absent name fails the read
     * instead of producing a partial Column.
     */
    object Column : Adapter<unnamed.SavedArticleAsset.Column> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SavedArticleAsset.Column {
            var __typename: String? = null
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If either name is absent, missingField throws. The outer nullable() covers only a
            // column that is null as a whole, not a column that lacks a field.
            return unnamed.SavedArticleAsset.Column(
                __typename = __typename ?: missingField(reader, "__typename"),
                name = _name ?: missingField(reader, "name"),
            )
        }

        // Writes into the object opened by the outer obj() wrapper, in the same order as
        // RESPONSE_NAMES.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SavedArticleAsset.Column) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}
