/*
 * Converts NowPromo values to and from JSON objects with nine named keys, handing each value to an
 * adapter obtained from the Moshi instance. Reading collects each field into a local nullable
 * variable and builds NowPromo only after the object closes, so key order in the input does not
 * matter. Writing emits all nine keys in one fixed order.
 */
package com.peltador.android.now.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

internal class NowPromoJsonAdapter(moshi: Moshi) : JsonAdapter<NowPromo>() {
    /**
     * The order of names here fixes the indices that fromJson matches on, so reordering this list
     * without renumbering the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("visible", "maxItems", "type", "greeting", "content", "actionText", "dispatchList", "hybridContent", "lastModified")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java, emptySet(), "visible")
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "maxItems")
    /**
     * stringAdapter and nullableStringAdapter have the same String? type, and only the null checks
     * in fromJson make one required and the other optional.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "greeting")
    private val listOfNowDispatchAdapter: JsonAdapter<List<NowDispatch>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NowDispatch::class.java),
            emptySet(), "dispatchList")
    private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java, emptySet(), "lastModified")

    /**
     * A required key that is present with a JSON null fails at once through unexpectedNull. A
     * required key that never appears fails after the object ends through missingProperty. The
     * keys greeting, actionText and lastModified accept both cases and stay null.
     */
    override fun fromJson(reader: JsonReader): NowPromo {
        var visible: Boolean? = null
        var maxItems: Int? = null
        var type: String? = null
        var greeting: String? = null
        var content: String? = null
        var actionText: String? = null
        var dispatchList: List<NowDispatch>? = null
        var hybridContent: String? = null
        var lastModified: Instant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, each occurrence is read again and the last value wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> visible = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visible", "visible", reader)
                1 -> maxItems = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxItems", "maxItems", reader)
                2 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> greeting = this.nullableStringAdapter.fromJson(reader)
                4 -> content = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                5 -> actionText = this.nullableStringAdapter.fromJson(reader)
                6 -> dispatchList = this.listOfNowDispatchAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dispatchList", "dispatchList", reader)
                7 -> hybridContent = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hybridContent", "hybridContent", reader)
                8 -> lastModified = this.nullableInstantAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Optional fields pass through as they are, so an input that lacks only greeting yields a
        // NowPromo whose greeting is null.
        return NowPromo(visible ?: throw Util.missingProperty("visible", "visible", reader),
                maxItems ?: throw Util.missingProperty("maxItems", "maxItems", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                greeting,
                content ?: throw Util.missingProperty("content", "content", reader),
                actionText,
                dispatchList ?: throw Util.missingProperty("dispatchList", "dispatchList", reader),
                hybridContent ?: throw Util.missingProperty("hybridContent", "hybridContent", reader),
                lastModified
        )
    }

    /**
     * A null value is rejected here rather than written as JSON null, and callers that need null
     * output use the nullSafe wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value: NowPromo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written even when greeting, actionText or lastModified are null, and
        // how those nulls appear is left to the delegate adapters and the writer.
        writer.beginObject()
        writer.name("visible")
        this.booleanAdapter.toJson(writer, value.visible)
        writer.name("maxItems")
        this.intAdapter.toJson(writer, value.maxItems)
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)
        writer.name("greeting")
        this.nullableStringAdapter.toJson(writer, value.greeting)
        writer.name("content")
        this.stringAdapter.toJson(writer, value.content)
        writer.name("actionText")
        this.nullableStringAdapter.toJson(writer, value.actionText)
        writer.name("dispatchList")
        this.listOfNowDispatchAdapter.toJson(writer, value.dispatchList)
        writer.name("hybridContent")
        this.stringAdapter.toJson(writer, value.hybridContent)
        writer.name("lastModified")
        this.nullableInstantAdapter.toJson(writer, value.lastModified)
        writer.endObject()
    }

    override fun toString(): String = java.lang.StringBuilder(30).append("GeneratedJsonAdapter(").append("NowPromo").append(')').toString()
}
