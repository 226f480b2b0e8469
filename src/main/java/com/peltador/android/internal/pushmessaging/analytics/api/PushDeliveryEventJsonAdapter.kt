/*
 * Reads and writes PushDeliveryEvent as a JSON object through Moshi. fromJson matches each key
 * against options and stores the values in nullable locals. It records in mask0 which of the two
 * defaulted fields appeared. It then builds the object with the plain constructor, or reflectively
 * with the defaults constructor that takes that mask. toJson writes all thirteen fields in a fixed
 * order through the same delegate adapters, which are resolved once when this adapter is built;
 * the reflective constructor is looked up on first need and cached for later calls.
 */
package com.peltador.android.internal.pushmessaging.analytics.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Code written by Moshi's Kotlin codegen.
class PushDeliveryEventJsonAdapter(moshi: Moshi) : JsonAdapter<PushDeliveryEvent>() {
    /**
     * The key order here sets the indexes that selectName returns, so the when branches in
     * fromJson depend on it; reordering one without the other binds values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientTimestamp",
            "sourceApp", "eventSubtype", "eventId", "library", "how", "deviceType", "pushToken",
            "agentId", "lastSessionId", "sendId", "campaignId", "eventTzId")

    /**
     * Primitive long adapter, used only for clientTimestamp.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "clientTimestamp")

    /**
     * Shared by every non-null String field; a null result from it is turned into an
     * unexpectedNull error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sourceApp")

    /**
     * Used for lastSessionId and sendId, whose null results are stored as they are instead of
     * being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "lastSessionId")

    @Volatile
    private var constructorRef: Constructor<PushDeliveryEvent>? = null

    /**
     * Each required field ends up non-null or the call throws: an explicit null fails at once with
     * unexpectedNull, and a missing key fails at construction with missingProperty. A repeated key
     * overwrites the earlier value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PushDeliveryEvent {
        var clientTimestamp: Long? = null
        var sourceApp: String? = null
        var eventSubtype: String? = null
        var eventId: String? = null
        var library: String? = null
        var how: String? = null
        var deviceType: String? = null
        var pushToken: String? = null
        var agentId: String? = null
        var lastSessionId: String? = null
        var sendId: String? = null
        var campaignId: String? = null
        var eventTzId: String? = null
        // All bits start set; reading lastSessionId clears bit 9 and reading sendId clears bit 10,
        // even when the value read is null, and no other bit ever changes.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching key in options, or -1 when the key is
            // not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> clientTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientTimestamp", "clientTimestamp", reader)
                1 -> sourceApp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceApp", "sourceApp", reader)
                2 -> eventSubtype = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventSubtype", "eventSubtype", reader)
                3 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "eventId", reader)
                4 -> library = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("library", "library", reader)
                5 -> how = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("how", "how", reader)
                6 -> deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType", "deviceType", reader)
                7 -> pushToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushToken", "pushToken", reader)
                8 -> agentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agentId", "agentId", reader)
                9 -> {
                    lastSessionId = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 9).inv()
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    sendId = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 10).inv()
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> campaignId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId", "campaignId", reader)
                12 -> eventTzId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTzId", "eventTzId", reader)
            }
        }
        reader.endObject()
        // 0xfffff9ff is -1 with bits 9 and 10 cleared, so this test holds only when both defaulted
        // keys were present. Example: a payload with lastSessionId but no sendId leaves mask0 at
        // 0xfffffdff, fails the test, and takes the reflective path with bit 10 still set, so
        // sendId gets its default.
        return if (mask0 == 0xfffff9ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PushDeliveryEvent(
                    clientTimestamp = clientTimestamp ?: throw Util.missingProperty("clientTimestamp", "clientTimestamp", reader),
                    sourceApp = sourceApp ?: throw Util.missingProperty("sourceApp", "sourceApp", reader),
                    eventSubtype = eventSubtype ?: throw Util.missingProperty("eventSubtype", "eventSubtype", reader),
                    eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
                    library = library ?: throw Util.missingProperty("library", "library", reader),
                    how = how ?: throw Util.missingProperty("how", "how", reader),
                    deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
                    pushToken = pushToken ?: throw Util.missingProperty("pushToken", "pushToken", reader),
                    agentId = agentId ?: throw Util.missingProperty("agentId", "agentId", reader),
                    lastSessionId = lastSessionId,
                    sendId = sendId,
                    campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
                    eventTzId = eventTzId ?: throw Util.missingProperty("eventTzId", "eventTzId", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("LocalVariableName", "Reformat")
            val localConstructorRef = this.constructorRef ?:
            PushDeliveryEvent::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask tells the constructor which parameters to replace with their
            // defaults, and the null fills the marker slot; the argument order must match the
            // parameter types given to getDeclaredConstructor above.
            @Suppress("NAME_SHADOWING")
            localConstructorRef.newInstance(
                    clientTimestamp ?: throw Util.missingProperty("clientTimestamp", "clientTimestamp", reader),
                    sourceApp ?: throw Util.missingProperty("sourceApp", "sourceApp", reader),
                    eventSubtype ?: throw Util.missingProperty("eventSubtype", "eventSubtype", reader),
                    eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
                    library ?: throw Util.missingProperty("library", "library", reader),
                    how ?: throw Util.missingProperty("how", "how", reader),
                    deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
                    pushToken ?: throw Util.missingProperty("pushToken", "pushToken", reader),
                    agentId ?: throw Util.missingProperty("agentId", "agentId", reader),
                    lastSessionId,
                    sendId,
                    campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
                    eventTzId ?: throw Util.missingProperty("eventTzId", "eventTzId", reader),
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PushDeliveryEvent?) {
        // A null event is refused rather than written as JSON null; callers that need null output
        // must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written in declaration order, including both nullable ones.
        writer.beginObject()
        writer.name("clientTimestamp")
        longAdapter.toJson(writer, value_.clientTimestamp)
        writer.name("sourceApp")
        stringAdapter.toJson(writer, value_.sourceApp)
        writer.name("eventSubtype")
        stringAdapter.toJson(writer, value_.eventSubtype)
        writer.name("eventId")
        stringAdapter.toJson(writer, value_.eventId)
        writer.name("library")
        stringAdapter.toJson(writer, value_.library)
        writer.name("how")
        stringAdapter.toJson(writer, value_.how)
        writer.name("deviceType")
        stringAdapter.toJson(writer, value_.deviceType)
        writer.name("pushToken")
        stringAdapter.toJson(writer, value_.pushToken)
        writer.name("agentId")
        stringAdapter.toJson(writer, value_.agentId)
        // A null lastSessionId or sendId is handed to the writer as null; whether the key then
        // appears depends on the writer's serializeNulls setting.
        writer.name("lastSessionId")
        nullableStringAdapter.toJson(writer, value_.lastSessionId)
        writer.name("sendId")
        nullableStringAdapter.toJson(writer, value_.sendId)
        writer.name("campaignId")
        stringAdapter.toJson(writer, value_.campaignId)
        writer.name("eventTzId")
        stringAdapter.toJson(writer, value_.eventTzId)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 17
     * for "PushDeliveryEvent" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PushDeliveryEvent").append(')')
    }
}
