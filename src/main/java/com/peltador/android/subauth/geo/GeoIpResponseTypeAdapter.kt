/*
 * Converts GeoIPResponse to and from a JSON object with the keys response_code and country.
 * Reading starts from 200 and null and overwrites each value whose key is present. Writing leaves
 * out country when it is null, so a written response reads back equal.
 */
package com.peltador.android.subauth.geo

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class GeoIpResponseTypeAdapter : TypeAdapter<GeoIPResponse>() {

    override fun read(json: JsonReader): GeoIPResponse =
        json.parseResponse().let { (responseCode, country) ->
            GeoIPResponse(responseCode, country)
        }

    private fun JsonReader.parseResponse(): Pair<Int, String?> {
        // These defaults stand when a key is missing, so {} reads as code 200 with a null country.
        var responseCode = 200
        var country: String? = null

        beginObject()
        while (hasNext()) {
            when (peek()) {
                // An unrecognized name consumes nothing more here. On the next pass peek() sees a
                // value token, not NAME, and skipValue discards it.
                JsonToken.NAME -> when (nextName()) {
                    "response_code" -> {
                        peek()
                        responseCode = nextInt()
                    }
                    "country" -> {
                        peek()
                        country = nextString()
                    }
                }
                else -> skipValue()
            }
        }
        endObject()
        return responseCode to country
    }

    override fun write(out: JsonWriter, value: GeoIPResponse?) {
        // A null response is written as JSON null instead of an object.
        value?.let { out.writeResponse(it) } ?: out.nullValue()
    }

    private fun JsonWriter.writeResponse(response: GeoIPResponse) {
        beginObject()
        name("response_code")
        value(response.responseCode)
        response.country?.let {
            name("country")
            value(it)
        }
        endObject()
    }
}
