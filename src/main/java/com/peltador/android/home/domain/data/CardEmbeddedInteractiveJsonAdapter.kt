/*
 * Converts CardEmbeddedInteractive to and from a JSON object by hand, using Moshi's streaming
 * reader and writer. The constructor asks the given Moshi for one delegate adapter per field type.
 * fromJson matches each key against a fixed options table, passes the value to the matching
 * delegate and holds the result in a local, then builds the object once the JSON object closes.
 * Every field except fallbackImage must be present and non-null, or reading throws. toJson writes
 * all six names in a fixed order.
 */
package com.peltador.android.home.domain.data

import com.peltador.android.api.cms.HybridImage
import com.peltador.android.api.cms.HybridResource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardEmbeddedInteractiveJsonAdapter(moshi: Moshi) : JsonAdapter<CardEmbeddedInteractive>() {

    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it, so reordering this list without renumbering those branches stores
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uri",
        "hybridBody",
        "hybridResources",
        "hybridImages",
        "fallbackImage",
        "isBurst"
    )
    /**
     * One String adapter serves both uri and hybridBody, because the field name passed is used
     * only to label Moshi's lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "uri"
    )
    private val listOfHybridResourceAdapter: JsonAdapter<List<HybridResource>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            HybridResource::class.java
        ), emptySet(), "hybridResources"
    )
    private val listOfHybridImageAdapter: JsonAdapter<List<HybridImage>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            HybridImage::class.java
        ), emptySet(), "hybridImages"
    )
    /**
     * This adapter is typed nullable so that a JSON null for fallbackImage is kept as null instead
     * of being rejected.
     */
    private val nullableCardImageAdapter: JsonAdapter<CardImage?> = moshi.adapter(
        CardImage::class.java, emptySet(),
        "fallbackImage"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "isBurst"
    )

    /**
     * Each local starts as null, meaning "not seen yet". If a key repeats, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CardEmbeddedInteractive {
        reader.beginObject()
        var uri: String? = null
        var hybridBody: String? = null
        var hybridResources: List<HybridResource>? = null
        var hybridImages: List<HybridImage>? = null
        var fallbackImage: CardImage? = null
        var isBurst: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here through unexpectedNull,
                // while a key that is absent fails only after the loop, through missingProperty.
                0 -> uri = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uri", "uri", reader)
                1 -> hybridBody = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hybridBody", "hybridBody", reader)
                2 -> hybridResources = listOfHybridResourceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "hybridResources", "hybridResources",
                        reader
                    )
                3 -> hybridImages = listOfHybridImageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hybridImages", "hybridImages", reader)
                // There is no null check here, so a JSON null and a missing key both leave
                // fallbackImage null.
                4 -> fallbackImage = nullableCardImageAdapter.fromJson(reader)
                5 -> isBurst = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isBurst", "isBurst", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, even a nested object or array, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-field checks run in argument order, so {"uri":"a","isBurst":true} fails on
        // hybridBody, the first required field that is absent.
        return CardEmbeddedInteractive(
            uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
            hybridBody = hybridBody ?: throw Util.missingProperty(
                "hybridBody",
                "hybridBody", reader
            ),
            hybridResources = hybridResources ?: throw Util.missingProperty(
                "hybridResources",
                "hybridResources", reader
            ),
            hybridImages = hybridImages ?: throw Util.missingProperty(
                "hybridImages",
                "hybridImages", reader
            ),
            fallbackImage = fallbackImage,
            isBurst = isBurst ?: throw Util.missingProperty("isBurst", "isBurst", reader)
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null, so callers needing nullable
     * output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, interactive: CardEmbeddedInteractive?) {
        if (interactive == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        stringAdapter.toJson(writer, interactive.uri)
        writer.name("hybridBody")
        stringAdapter.toJson(writer, interactive.hybridBody)
        writer.name("hybridResources")
        listOfHybridResourceAdapter.toJson(writer, interactive.hybridResources)
        writer.name("hybridImages")
        listOfHybridImageAdapter.toJson(writer, interactive.hybridImages)
        writer.name("fallbackImage")
        // The name is always written, but when fallbackImage is null, Moshi's writer emits the
        // name and the null only if serializeNulls is enabled.
        nullableCardImageAdapter.toJson(writer, interactive.fallbackImage)
        writer.name("isBurst")
        booleanAdapter.toJson(writer, interactive.isBurst)
        writer.endObject()
    }

    override fun toString(): String {
        // The literal's length presizes the builder so the appended pieces fit without it growing,
        // and the result equals that literal.
        return "GeneratedJsonAdapter(CardEmbeddedInteractive)".length.let {
            StringBuilder(it).apply {
                append("GeneratedJsonAdapter(").append("CardEmbeddedInteractive").append(")")
            }.toString()
        }
    }
}
