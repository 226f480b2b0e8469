/*
 * Converts HybridStatsigConfig to and from a JSON object keyed clientKey, statsigValues,
 * statsigUser and overrides. fromJson loops over the keys, storing each field in a local nullable
 * variable, and builds the config only after endObject, throwing if a required field is missing.
 * clientKey and statsigUser must be present and non-null, while statsigValues and overrides may be
 * absent or null. toJson writes all four names in a fixed order and hands each value to its
 * matching adapter.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
class HybridStatsigConfigJsonAdapter(moshi: Moshi) : JsonAdapter<HybridStatsigConfig>() {
    /**
     * The key order here sets the indices that selectName returns: clientKey is 0, statsigValues
     * 1, statsigUser 2 and overrides 3, with -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "clientKey",
        "statsigValues",
        "statsigUser",
        "overrides"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "clientKey"
    )

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "statsigValues"
    )

    private val hybridStatsigUserAdapter: JsonAdapter<HybridStatsigUser> = moshi.adapter(
        HybridStatsigUser::class.java,
        emptySet(),
        "statsigUser"
    )

    /**
     * Values in the overrides map are decoded by whatever adapter this Moshi instance supplies for
     * Any.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java
        ),
        emptySet(),
        "overrides"
    )

    /**
     * The capacity of 41 is the length of GeneratedJsonAdapter(HybridStatsigConfig): 21 + 19 + 1
     * characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("HybridStatsigConfig")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): HybridStatsigConfig {
        var clientKey: String? = null
        var statsigValues: String? = null
        var statsigUser: HybridStatsigUser? = null
        var overrides: Map<String, Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    clientKey = stringAdapter.fromJson(reader)
                    // An explicit JSON null for clientKey fails here at once, naming the property
                    // and the reader's path, rather than at construction.
                    if (clientKey == null) {
                        throw Util.unexpectedNull(
                            "clientKey",
                            "clientKey",
                            reader
                        )
                    }
                }

                1 -> {
                    statsigValues = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    statsigUser = hybridStatsigUserAdapter.fromJson(reader)
                    if (statsigUser == null) {
                        throw Util.unexpectedNull(
                            "statsigUser",
                            "statsigUser",
                            reader
                        )
                    }
                }

                3 -> {
                    // A later duplicate key overwrites this value, so two overrides entries keep
                    // only the second map.
                    overrides = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return HybridStatsigConfig(
            clientKey = clientKey ?: throw Util.missingProperty(
                "clientKey",
                "clientKey",
                reader
            ),
            statsigValues = statsigValues,
            statsigUser = statsigUser ?: throw Util.missingProperty(
                "statsigUser",
                "statsigUser",
                reader
            ),
            overrides = overrides as Map<String, Any?>?
        )
    }

    override fun toJson(writer: JsonWriter, value: HybridStatsigConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientKey")
        stringAdapter.toJson(writer, value.clientKey)
        writer.name("statsigValues")
        nullableStringAdapter.toJson(writer, value.statsigValues)
        writer.name("statsigUser")
        hybridStatsigUserAdapter.toJson(writer, value.statsigUser)
        writer.name("overrides")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value.overrides)
        writer.endObject()
    }
}
