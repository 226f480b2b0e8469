/*
 * Reads and writes RegibundleUrgencyMessageData as a JSON object with two long intervals and three
 * strings: header, text and buttonText. fromJson matches each name to an index through options,
 * reads its value with the shared long or string adapter, and clears one mask bit for each
 * defaulted string it sees. The final mask chooses between the plain constructor and a reflective
 * defaults constructor cached in constructorRef. toJson writes all five names back in a fixed
 * order.
 */
package com.peltador.android.growthui.regibundle.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String
import unnamed.TimeInterval

/** Moshi's generated adapter of [RegibundleUrgencyMessageData] (@JsonClass(generateAdapter = true)). */
public class RegibundleUrgencyMessageDataJsonAdapter(moshi: Moshi) : JsonAdapter<RegibundleUrgencyMessageData>() {
  /**
   * selectName returns the position in this list, from 0 for startTimeInterval to 4 for
   * buttonText, and -1 for unknown names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startTimeInterval", "endTimeInterval", "header", "text", "buttonText")

  /**
   * The name passed only labels errors; both interval fields share this adapter.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "startTimeInterval")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "header")

  @Volatile
  private var constructorRef: Constructor<RegibundleUrgencyMessageData>? = null

  override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("RegibundleUrgencyMessageData").append(')') }

  override fun fromJson(reader: JsonReader): RegibundleUrgencyMessageData {
    var startTimeInterval: Long? = null
    var endTimeInterval: Long? = null
    var header: String? = null
    var text: String? = null
    var buttonText: String? = null
    // Each set bit marks a parameter that still uses its default: header is bit 2, text bit 3 and
    // buttonText bit 4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for an interval throws at once; an absent interval throws missingProperty
        // after the object ends.
        0 -> startTimeInterval = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTimeInterval", "startTimeInterval", reader)
        1 -> endTimeInterval = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTimeInterval", "endTimeInterval", reader)
        2 -> {
          header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header", "header", reader)
          // 0xfffffffb is ~4 and clears header's bit; the masks for text and buttonText below are
          // ~8 and ~16.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          buttonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText", "buttonText", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so the loop resumes at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all three strings are read, mask0 is -1 and ~28, which equals 0xffffffe3. If, for
    // example, only header and text arrive, mask0 is ~12, which equals 0xfffffff3, so the defaults
    // path supplies buttonText.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RegibundleUrgencyMessageData(
          startTimeInterval = startTimeInterval ?: throw Util.missingProperty("startTimeInterval", "startTimeInterval", reader),
          endTimeInterval = endTimeInterval ?: throw Util.missingProperty("endTimeInterval", "endTimeInterval", reader),
          header = header as String,
          text = text as String,
          buttonText = buttonText as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegibundleUrgencyMessageData> = this.constructorRef ?: RegibundleUrgencyMessageData::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The bits still set in mask0 pick the parameters whose defaults the synthetic constructor
      // uses, and any strings not read are passed as null. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          startTimeInterval ?: throw Util.missingProperty("startTimeInterval", "startTimeInterval", reader),
          endTimeInterval ?: throw Util.missingProperty("endTimeInterval", "endTimeInterval", reader),
          header,
          text,
          buttonText,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RegibundleUrgencyMessageData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five fields are written, defaults included, in the same order as options.
    writer.beginObject()
    writer.name("startTimeInterval")
    longAdapter.toJson(writer, value_.startTimeInterval)
    writer.name("endTimeInterval")
    longAdapter.toJson(writer, value_.endTimeInterval)
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("buttonText")
    stringAdapter.toJson(writer, value_.buttonText)
    writer.endObject()
  }
}
