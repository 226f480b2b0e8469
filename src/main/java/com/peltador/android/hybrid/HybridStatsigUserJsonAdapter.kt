/*
 * Converts HybridStatsigUser to and from a JSON object with Moshi, one field at a time. Reading
 * matches each name against a fixed option list, stores the value in a local and clears that
 * field's bit in an int mask, and skips unknown names. When all eleven fields were seen, the class
 * constructor is called directly. Otherwise Kotlin's default-argument constructor is found by
 * reflection, cached, and given the mask so that absent fields take their defaults. Writing emits
 * all eleven names in a fixed order.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
/**
 * Moshi adapter used for [HybridStatsigUser].
 */
class HybridStatsigUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HybridStatsigUser>() {
    /**
     * A name's position in this list is both the index selectName returns and the bit that
     * fromJson clears, so reordering the list requires changing both the when branches and the
     * masks.
     */
    private val options = JsonReader.Options.of(
        "userID", "email", "ip", "country",
        "userAgent", "locale", "appVersion",
        "custom", "customIDs", "privateAttributes", "statsigEnvironment"
    )

    /**
     * One adapter serves all seven string fields; the name argument is only the first of them.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "userID"
    )

    /**
     * Shared by custom and privateAttributes, whose map values may be of any JSON type.
     */
    private val nullableMapOfStringNullableAnyAdapter = moshi.adapter<Map<String, Any?>?>(
        Types.newParameterizedType(
            Map::class.java, String::class.java,
            Any::class.java
        ), emptySet(), "custom"
    )

    /**
     * Shared by customIDs and statsigEnvironment.
     */
    private val nullableMapOfStringStringAdapter = moshi.adapter<Map<String, String>?>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java, String::class.java
        ), emptySet(), "customIDs"
    )

    /**
     * Caches the reflective default-argument constructor. Concurrent first reads may each look it
     * up, and whichever result is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<HybridStatsigUser>? = null

    override fun fromJson(reader: JsonReader): HybridStatsigUser {
        reader.beginObject()
        // All bits start set. A bit still set at the end marks a field absent from the JSON, so
        // its constructor default applies.
        var mask = -1
        var userID: String? = null
        var email: String? = null
        var ip: String? = null
        var country: String? = null
        var userAgent: String? = null
        var locale: String? = null
        var appVersion: String? = null
        var custom: Map<String, Any?>? = null
        var customIDs: Map<String, String>? = null
        var privateAttributes: Map<String, Any?>? = null
        var statsigEnvironment: Map<String, String>? = null

        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options are consumed together with their value so the reader
                    // stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userID = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit; here that gives the same null as
                    // the default would.
                    mask = mask and 1.inv()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    ip = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    userAgent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    appVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    custom = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    customIDs = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    privateAttributes = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    statsigEnvironment = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
            }
        }
        reader.endObject()

        // -1 with its low eleven bits cleared is -2048, meaning every field was present. For
        // example, JSON holding only email gives mask -3 (only bit 1 cleared), so the else branch
        // runs.
        return if (mask == -2048) {
            HybridStatsigUser(
                userID = userID, email = email, ip = ip, country = country,
                userAgent = userAgent, locale = locale, appVersion = appVersion,
                custom = custom, customIDs = customIDs, privateAttributes = privateAttributes,
                statsigEnvironment = statsigEnvironment
            )
        } else {
            // The synthetic constructor takes the eleven properties in declaration order, then the
            // int mask, then the marker type, so this parameter list must follow the property
            // order.
            val localConstructor = constructorRef ?: HybridStatsigUser::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Map::class.java,
                Map::class.java, Map::class.java, Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }
            // The trailing null fills the marker parameter. Bits still set in mask make the
            // constructor replace the matching arguments with their defaults.
            localConstructor.newInstance(
                userID, email, ip, country, userAgent, locale, appVersion,
                custom, customIDs, privateAttributes, statsigEnvironment, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: HybridStatsigUser?) {
        if (value == null) {
            // Null is rejected rather than written; callers need a nullSafe wrapper to write
            // nullable values.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        // Every name is written even when its value is null; how the null is emitted is left to
        // the value adapter and the writer.
        writer.name("userID")
        nullableStringAdapter.toJson(writer, value.userID)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("ip")
        nullableStringAdapter.toJson(writer, value.ip)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("userAgent")
        nullableStringAdapter.toJson(writer, value.userAgent)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value.locale)
        writer.name("appVersion")
        nullableStringAdapter.toJson(writer, value.appVersion)
        writer.name("custom")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value.custom)
        writer.name("customIDs")
        nullableMapOfStringStringAdapter.toJson(writer, value.customIDs)
        writer.name("privateAttributes")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value.privateAttributes)
        writer.name("statsigEnvironment")
        nullableMapOfStringStringAdapter.toJson(writer, value.statsigEnvironment)
        writer.endObject()
    }

    /**
     * The capacity of 39 is exactly the length of the returned text.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(HybridStatsigUser)") }
}
