/*
 * Reads and writes VerifyPurchaseMetadata as a JSON object with the keys code and msg. Both are
 * nullable, so explicit JSON nulls are accepted. Reading clears one mask bit for each key it sees.
 * When both keys appeared, the primary constructor is used. Otherwise a cached reflective defaults
 * constructor receives the mask, so the missing properties take their declared defaults.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
internal class VerifyPurchaseMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyPurchaseMetadata>() {
    @Volatile
    private var constructorRef: Constructor<VerifyPurchaseMetadata>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg")
    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, so a JSON null reads as null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "code"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "msg"
    )

    override fun toString(): String = "GeneratedJsonAdapter(VerifyPurchaseMetadata)"

    override fun fromJson(reader: JsonReader): VerifyPurchaseMetadata {
        reader.beginObject()
        var code: Int? = null
        var message: String? = null
        // A bit still set in mask0 marks a property missing from the JSON, so its default is used.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    // Bit 0 tracks code and bit 1 tracks msg.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, which means both keys were present. For example, if
        // only code was seen the mask is -2, and the reflective path is taken.
        if (mask0 == -4) {
            return VerifyPurchaseMetadata(
                code,
                message
            )
        }
        // The parameter list mirrors the defaults constructor: the two properties, an int mask,
        // and the marker type.
        val localConstructor: Constructor<VerifyPurchaseMetadata> = this.constructorRef
            ?: VerifyPurchaseMetadata::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Both defaults are null, so unread properties come out null just as the local variables
        // are. The trailing null fills the marker slot.
        return localConstructor.newInstance(code, message, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VerifyPurchaseMetadata?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.endObject()
    }
}
