/*
 * Converts ShowDataSaleOptOutDirectiveV2 to and from a JSON object whose one required member,
 * value, goes through the Moshi adapter for DataSaleOptOutDirectiveValueV2. fromJson skips unknown
 * keys and rejects a null or absent value. toJson writes only that member.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.DataSaleOptOutDirectiveValueV2
import com.peltador.android.subauth.core.purr.directive.PurrDataSaleOptOutDirectiveV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [ShowDataSaleOptOutDirectiveV2] (@JsonClass(generateAdapter = true)). */
internal class ShowDataSaleOptOutDirectiveV2JsonAdapter(moshi: Moshi) : JsonAdapter<ShowDataSaleOptOutDirectiveV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val dataSaleOptOutDirectiveValueV2Adapter: JsonAdapter<DataSaleOptOutDirectiveValueV2> =
      moshi.adapter(DataSaleOptOutDirectiveValueV2::class.java, emptySet(), "value")

  /**
   * Capacity 51 is 21 for the prefix, 29 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("ShowDataSaleOptOutDirectiveV2").append(')') }

  override fun fromJson(reader: JsonReader): ShowDataSaleOptOutDirectiveV2 {
    var value: DataSaleOptOutDirectiveValueV2? = null
    reader.beginObject()
    // Keys may arrive in any order. The loop ends at the object's closing brace, which endObject
    // then consumes so the caller's reader continues after this object.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = dataSaleOptOutDirectiveValueV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShowDataSaleOptOutDirectiveV2(
        value = value ?: throw Util.missingProperty("value", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShowDataSaleOptOutDirectiveV2?) {
    // A null object can reach JSON null only through a nullSafe() wrapper; this adapter on its own
    // rejects it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    dataSaleOptOutDirectiveValueV2Adapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
