/*
 * Converts TrackedAd objects to and from JSON with Moshi, handing each field to a per-type adapter
 * that is looked up once in the constructor. fromJson matches each name against a fixed option
 * table by index and holds the values in nullable locals. It builds the TrackedAd only after the
 * whole object has been read, so the order of fields in the input does not matter. toJson writes
 * the six fields in one fixed order.
 */
package com.peltador.android.ad.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackedAdJsonAdapter(moshi: Moshi) : JsonAdapter<TrackedAd>() {
    /**
     * The option indices 0 to 5 follow this order, and the when branches in fromJson match on
     * them, so reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "timeStamp",
        "articleId",
        "articleOrder",
        "pageViewId",
        "html")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "timeStamp")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "articleId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "html")

    override fun fromJson(reader: JsonReader): TrackedAd {
        var id: Int? = null
        var timeStamp: Long? = null
        var articleId: String? = null
        var articleOrder: String? = null
        var pageViewId: String? = null
        var html: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id, timeStamp and html reject an explicit JSON null at once, while the three
                // remaining string fields accept null.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> timeStamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timeStamp", "timeStamp", reader)
                2 -> articleId = nullableStringAdapter.fromJson(reader)
                3 -> articleOrder = nullableStringAdapter.fromJson(reader)
                4 -> pageViewId = nullableStringAdapter.fromJson(reader)
                5 -> html = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("html",
                        "html", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name so that the reader ends up at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field that is absent from the input throws missingProperty here. For example,
        // {"id":1,"html":""} fails on timeStamp, while a missing articleId simply stays null.
        return TrackedAd(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader),
            articleId = articleId,
            articleOrder = articleOrder,
            pageViewId = pageViewId,
            html = html ?: throw Util.missingProperty("html", "html", reader)
        )
    }

    /**
     * Every field is written, including null strings. Whether those appear as JSON null or are
     * dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TrackedAd?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("timeStamp")
        longAdapter.toJson(writer, value.timeStamp)

        writer.name("articleId")
        nullableStringAdapter.toJson(writer, value.articleId)

        writer.name("articleOrder")
        nullableStringAdapter.toJson(writer, value.articleOrder)

        writer.name("pageViewId")
        nullableStringAdapter.toJson(writer, value.pageViewId)

        writer.name("html")
        stringAdapter.toJson(writer, value.html)

        writer.endObject()
    }

    /**
     * The capacity passed to buildString only presizes the builder.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TrackedAd").append(')')
    }
}
