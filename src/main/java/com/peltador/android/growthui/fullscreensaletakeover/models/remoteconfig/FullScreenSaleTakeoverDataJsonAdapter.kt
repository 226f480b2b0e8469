/*
 * Reads and writes FullScreenSaleTakeoverData as a JSON object with fourteen named fields, using
 * one adapter per value type taken from the Moshi instance at construction. fromJson walks the
 * object once, storing each recognized field in a local and clearing that field's bit in a
 * presence mask. It then calls the primary constructor when all fourteen fields were seen, or else
 * calls the Kotlin defaults constructor through reflection, passing the mask so that missing
 * fields take their declared defaults. That reflected constructor is looked up on first need and
 * cached in constructorRef, and toJson emits the fields in the same fixed order as the options
 * table.
 */
package com.peltador.android.growthui.fullscreensaletakeover.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
class FullScreenSaleTakeoverDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FullScreenSaleTakeoverData>() {
  /**
   * Caches the defaults constructor, filled the first time a partial object is read; it is
   * volatile so that other threads see the stored reference, and concurrent first calls may each
   * do the lookup and store an equivalent result.
   */
  @Volatile
  private var constructorRef: Constructor<FullScreenSaleTakeoverData>? = null

  /**
   * selectName returns a name's index in this list, so this order must match the when branches in
   * fromJson and the mask bit given to each field; inserting a name shifts every later index and
   * bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headline", "subheadline",
      "learnMoreCTA", "freeMonthSubheadline", "freeMonthLearnMoreCTA", "freeMonthHeadline",
      "freeMonthFinalDaysMessage", "freeMonthEarlyDaysMessage", "freeMonthUrgencyMessage",
      "urgencyText", "urgencyMessages", "maximumDisplayAttempts",
      "timeBetweenDisplayAttempts", "timeBetweenDisplayAttemptAfterMaximumAttempt")

  /**
   * One String adapter serves all ten text fields in both directions; fromJson turns a null result
   * from it into an error for each of those fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "headline")

  /**
   * Parses urgencyMessages as a List of ScheduledMessageData through whatever adapter this Moshi
   * instance supplies for that type; this is the only field that accepts JSON null.
   */
  private val nullableListOfScheduledMessageDataAdapter: JsonAdapter<List<ScheduledMessageData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ScheduledMessageData::class.java), emptySet(), "urgencyMessages")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "maximumDisplayAttempts")

  /**
   * Shared by both interval fields.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timeBetweenDisplayAttempts")

  /**
   * Expects the reader to be positioned at an object and consumes all of it. A JSON null on any
   * field except urgencyMessages throws through Util.unexpectedNull, and a repeated name
   * overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): FullScreenSaleTakeoverData {
    var headline: String? = null
    var subheadline: String? = null
    var learnMoreCTA: String? = null
    var freeMonthSubheadline: String? = null
    var freeMonthLearnMoreCTA: String? = null
    var freeMonthHeadline: String? = null
    var freeMonthFinalDaysMessage: String? = null
    var freeMonthEarlyDaysMessage: String? = null
    var freeMonthUrgencyMessage: String? = null
    var urgencyText: String? = null
    var urgencyMessages: List<ScheduledMessageData>? = null
    // The numeric locals start at 0 rather than null because the reflective call below unboxes
    // them into primitive parameters; when a field is absent, its mask bit stays set and the
    // constructor uses the default instead of the 0.
    var maximumDisplayAttempts: Int? = 0
    var timeBetweenDisplayAttempts: Long? = 0
    var timeBetweenDisplayAttemptAfterMaximumAttempt: Long? = 0
    // A cleared bit marks a field that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown name yields -1 without being consumed, which is why that branch skips both the
      // name and its value.
      when (reader.selectName(options)) {
        0 -> {
          headline = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("headline", "headline", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          subheadline = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subheadline", "subheadline", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          learnMoreCTA = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("learnMoreCTA", "learnMoreCTA", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          freeMonthSubheadline = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("freeMonthSubheadline", "freeMonthSubheadline",
              reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          freeMonthLearnMoreCTA = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("freeMonthLearnMoreCTA", "freeMonthLearnMoreCTA",
              reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          freeMonthHeadline = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("freeMonthHeadline", "freeMonthHeadline", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          freeMonthFinalDaysMessage = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("freeMonthFinalDaysMessage", "freeMonthFinalDaysMessage",
              reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          freeMonthEarlyDaysMessage = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("freeMonthEarlyDaysMessage", "freeMonthEarlyDaysMessage",
              reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          freeMonthUrgencyMessage = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("freeMonthUrgencyMessage", "freeMonthUrgencyMessage",
              reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          urgencyText = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("urgencyText", "urgencyText", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          // A JSON null is stored here and still clears the bit, so an explicit null overrides any
          // declared default for this field.
          urgencyMessages = nullableListOfScheduledMessageDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          maximumDisplayAttempts = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("maximumDisplayAttempts", "maximumDisplayAttempts",
              reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          timeBetweenDisplayAttempts = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("timeBetweenDisplayAttempts", "timeBetweenDisplayAttempts",
              reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          timeBetweenDisplayAttemptAfterMaximumAttempt =
              longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("timeBetweenDisplayAttemptAfterMaximumAttempt",
                  "timeBetweenDisplayAttemptAfterMaximumAttempt", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 13 from all ones gives -16384, not 0x3FFF. Any missing field leaves its
    // bit set and changes the value: without headline, for example, the mask is -16383 and control
    // falls through to the defaults constructor.
    if (mask0 == -16384) {
      // Every field was present, so the primary constructor is enough.
      return FullScreenSaleTakeoverData(
          headline = headline!!,
          subheadline = subheadline!!,
          learnMoreCTA = learnMoreCTA!!,
          freeMonthSubheadline = freeMonthSubheadline!!,
          freeMonthLearnMoreCTA = freeMonthLearnMoreCTA!!,
          freeMonthHeadline = freeMonthHeadline!!,
          freeMonthFinalDaysMessage = freeMonthFinalDaysMessage!!,
          freeMonthEarlyDaysMessage = freeMonthEarlyDaysMessage!!,
          freeMonthUrgencyMessage = freeMonthUrgencyMessage!!,
          urgencyText = urgencyText!!,
          urgencyMessages = urgencyMessages,
          maximumDisplayAttempts = maximumDisplayAttempts!!,
          timeBetweenDisplayAttempts = timeBetweenDisplayAttempts!!,
          timeBetweenDisplayAttemptAfterMaximumAttempt =
          timeBetweenDisplayAttemptAfterMaximumAttempt!!
      )
    }
    // Some fields were missing: use the defaults constructor with the presence mask.
    val localConstructor: Constructor<FullScreenSaleTakeoverData> = this.constructorRef
        ?: FullScreenSaleTakeoverData::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The arguments mirror the parameter types looked up above: the fourteen values, then the mask
    // whose set bits make the constructor substitute defaults, then null for the
    // DefaultConstructorMarker slot. The set bits above bit 13 are not tied to any parameter.
    return localConstructor.newInstance(
        headline,
        subheadline,
        learnMoreCTA,
        freeMonthSubheadline,
        freeMonthLearnMoreCTA,
        freeMonthHeadline,
        freeMonthFinalDaysMessage,
        freeMonthEarlyDaysMessage,
        freeMonthUrgencyMessage,
        urgencyText,
        urgencyMessages,
        maximumDisplayAttempts,
        timeBetweenDisplayAttempts,
        timeBetweenDisplayAttemptAfterMaximumAttempt,
        mask0,
        null
    )
  }

  /**
   * Writes one object with all fourteen names in options order. A null value throws instead of
   * writing JSON null, so callers that need null support must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FullScreenSaleTakeoverData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headline")
    stringAdapter.toJson(writer, value_.headline)
    writer.name("subheadline")
    stringAdapter.toJson(writer, value_.subheadline)
    writer.name("learnMoreCTA")
    stringAdapter.toJson(writer, value_.learnMoreCTA)
    writer.name("freeMonthSubheadline")
    stringAdapter.toJson(writer, value_.freeMonthSubheadline)
    writer.name("freeMonthLearnMoreCTA")
    stringAdapter.toJson(writer, value_.freeMonthLearnMoreCTA)
    writer.name("freeMonthHeadline")
    stringAdapter.toJson(writer, value_.freeMonthHeadline)
    writer.name("freeMonthFinalDaysMessage")
    stringAdapter.toJson(writer, value_.freeMonthFinalDaysMessage)
    writer.name("freeMonthEarlyDaysMessage")
    stringAdapter.toJson(writer, value_.freeMonthEarlyDaysMessage)
    writer.name("freeMonthUrgencyMessage")
    stringAdapter.toJson(writer, value_.freeMonthUrgencyMessage)
    writer.name("urgencyText")
    stringAdapter.toJson(writer, value_.urgencyText)
    writer.name("urgencyMessages")
    // The list may be null; whether that pair appears in the output depends on the writer's
    // serializeNulls setting.
    nullableListOfScheduledMessageDataAdapter.toJson(writer, value_.urgencyMessages)
    writer.name("maximumDisplayAttempts")
    intAdapter.toJson(writer, value_.maximumDisplayAttempts)
    writer.name("timeBetweenDisplayAttempts")
    longAdapter.toJson(writer, value_.timeBetweenDisplayAttempts)
    writer.name("timeBetweenDisplayAttemptAfterMaximumAttempt")
    longAdapter.toJson(writer, value_.timeBetweenDisplayAttemptAfterMaximumAttempt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FullScreenSaleTakeoverData)"
}
