/*
 * Converts values to and from HTTP bodies through a format object. Each subclass builds an OkHttp
 * RequestBody for a media type from a value and parses a ResponseBody back into a value.
 * getSerializer looks up a KSerializer for a reflected Type in the format's module.
 */
package unnamed

import java.lang.reflect.Type

import kotlinx.serialization.KSerializer

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

sealed class BodyConverter {
    abstract fun toRequestBody(mediaType: MediaType, serializer: EncodingStrategy<Any?>, value: Any?): RequestBody

    abstract fun parseResponse(deserializer: DecodingStrategy<Any?>, body: ResponseBody): Any?

    abstract val format: ConverterFormat

    fun getSerializer(type: Type): KSerializer<Any> {
        return serializerFor(format.module, type)
    }

    class ResolverConverter(override val format: MediaKeyResolver) : BodyConverter() {
        override fun parseResponse(deserializer: DecodingStrategy<Any?>, body: ResponseBody): Any? {
            // The whole body is read as one string before the format turns it into a value.
            return format.resolveValue(deserializer, body.string())
        }

        override fun toRequestBody(mediaType: MediaType, serializer: EncodingStrategy<Any?>, value: Any?): RequestBody {
            return RequestBody.create(mediaType, format.resolveKey(serializer, value))
        }
    }
}
