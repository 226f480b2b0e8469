/*
 * Maps between CreatePresignedUrlsResponse and a JSON object whose "presigned_url_details" array
 * is handled by a list adapter obtained from Moshi for PresignedUrlDetail elements. fromJson walks
 * every key and keeps only the known one. It checks for absence only after the object closes.
 * toJson refuses a null response before writing anything.
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
class CreatePresignedUrlsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreatePresignedUrlsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("presigned_url_details")

    /**
     * The third argument is the Kotlin property name, which Moshi puts in its message if no
     * adapter can be created for this list type.
     */
    private val listOfPresignedUrlDetailAdapter: JsonAdapter<List<PresignedUrlDetail>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, PresignedUrlDetail::class.java), emptySet(),
            "presignedUrlDetails")

    override fun fromJson(reader: JsonReader): CreatePresignedUrlsResponse {
        var presignedUrlDetails: List<PresignedUrlDetail>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> presignedUrlDetails = listOfPresignedUrlDetailAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("presignedUrlDetails", "presigned_url_details", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognized keys are dropped together with their values, so extra fields in
                    // the response do not make parsing fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreatePresignedUrlsResponse(
                presignedUrlDetails = presignedUrlDetails
                        ?: throw Util.missingProperty("presignedUrlDetails", "presigned_url_details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreatePresignedUrlsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("presigned_url_details")
        listOfPresignedUrlDetailAdapter.toJson(writer, value.presignedUrlDetails)
        writer.endObject()
    }

    /**
     * 49 is the exact length of "GeneratedJsonAdapter(CreatePresignedUrlsResponse)": 21 + 27 + 1
     * characters.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CreatePresignedUrlsResponse").append(')')
    }
}
