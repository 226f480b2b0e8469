/*
 * Extensions for building an OkHttp client: one turns a request-editing function into an
 * interceptor, one registers an array of interceptors in array order, and one adds a header only
 * when its value is present.
 */
package com.peltador.android.internal.graphql.interceptor

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.jvm.functions.Function1
fun OkHttpClient.Builder.addRequestInterceptor(f: Function1<in Request.Builder, Unit>): OkHttpClient.Builder {
    return this.addInterceptor { chain ->
        val it = chain.request().newBuilder()
        f.invoke(it)
        val build = it.build()
        chain.proceed(build)
    }

}

fun OkHttpClient.Builder.addInterceptors(interceptors: Array<out Interceptor>): OkHttpClient.Builder {
    interceptors.forEach { addInterceptor(it) }
    return this
}

fun Request.Builder.addHeaderIfAvailable(name: String, value: String?): Request.Builder? {
    // When value is null nothing is added and null is returned; otherwise addHeader appends,
    // keeping any existing header of that name.
    return value?.let { addHeader(name, it) }
}
