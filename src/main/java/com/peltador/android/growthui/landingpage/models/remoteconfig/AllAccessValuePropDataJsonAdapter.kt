/*
 * Converts AllAccessValuePropData to and from a JSON object with the keys title, subtitle and
 * icon, using one string adapter for every value. While reading, a bit mask records which keys
 * appeared. If all three did, the object is built directly. Otherwise a cached reflective
 * constructor builds it and fills in defaults for the missing keys.
 */
package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import kotlin.jvm.internal.Intrinsics
public class AllAccessValuePropDataJsonAdapter(moshi: Moshi) : JsonAdapter<AllAccessValuePropData>() {
  /**
   * The order of these names fixes the selectName results 0, 1 and 2 handled below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Looked up on the first partial object and then reused; volatile so other threads see the
   * cached value.
   */
  @Volatile
  private var constructorRef: Constructor<AllAccessValuePropData>? = null

  public override fun fromJson(reader: JsonReader): AllAccessValuePropData {
    var title: String? = null
    var subtitle: String? = null
    var icon: String? = null
    // Starts with every bit set, and reading a key clears its bit: bit 0 for title, 1 for
    // subtitle, 2 for icon.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present with a null value throws instead of taking the default.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when all three keys were read; JSON holding only title
    // leaves 0xfffffffe, so the else branch runs.
    return if (_mask0 == 0xfffffff8.toInt()) {
      AllAccessValuePropData(
          title = title!!,
          subtitle = subtitle!!,
          icon = icon!!
      )
    } else {
      // Fields left unset take their defaults through the synthetic default-arguments constructor.
      val _constructor: Constructor<AllAccessValuePropData> = this.constructorRef
          ?: AllAccessValuePropData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Mask bits still set tell the constructor which parameters get defaults, so the nulls
      // passed for them are ignored.
      _constructor.newInstance(
          title,
          subtitle,
          icon,
          _mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AllAccessValuePropData?): Unit {
    if (value_ == null) {
      // A null value is rejected here, so writing null needs the adapter wrapped.
      Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)


    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)


    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)


    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AllAccessValuePropData)".toString()
}
