/*
 * Reads and writes InterestPreviewsQuery.Data from the response JSON. Data's adapter reads the
 * interestPreviews key and hands each list entry to InterestPreview's adapter. That adapter fills
 * eight locals by key and then builds the preview, requiring id, name and type. Both toJson
 * methods write the same keys in the same order that fromJson lists them.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** Response adapter of InterestPreviewsQuery: interestPreviews { id, name, type, ... }. */
object InterestPreviewsQuery_ResponseAdapter {
    object Data : Adapter<InterestPreviewsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("interestPreviews")

        /**
         * If the response has no interestPreviews key, the local stays null and Data gets a null
         * list rather than a failure.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InterestPreviewsQuery.Data {
            var _interestPreviews: List<InterestPreviewsQuery.InterestPreview?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Wrapping works from the inside out: each entry may be null, and the list
                    // itself may be null. Example: [null, {...}] gives a two-item list whose first
                    // item is null.
                    0 -> _interestPreviews = InterestPreview.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return InterestPreviewsQuery.Data(interestPreviews = _interestPreviews)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InterestPreviewsQuery.Data) {
            writer.name("interestPreviews")
            InterestPreview.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.interestPreviews)
        }
    }

    object InterestPreview : Adapter<InterestPreviewsQuery.InterestPreview> {
        /**
         * The order must match the when branches in fromJson; for example, index 5 is
         * promoImageUrl.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "type", "subtype", "description", "promoImageUrl",
            "isOpinion", "isEditorsPick")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InterestPreviewsQuery.InterestPreview {
            var _id: Int? = null
            var _name: String? = null
            var _type: String? = null
            var _subtype: String? = null
            var _description: String? = null
            var _promoImageUrl: String? = null
            var _isOpinion: Boolean? = null
            var _isEditorsPick: Boolean? = null
            // Loops until selectName yields no listed name, and each matched key overwrites its
            // local.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _subtype = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _promoImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _isOpinion = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _isEditorsPick = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, name and type throw through missingField when absent. The other five stay null
            // when absent, so a preview with only those three keys still builds.
            return InterestPreviewsQuery.InterestPreview(
                id = _id ?: missingField(reader, "id"),
                name = _name ?: missingField(reader, "name"),
                type = _type ?: missingField(reader, "type"),
                subtype = _subtype,
                description = _description,
                promoImageUrl = _promoImageUrl,
                isOpinion = _isOpinion,
                isEditorsPick = _isEditorsPick,
            )
        }

        /**
         * Writes all eight keys in RESPONSE_NAMES order, including those whose value is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InterestPreviewsQuery.InterestPreview) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("subtype")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtype)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("promoImageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.promoImageUrl)
            writer.name("isOpinion")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOpinion)
            writer.name("isEditorsPick")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEditorsPick)
        }
    }
}
