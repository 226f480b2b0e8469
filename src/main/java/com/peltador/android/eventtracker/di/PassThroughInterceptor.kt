/*
 * Hands each request unchanged to the rest of the OkHttp chain.
 */
package com.peltador.android.eventtracker.di

import okhttp3.Interceptor
import okhttp3.Response

internal object PassThroughInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
