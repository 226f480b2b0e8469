/*
 * Converts PostFreeMonthOfferConfig to and from a JSON object with seven required string fields.
 * fromJson matches each key against a fixed options table, reads every value through one shared
 * String adapter, and builds the config only after all seven have been seen with non-null values.
 * toJson writes the same seven names in a fixed order. Unknown keys are skipped, so extra fields
 * in a payload do not break parsing.
 */
package com.peltador.android.growthui.postfreemonthoffer.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostFreeMonthOfferConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PostFreeMonthOfferConfig>() {
    /**
     * Order matters here: selectName returns the index of the matched name in this list, and the
     * when branches in fromJson map those indexes to fields, so "sku" yields 3 and any reordering
     * must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "subtitle",
        "badgeText",
        "sku",
        "ctaButtonText",
        "continueButtonText",
        "termsText"
    )

    /**
     * A single String adapter serves all seven fields, since every field has the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Keys may arrive in any order; if a key appears twice, the later value overwrites the earlier
     * one because each branch simply assigns.
     */
    override fun fromJson(reader: JsonReader): PostFreeMonthOfferConfig {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var badgeText: String? = null
        var sku: String? = null
        var ctaButtonText: String? = null
        var continueButtonText: String? = null
        var termsText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // A key present with an explicit JSON null fails here with unexpectedNull,
                    // which is distinct from a key that never appears.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    if (subtitle == null) {
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    }
                }
                2 -> {
                    badgeText = stringAdapter.fromJson(reader)
                    if (badgeText == null) {
                        throw Util.unexpectedNull("badgeText", "badgeText", reader)
                    }
                }
                3 -> {
                    sku = stringAdapter.fromJson(reader)
                    if (sku == null) {
                        throw Util.unexpectedNull("sku", "sku", reader)
                    }
                }
                4 -> {
                    ctaButtonText = stringAdapter.fromJson(reader)
                    if (ctaButtonText == null) {
                        throw Util.unexpectedNull("ctaButtonText", "ctaButtonText", reader)
                    }
                }
                5 -> {
                    continueButtonText = stringAdapter.fromJson(reader)
                    if (continueButtonText == null) {
                        throw Util.unexpectedNull("continueButtonText", "continueButtonText", reader)
                    }
                }
                6 -> {
                    termsText = stringAdapter.fromJson(reader)
                    if (termsText == null) {
                        throw Util.unexpectedNull("termsText", "termsText", reader)
                    }
                }
            }
        }
        // Any field still null at this point was absent from the object; the checks run in
        // declaration order, so with both title and sku missing only title is reported.
        reader.endObject()
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (subtitle == null) {
            throw Util.missingProperty("subtitle", "subtitle", reader)
        }
        if (badgeText == null) {
            throw Util.missingProperty("badgeText", "badgeText", reader)
        }
        if (sku == null) {
            throw Util.missingProperty("sku", "sku", reader)
        }
        if (ctaButtonText == null) {
            throw Util.missingProperty("ctaButtonText", "ctaButtonText", reader)
        }
        if (continueButtonText == null) {
            throw Util.missingProperty("continueButtonText", "continueButtonText", reader)
        }
        if (termsText == null) {
            throw Util.missingProperty("termsText", "termsText", reader)
        }
        return PostFreeMonthOfferConfig(title, subtitle, badgeText, sku, ctaButtonText, continueButtonText, termsText)
    }

    /**
     * The key order is fixed regardless of the input order, so a parse followed by a write can
     * reorder keys while keeping the same values.
     */
    override fun toJson(writer: JsonWriter, value_: PostFreeMonthOfferConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("badgeText")
        stringAdapter.toJson(writer, value_.badgeText)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("ctaButtonText")
        stringAdapter.toJson(writer, value_.ctaButtonText)
        writer.name("continueButtonText")
        stringAdapter.toJson(writer, value_.continueButtonText)
        writer.name("termsText")
        stringAdapter.toJson(writer, value_.termsText)
        writer.endObject()
    }

    /**
     * Returns a constant label naming the target type, which is useful when adapters appear in
     * logs or debugging output.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder(46)
        stringBuilder.append("GeneratedJsonAdapter(")
        stringBuilder.append("PostFreeMonthOfferConfig")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
