/*
 * Converts Article.Resource to and from a JSON object with the nullable keys name, target and
 * required. While reading, a bitmask records which keys were present. The object is then built
 * through Kotlin's synthetic default-argument constructor, so absent keys take the class's
 * declared defaults rather than null. That constructor is found by reflection on the first read
 * and cached for later calls.
 */
package com.peltador.android.api.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Article_ResourceJsonAdapter(moshi: Moshi) : JsonAdapter<Article.Resource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "target", "required")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "name")
    
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "required")
    
    public override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("Article.Resource").append(')')
        }
    }
    
    @Volatile
    private var constructorRef: Constructor<Article.Resource>? = null
    
    public override fun fromJson(reader: JsonReader): Article.Resource {
        var name: String? = null
        var target: String? = null
        var required: Boolean? = null
        // Starts with all bits set, and a set bit makes the constructor use that parameter's
        // default. Example: input {"target":"x"} clears only bit 1, so name and required fall back
        // to their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // name
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // target
                    target = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // required
                    required = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The volatile field is read once. If two threads race here, both look up the same
        // constructor and the later write does no harm.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = Article.Resource::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The trailing null fills the marker parameter that tells the synthetic constructor apart
        // from the regular one.
        return localConstructor.newInstance(name,
            target,
            required,
            mask0,
            null)
    }
    
    public override fun toJson(writer: JsonWriter, value: Article.Resource?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("target")
        nullableStringAdapter.toJson(writer, value.target)
        writer.name("required")
        nullableBooleanAdapter.toJson(writer, value.required)
        writer.endObject()
    }
}
