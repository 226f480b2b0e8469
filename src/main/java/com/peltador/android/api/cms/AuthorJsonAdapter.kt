/*
 * Converts Author to and from JSON under the key authorName. fromJson gathers the field and a bit
 * mask, then builds Author through a reflectively found constructor that is cached for later
 * calls; toJson writes the single field.
 */
package com.peltador.android.api.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {
    /**
     * selectName returns 0 when the current key is authorName and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authorName")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "authorName")

    /**
     * Volatile lets other threads see a constructor once it is cached; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Author>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Author").append(')')
    }

    override fun fromJson(reader: JsonReader): Author {
        // Each cleared bit marks a constructor parameter that was read from the JSON
        var mask0 = -1
        var authorName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    authorName = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, turning -1 into -2, so the constructor takes the parsed value,
                    // even a JSON null, rather than the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Drops an unknown key together with its value, so the loop resumes at the
                    // next field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<Author> = this.constructorRef
                ?: Author::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        return localConstructor.newInstance(
                authorName,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: Author?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authorName")
        nullableStringAdapter.toJson(writer, value.authorName)
        writer.endObject()
    }
}
