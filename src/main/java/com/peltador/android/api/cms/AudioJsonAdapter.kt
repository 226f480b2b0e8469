/*
 * Converts Audio to and from JSON with Moshi. Five of the six parameters have defaults;
 * podcastSeries has none, so it alone never clears a mask bit. fromJson reads keys in any order
 * and clears bit i for each defaulted parameter i it sees. After the object ends, it uses the
 * public constructor only if every defaulted key was present. Otherwise it uses the synthetic
 * default-argument constructor, found by reflection and cached in constructorRef. toJson writes
 * all six fields back in options order.
 */
package com.peltador.android.api.cms

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String

/** Moshi's generated adapter of [Audio] (@JsonClass(generateAdapter = true)). */
public class AudioJsonAdapter(moshi: Moshi) : JsonAdapter<Audio>() {
  /**
   * The index of each name here is the branch number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("credit", "fileName", "fileUrl", "length", "podcastSeries", "audioContentType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "credit")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "length")

  private val nullablePodcastSeriesAdapter: JsonAdapter<PodcastSeries?> =
      moshi.adapter(PodcastSeries::class.java, emptySet(), "podcastSeries")

  @Volatile
  private var constructorRef: Constructor<Audio>? = null

  /**
   * The capacity 27 is the exact length of "GeneratedJsonAdapter(Audio)".
   */
  override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Audio").append(')') }

  override fun fromJson(reader: JsonReader): Audio {
    var credit: String? = null
    var fileName: String? = null
    var fileUrl: String? = null
    var length: Long? = 0L
    var podcastSeries: PodcastSeries? = null
    var audioContentType: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          credit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          fileUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit null for length throws a JsonDataException that names the field and path.
          length = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length", "length", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // Bit 4 stays set because podcastSeries has no default. The direct-path test below expects
        // that bit to be set.
        4 -> podcastSeries = nullablePodcastSeriesAdapter.fromJson(reader)
        5 -> {
          audioContentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffd0 has bits 0 to 3 and bit 5 cleared and bit 4 set. So the direct path runs only
    // when credit, fileName, fileUrl, length and audioContentType were all present. For example,
    // omitting "fileUrl" leaves bit 2 set, and the decode goes through reflection.
    if (mask0 == 0xffffffd0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Audio(
          credit = credit,
          fileName = fileName,
          fileUrl = fileUrl,
          length = length as Long,
          podcastSeries = podcastSeries,
          audioContentType = audioContentType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Audio> = this.constructorRef ?: Audio::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Long::class.javaPrimitiveType,
          PodcastSeries::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The arguments follow the parameter list above: the six values, then the mask and the null
      // marker.
      return localConstructor.newInstance(
          credit,
          fileName,
          fileUrl,
          length,
          podcastSeries,
          audioContentType,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws; wrap the adapter with nullSafe() to write nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: Audio?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("credit")
    nullableStringAdapter.toJson(writer, value_.credit)
    writer.name("fileName")
    nullableStringAdapter.toJson(writer, value_.fileName)
    writer.name("fileUrl")
    nullableStringAdapter.toJson(writer, value_.fileUrl)
    writer.name("length")
    longAdapter.toJson(writer, value_.length)
    writer.name("podcastSeries")
    nullablePodcastSeriesAdapter.toJson(writer, value_.podcastSeries)
    writer.name("audioContentType")
    nullableStringAdapter.toJson(writer, value_.audioContentType)
    writer.endObject()
  }
}
