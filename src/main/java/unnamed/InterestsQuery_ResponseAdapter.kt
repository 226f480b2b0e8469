/*
 * Turns the JSON of an InterestsQuery response into its Kotlin data classes and back, with one
 * nested adapter object per class. Each fromJson walks one JSON object's fields by name, stores
 * each value in a local that starts as null, and builds the class once no listed field is left.
 * Nested objects are read by calling the inner adapter through obj(), wrapped in nullable() and
 * list() layers that mirror the field's type. Each toJson writes every field in RESPONSE_NAMES
 * order, a null one as JSON null, with the same adapter chain fromJson reads it with.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapter of InterestsQuery: userInterests { order, rankedOrder { index, trackingParams
 * { key, value } }, lastAutoAddedAt, interests { ... } }.
 */
object InterestsQuery_ResponseAdapter {
    /**
     * Adapter of the top-level data object, whose only field is userInterests.
     */
    object Data : Adapter<InterestsQuery.Data> {
        /**
         * The position of a name in this list is the number selectName returns for it and the
         * branch the when takes, so reordering the list without the branches would put values into
         * the wrong fields; the same holds for each RESPONSE_NAMES below.
         */
        val RESPONSE_NAMES: List<String> = listOf("userInterests")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InterestsQuery.Data {
            var _userInterests: InterestsQuery.UserInterests? = null
            // The loop reads fields until selectName returns a value that is not a listed index,
            // which leaves through else; a field that never appears leaves its local at null, so a
            // response with no userInterests gives Data(null) rather than an error.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() reads the nested JSON object with the UserInterests adapter, and
                    // nullable() passes a JSON null through as null instead of handing it to that
                    // adapter.
                    0 -> _userInterests = UserInterests.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return InterestsQuery.Data(userInterests = _userInterests)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InterestsQuery.Data) {
            writer.name("userInterests")
            // The key is written even when the value is null, as JSON null, so the written object
            // always has userInterests.
            UserInterests.obj().nullable().toJson(writer, customScalarAdapters, value.userInterests)
        }
    }

    object UserInterests : Adapter<InterestsQuery.UserInterests> {
        val RESPONSE_NAMES: List<String> = listOf("order", "rankedOrder", "lastAutoAddedAt", "interests")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InterestsQuery.UserInterests {
            var _order: List<Int>? = null
            var _rankedOrder: List<InterestsQuery.RankedOrder?>? = null
            var _lastAutoAddedAt: Long? = null
            var _interests: List<InterestsQuery.Interest?>? = null
            // None of the four fields is required: a missing one stays null here, and nothing
            // calls missingField.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list itself may be null, but each entry goes through IntAdapter, which
                    // does not accept null, so a null entry inside order fails the read.
                    0 -> _order = IntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    // Read from the inside out: each entry is a RankedOrder object or null, the
                    // entries form a list, and the list may be null; interests and trackingParams
                    // use the same shape. Example: [null, {"index": 2}] gives a two-entry list
                    // whose first entry is null and whose second has index 2 and null
                    // trackingParams.
                    1 -> _rankedOrder = RankedOrder.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _lastAutoAddedAt = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _interests = Interest.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return InterestsQuery.UserInterests(
                order = _order,
                rankedOrder = _rankedOrder,
                lastAutoAddedAt = _lastAutoAddedAt,
                interests = _interests,
            )
        }

        /**
         * Writes the four fields in RESPONSE_NAMES order with the same adapter chains fromJson
         * uses, so the JSON it produces reads back through fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InterestsQuery.UserInterests) {
            writer.name("order")
            IntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.order)
            writer.name("rankedOrder")
            RankedOrder.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rankedOrder)
            writer.name("lastAutoAddedAt")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.lastAutoAddedAt)
            writer.name("interests")
            Interest.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.interests)
        }
    }

    object RankedOrder : Adapter<InterestsQuery.RankedOrder> {
        val RESPONSE_NAMES: List<String> = listOf("index", "trackingParams")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InterestsQuery.RankedOrder {
            var _index: Int? = null
            var _trackingParams: List<InterestsQuery.TrackingParam?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableIntAdapter turns a JSON null into null; an index that never appears
                    // also stays null.
                    0 -> _index = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _trackingParams = TrackingParam.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are optional, so an empty JSON object gives a RankedOrder with index and
            // trackingParams both null.
            return InterestsQuery.RankedOrder(index = _index, trackingParams = _trackingParams)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InterestsQuery.RankedOrder) {
            writer.name("index")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.index)
            writer.name("trackingParams")
            TrackingParam.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.trackingParams)
        }
    }

    object TrackingParam : Adapter<InterestsQuery.TrackingParam> {
        val RESPONSE_NAMES: List<String> = listOf("key", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InterestsQuery.TrackingParam {
            var _key: String? = null
            var _value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter does not accept null, so a JSON null key fails here, while a
                    // key that never appears is caught below.
                    0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField raises when key or value never appeared, so every TrackingParam that is
            // built holds both strings.
            return InterestsQuery.TrackingParam(
                key = _key ?: missingField(reader, "key"),
                value = _value ?: missingField(reader, "value"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InterestsQuery.TrackingParam) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    object Interest : Adapter<InterestsQuery.Interest> {
        /**
         * Twelve names, matched by position to branches 0 through 11 of the when below.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "interestType", "interestSubType", "name", "updatedAt",
            "description", "promoImageURL", "isOpinion", "isEditorsPick", "autoAddedAt", "url", "content")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InterestsQuery.Interest {
            var _id: Int? = null
            var _interestType: String? = null
            var _interestSubType: String? = null
            var _name: String? = null
            var _updatedAt: Long? = null
            var _description: String? = null
            var _promoImageURL: String? = null
            var _isOpinion: Boolean? = null
            var _isEditorsPick: Boolean? = null
            var _autoAddedAt: Long? = null
            var _url: String? = null
            var _content: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id and interestType use the adapters that reject null, so a JSON null in
                    // either fails at once; the other ten fields accept null.
                    0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _interestType = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _interestSubType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _updatedAt = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _promoImageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _isOpinion = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _isEditorsPick = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _autoAddedAt = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    10 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // content is kept as the text the service sent; nothing parses it here.
                    11 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only id and interestType are required: if either never appeared, missingField
            // raises, and the error goes out through the list and object reads that enclose this
            // one, while every other missing field stays null.
            return InterestsQuery.Interest(
                id = _id ?: missingField(reader, "id"),
                interestType = _interestType ?: missingField(reader, "interestType"),
                interestSubType = _interestSubType,
                name = _name,
                updatedAt = _updatedAt,
                description = _description,
                promoImageURL = _promoImageURL,
                isOpinion = _isOpinion,
                isEditorsPick = _isEditorsPick,
                autoAddedAt = _autoAddedAt,
                url = _url,
                content = _content,
            )
        }

        /**
         * Writes all twelve fields each time, a null one as JSON null, with the same adapters
         * fromJson reads them with.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InterestsQuery.Interest) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("interestType")
            StringAdapter.toJson(writer, customScalarAdapters, value.interestType)
            writer.name("interestSubType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.interestSubType)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("updatedAt")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.updatedAt)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("promoImageURL")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.promoImageURL)
            writer.name("isOpinion")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOpinion)
            writer.name("isEditorsPick")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEditorsPick)
            writer.name("autoAddedAt")
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.autoAddedAt)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("content")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
        }
    }
}
