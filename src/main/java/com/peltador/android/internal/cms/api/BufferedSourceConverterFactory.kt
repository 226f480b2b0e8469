/*
 * Lets Retrofit return raw BufferedSource responses by routing only that exact type to
 * BufferedSourceConverter.
 */
package com.peltador.android.internal.cms.api

import java.lang.reflect.Type
import okhttp3.ResponseBody
import okio.BufferedSource
import retrofit2.Converter
import retrofit2.Retrofit

class BufferedSourceConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Returning null lets Retrofit try the next registered factory for every other type.
        return if (BufferedSource::class.java == type) {
            BufferedSourceConverter
        } else null
    }
}
