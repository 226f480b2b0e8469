/*
 * A Retrofit converter that hands back the response body's okio source without reading it.
 */
package com.peltador.android.internal.cms.api

import okhttp3.ResponseBody
import okio.BufferedSource
import retrofit2.Converter

internal object BufferedSourceConverter : Converter<ResponseBody, BufferedSource> {
    override fun convert(value: ResponseBody) = value.source()
}
