/*
 * Converts Session to and from JSON, handing each field to a Moshi adapter. fromJson accepts keys
 * in any order, skips unknown ones and throws when index or started is null or absent. When id
 * never appears, it calls Kotlin's synthetic default-argument constructor with a bit mask so id
 * takes its declared default. That constructor is found by reflection on first need and cached in
 * a volatile field.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
class SessionJsonAdapter(moshi: Moshi) : JsonAdapter<Session>() {
  /**
   * If two threads look the constructor up at once, each gets a usable one and the last write is
   * kept.
   */
  @Volatile
  private var constructorRef: Constructor<Session>? = null

  /**
   * selectName returns the position in this list (0 index, 1 started, 2 id), or -1 for any other
   * key.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("index", "started", "id")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "index")

  private val timestampAdapter: JsonAdapter<Timestamp> =
      moshi.adapter<Timestamp>(Timestamp::class.java, emptySet(), "started")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): Session {
    var index: Int? = null
    var started: Timestamp? = null
    var id: String? = null
    // Bit 2 is cleared once "id" has been read; otherwise the default constructor supplies it
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for index or started throws rather than being treated as missing.
        0 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
        1 -> started = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("started", "started", reader)
        2 -> {
          // An explicit null still counts as supplied, so it clears the mask bit.
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body without "id" leaves mask0 at -1 and takes the reflective path, while one
    // with "id" gives 0xfffffffb and calls the constructor directly.
    if (mask0 == 0xfffffffb.toInt()) {
      return Session(
          index ?: throw Util.missingProperty("index", "index", reader),
          started ?: throw Util.missingProperty("started", "started", reader),
          id
      )
    }
    // The synthetic signature is the three fields, then the mask int, then the marker type.
    val localConstructor: Constructor<Session> = this.constructorRef
        ?: Session::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Timestamp::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        index ?: throw Util.missingProperty("index", "index", reader),
        started ?: throw Util.missingProperty("started", "started", reader),
        id,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Session?) {
    // Nullable values must go through nullSafe(), which wraps this adapter.
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("index")
    intAdapter.toJson(writer, value.index)
    writer.name("started")
    timestampAdapter.toJson(writer, value.started)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Session").append(')')
  }
}
