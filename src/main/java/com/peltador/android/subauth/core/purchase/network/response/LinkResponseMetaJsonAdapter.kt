/*
 * Reads and writes LinkResponseMeta as a JSON object with the keys code and msg, handing each
 * value to an adapter obtained from Moshi. Reading walks the object once, keeps the last value
 * seen for each key and skips unknown keys. It then fills a fresh instance whose field defaults
 * stay in place for keys that never appeared. Writing emits both keys for any non-null value.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
internal class LinkResponseMetaJsonAdapter(moshi: Moshi) : JsonAdapter<LinkResponseMeta>() {
    /**
     * These indices match the when branches in fromJson: 0 is code, 1 is msg, and -1 is any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "msg"
    )
    override fun toString(): String = "GeneratedJsonAdapter(LinkResponseMeta)"
    override fun fromJson(reader: JsonReader): LinkResponseMeta {
        reader.beginObject()
        var code: Int? = null
        var message: String? = null
        var messageSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for code throws instead of falling back to the default.
                0 -> code =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                -1 -> {// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LinkResponseMeta().also {
            // If code is absent, the constructor's 0 stays in place.
            it.code = code ?: it.code
            // The flag separates an absent msg from an explicit null. Either way the result is
            // null, since the field starts as null.
            if (messageSet) {
                it.msg = message
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LinkResponseMeta?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.endObject()
    }
}
