/*
 * Small OkHttp helpers: wrap a Request.Builder lambda as an interceptor that proceeds with the
 * rewritten request, add an array of interceptors in order, and add a header only when its value
 * is non-null.
 */
package com.peltador.android.apollo

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

internal inline fun OkHttpClient.Builder.addRequestInterceptor(
    crossinline f: Request.Builder.() -> Unit
): OkHttpClient.Builder = addInterceptor { chain ->
    chain.modifyRequest(f)
}

internal inline fun Interceptor.Chain.modifyRequest(f: Request.Builder.() -> Unit) =
    request().newBuilder()
        .apply(f)
        .build()
        .let(this::proceed)

internal fun OkHttpClient.Builder.addInterceptors(interceptors: Array<out Interceptor>) = apply {
    for (i in interceptors) this.addInterceptor(i)
}

internal fun Request.Builder.addHeaderIfAvailable(name: String, value: String?) =
    value?.let { addHeader(name, value) }
