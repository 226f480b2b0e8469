@file:JvmName("OkHttpBuilders")

package unnamed

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/** Adds [interceptors] to this builder in their order. */
fun OkHttpClient.Builder.addInterceptors(vararg interceptors: Interceptor): OkHttpClient.Builder = apply {
    interceptors.forEach { addInterceptor(it) }
}
