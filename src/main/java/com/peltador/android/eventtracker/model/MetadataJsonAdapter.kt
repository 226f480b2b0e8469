/*
 * Converts [Metadata] to and from JSON with Moshi. fromJson reads the nine keys into local
 * variables while mask0 records which of the four defaulted OS and device properties were present.
 * When all four were present it calls the ordinary constructor; otherwise it calls a reflective
 * constructor that takes the mask and fills in the missing ones. toJson writes all nine keys in a
 * fixed order.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi's generated adapter of [Metadata] (@JsonClass(generateAdapter = true)). The OS and device fields have
 * defaults: a JSON object that lacks one is built through the defaults constructor with their bits set in the mask.
 */
class MetadataJsonAdapter(moshi: Moshi) : JsonAdapter<Metadata>() {
    @Volatile
    private var constructorRef: Constructor<Metadata>? = null

    /**
     * Positions in this list are the branch numbers in fromJson. The key device holds
     * deviceFormFactor, not the device model or name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "app_name", "version", "build_number", "os", "os_version", "device_model", "device_name", "device", "viewport",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deviceFormFactor")

    private val nullableViewportAdapter: JsonAdapter<Viewport?> = moshi.adapter(Viewport::class.java, emptySet(), "viewport")

    override fun fromJson(reader: JsonReader): Metadata {
        var appName: String? = null
        var versionName: String? = null
        var versionCode: String? = null
        var osName: String? = null
        var osCode: String? = null
        var deviceModel: String? = null
        var deviceName: String? = null
        var deviceFormFactor: String? = null
        var viewport: Viewport? = null
        // mask0 starts with every bit set. Clearing bit n marks the nth constructor parameter
        // (counting from 0) as supplied, so os clears bit 3, os_version bit 4, device_model bit 5
        // and device_name bit 6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appName", "app_name", reader)
                1 -> versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionName", "version", reader)
                2 -> versionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode", "build_number", reader)
                3 -> {
                    osName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osName", "os", reader)
                    // 0xfffffff7 has every bit set except bit 3 (value 8).
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    osCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osCode", "os_version", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    deviceModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceModel", "device_model", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    deviceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceName", "device_name", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                // deviceFormFactor and viewport accept null and clear no mask bit.
                7 -> deviceFormFactor = nullableStringAdapter.fromJson(reader)
                8 -> viewport = nullableViewportAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four keys present, mask0 is -1 minus 8+16+32+64 = 120, which is -121 or
        // 0xffffff87. The !! casts hold because each bit is cleared only after its value was read
        // as non-null.
        if (mask0 == 0xffffff87.toInt()) {
            return Metadata(
                appName ?: throw Util.missingProperty("appName", "app_name", reader),
                versionName ?: throw Util.missingProperty("versionName", "version", reader),
                versionCode ?: throw Util.missingProperty("versionCode", "build_number", reader),
                osName!!, osCode!!, deviceModel!!, deviceName!!, deviceFormFactor, viewport,
            )
        }
        // The parameter list is the nine properties followed by the int mask and the marker type
        // that the defaults constructor carries; null is passed for the marker.
        val localConstructor: Constructor<Metadata> = this.constructorRef
            ?: Metadata::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Viewport::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // For example, JSON without os_version leaves bit 4 set, so mask0 is 0xffffff97 and the
        // constructor substitutes osCode's default while keeping the three device and OS values
        // that were read.
        return localConstructor.newInstance(
            appName ?: throw Util.missingProperty("appName", "app_name", reader),
            versionName ?: throw Util.missingProperty("versionName", "version", reader),
            versionCode ?: throw Util.missingProperty("versionCode", "build_number", reader),
            osName, osCode, deviceModel, deviceName, deviceFormFactor, viewport, mask0, null,
        )
    }

    override fun toJson(writer: JsonWriter, value: Metadata?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_name")
        stringAdapter.toJson(writer, value.appName)
        writer.name("version")
        stringAdapter.toJson(writer, value.versionName)
        writer.name("build_number")
        stringAdapter.toJson(writer, value.versionCode)
        // All four defaulted fields are written with non-null values, so JSON produced by toJson
        // takes the direct constructor path when it is read back.
        writer.name("os")
        stringAdapter.toJson(writer, value.osName)
        writer.name("os_version")
        stringAdapter.toJson(writer, value.osCode)
        writer.name("device_model")
        stringAdapter.toJson(writer, value.deviceModel)
        writer.name("device_name")
        stringAdapter.toJson(writer, value.deviceName)
        writer.name("device")
        nullableStringAdapter.toJson(writer, value.deviceFormFactor)
        writer.name("viewport")
        nullableViewportAdapter.toJson(writer, value.viewport)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Metadata)"
}
