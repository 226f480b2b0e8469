/*
 * Converts the caps part of a user state response between JSON and [UserStateData]. The outer
 * adapter reads the "caps" array and hands each element to the StateCap adapter, which fills one
 * local per key and then builds a StateCap. Every field is nullable, so a key that never appears
 * leaves its value null instead of failing. toJson writes every key back in RESPONSE_NAMES order,
 * nulls included.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.Instant
import type.DateTime

/**
 * Response adapters of the [UserStateData] fragment: the caps list and each cap.
 */
object UserStateDataImpl_ResponseAdapter {
  object UserStateData : Adapter<unnamed.UserStateData> {
    /**
     * selectName returns an index into this list, so the when branches below depend on its order.
     */
    val RESPONSE_NAMES: List<String> = listOf("caps")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.UserStateData {
      var _caps: List<unnamed.UserStateData.StateCap?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapper order matters: obj reads each element as an object, the inner nullable allows
          // null elements, list reads the array, and the outer nullable allows "caps" itself to be
          // null.
          0 -> _caps = StateCap.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "caps" never appeared, caps stays null here rather than becoming an empty list.
      return unnamed.UserStateData(caps = _caps)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.UserStateData) {
      writer.name("caps")
      StateCap.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.caps)
    }
  }

  object StateCap : Adapter<unnamed.UserStateData.StateCap> {
    /**
     * "name" is the response alias of the campaign field in UserStateDataSelections, so the alias
     * and this entry must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "unit", "audience", "viewCount", "lastSeenOn", "dismissed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.UserStateData.StateCap {
      var _name: String? = null
      var _unit: String? = null
      var _audience: String? = null
      var _viewCount: Int? = null
      var _lastSeenOn: Instant? = null
      var _dismissed: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _audience = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _viewCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // lastSeenOn goes through the adapter that customScalarAdapters holds for the DateTime
          // scalar, wrapped as nullable, so a JSON null gives a null Instant.
          4 -> _lastSeenOn = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _dismissed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return unnamed.UserStateData.StateCap(
        name = _name,
        unit = _unit,
        audience = _audience,
        viewCount = _viewCount,
        lastSeenOn = _lastSeenOn,
        dismissed = _dismissed,
      )
    }

    /**
     * Writes all six keys with the same adapters fromJson uses; a null field is written as JSON
     * null, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.UserStateData.StateCap) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("unit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
      writer.name("audience")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.audience)
      writer.name("viewCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.viewCount)
      writer.name("lastSeenOn")
      customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastSeenOn)
      writer.name("dismissed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.dismissed)
    }
  }
}
