/*
 * Retrofit converter factory that handles only String bodies. Requests become text/plain bodies,
 * and responses are read whole into a String. For any other type it returns null, so Retrofit
 * tries the next factory.
 */
package unnamed

import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class StringConverterFactory : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<String, RequestBody>? {
        return if (String::class.java == type) {
            Converter(::createRequestBody)
        } else {
            null
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return if (String::class.java == type) {
            Converter(::readString)
        } else {
            null
        }
    }

    companion object {
        private val PLAIN_TEXT_MEDIA_TYPE = "text/plain".toMediaTypeOrNull()
        private fun readString(responseBody: ResponseBody): String {
            // string() reads the whole body into memory, decodes it with the body's charset, and
            // closes the body.
            return responseBody.string()
        }

        private fun createRequestBody(str: String): RequestBody {
            // Without a charset in the media type, the text is encoded as UTF-8.
            return str.toRequestBody(PLAIN_TEXT_MEDIA_TYPE)
        }
    }
}
