/*
 * Converts PageRendition to and from JSON with the keys totalWidth, columns and rows. fromJson
 * records which defaultable keys were read in a bit mask. It then builds the object through the
 * synthetic default-arguments constructor, which it finds by reflection once and caches. That
 * constructor takes the mask and applies defaults for any fields that were not read. toJson writes
 * all three keys in order and rejects a null value.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PageRenditionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PageRendition>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totalWidth", "columns", "rows")

      private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
          emptySet(), "totalWidth")

      private val nullableListOfPageVectorAdapter: JsonAdapter<List<PageVector>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, PageVector::class.java),
          emptySet(), "columns")

      /**
       * Volatile makes a constructor found by one thread visible to the others. When two threads
       * race, the lookup just runs twice.
       */
      @Volatile
      private var constructorRef: Constructor<PageRendition>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PageRendition").append(')')
    }

    override fun fromJson(reader: JsonReader): PageRendition {
        // 0f is only a placeholder. If totalWidth is absent, bit 0 stays set and the constructor
        // default is used in its place.
        var totalWidth: Float = 0f
        // -1 sets every bit, so every defaultable parameter starts out marked as "use default".
        var mask0 = -1
        var columns: List<PageVector>? = null
        var rows: List<PageVector>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            totalWidth = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalWidth", "totalWidth", reader)
            // A bit cleared in the mask means the value was read and its default is not used
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            columns = nullableListOfPageVectorAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          // rows clears no bit, so an absent key passes null straight to the constructor.
          2 -> rows = nullableListOfPageVectorAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
        // The synthetic default-arguments constructor applies defaults for bits still set in the mask
        val localConstructor: Constructor<PageRendition> = this.constructorRef
            ?: PageRendition::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
                List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the declared parameter order, then the mask, then null for the marker
        // parameter.
        return localConstructor.newInstance(
            totalWidth,
            columns,
            rows,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PageRendition?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
      writer.beginObject()
      writer.name("totalWidth")
      floatAdapter.toJson(writer, value.totalWidth)
      writer.name("columns")
      nullableListOfPageVectorAdapter.toJson(writer, value.columns)
      writer.name("rows")
      nullableListOfPageVectorAdapter.toJson(writer, value.rows)
      writer.endObject()
    }
}
