/*
 * Lets Retrofit send and receive bodies declared exactly as String as plain text. Returning null
 * for any other type makes Retrofit ask the next registered converter factory.
 */
package com.peltador.android.subauth.util

import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class TextPlainConverterFactory : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<String, RequestBody>? {
        // This compares the Type with the raw String class, so a parameterized type such as
        // List<String> does not match.
        return if (String::class.java == type) StringRequestBodyConverter else null
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, String>? {
        return if (String::class.java == type) StringResponseBodyConverter else null
    }

    private object StringRequestBodyConverter : Converter<String, RequestBody> {
        override fun convert(value: String): RequestBody {
            return value.toRequestBody(mediaType)
        }
    }

    private object StringResponseBodyConverter : Converter<ResponseBody, String> {
        override fun convert(body: ResponseBody): String {
            // OkHttp's string() reads the whole body into memory and closes it, decoding with the
            // Content-Type charset or UTF-8 by default.
            return body.string()
        }
    }

    companion object {
        private val TEXT_PLAIN = "text/plain".toMediaTypeOrNull()
        val mediaType get() = TEXT_PLAIN
    }
}
