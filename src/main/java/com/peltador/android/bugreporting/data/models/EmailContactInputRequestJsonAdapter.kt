/*
 * Reads and writes EmailContactInputRequest as a flat JSON object with ten snake_case keys. Three
 * adapters obtained from Moshi do the value work: one string adapter shared by the eight string
 * properties, one for the attributes map and one for the attachments list. fromJson collects
 * values into nullable locals in whatever order the keys arrive, so key order in the input does
 * not matter. It builds the object only once the closing brace is read. toJson writes the keys in
 * the fixed order of options.
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
class EmailContactInputRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EmailContactInputRequest>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep the same order; inserting a key shifts every later index.
     */
    private val options = JsonReader.Options.of(
        "from_email_address",
        "to_email_address",
        "subject",
        "body",
        "customer_name",
        "description",
        "content_type",
        "attributes",
        "attachments",
        "instance_id"
    )

    /**
     * One instance serves every String property, so the field name passed here names only the
     * first of them.
     */
    private val stringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "fromEmailAddress")

    private val mapOfStringStringAdapter = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "attributes"
    )

    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "attachments"
    )

    /**
     * Example: an object with all ten keys yields the request. If "body" is missing,
     * missingProperty for body is thrown after endObject, while "body": null throws unexpectedNull
     * as soon as that value is read.
     */
    override fun fromJson(reader: JsonReader): EmailContactInputRequest {
        var fromEmailAddress: String? = null
        var toEmailAddress: String? = null
        var subject: String? = null
        var body: String? = null
        var customerName: String? = null
        var description: String? = null
        var contentType: String? = null
        var attributes: Map<String, String>? = null
        var attachments: List<String>? = null
        var instanceId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 9 follow options; a key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> fromEmailAddress = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fromEmailAddress", "from_email_address", reader)
                1 -> toEmailAddress = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("toEmailAddress", "to_email_address", reader)
                2 -> subject = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subject", "subject", reader)
                3 -> body = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)
                4 -> customerName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customerName", "customer_name", reader)
                5 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                6 -> contentType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentType", "content_type", reader)
                // attributes must be a JSON object whose values read as strings; an empty object
                // {} is accepted as an empty map.
                7 -> attributes = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                8 -> attachments = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attachments", "attachments", reader)
                9 -> instanceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instanceId", "instance_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader aligned on the next name; an unknown key
                    // holding a nested object or array is consumed whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each ?: throw here fires only for a key never seen, because a null value already threw
        // inside the loop; the first missing property in declaration order is the one reported.
        return EmailContactInputRequest(
            fromEmailAddress = fromEmailAddress
                ?: throw Util.missingProperty("fromEmailAddress", "from_email_address", reader),
            toEmailAddress = toEmailAddress
                ?: throw Util.missingProperty("toEmailAddress", "to_email_address", reader),
            subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            customerName = customerName
                ?: throw Util.missingProperty("customerName", "customer_name", reader),
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            contentType = contentType
                ?: throw Util.missingProperty("contentType", "content_type", reader),
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
            attachments = attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
            instanceId = instanceId ?: throw Util.missingProperty("instanceId", "instance_id", reader)
        )
    }

    /**
     * Writes all ten keys every time, in options order, with no key omitted since every property
     * is non-null; a null value is refused before anything is written.
     */
    override fun toJson(writer: JsonWriter, value: EmailContactInputRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from_email_address")
        stringAdapter.toJson(writer, value.fromEmailAddress)
        writer.name("to_email_address")
        stringAdapter.toJson(writer, value.toEmailAddress)
        writer.name("subject")
        stringAdapter.toJson(writer, value.subject)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("customer_name")
        stringAdapter.toJson(writer, value.customerName)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("content_type")
        stringAdapter.toJson(writer, value.contentType)
        writer.name("attributes")
        // The map and list are written as a JSON object and array; empty ones come out as {} and
        // [].
        mapOfStringStringAdapter.toJson(writer, value.attributes)
        writer.name("attachments")
        listOfStringAdapter.toJson(writer, value.attachments)
        writer.name("instance_id")
        stringAdapter.toJson(writer, value.instanceId)
        writer.endObject()
    }

    /**
     * 46 equals the length of "GeneratedJsonAdapter(EmailContactInputRequest)": 21 + 24 + 1
     * characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("EmailContactInputRequest").append(')')
    }
}
