/*
 * Builds an OkHttpClient with both interceptors from the module's dependencies, logging first, and
 * a disk cache in the application's cache directory.
 */
package com.peltador.android.eventtracker.di

import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
class OkHttpClientFactory(private val module: SharedModule)
  : (Scope, ParametersHolder) -> OkHttpClient {
  override fun invoke(p1: Scope, p2: ParametersHolder): OkHttpClient =
    OkHttpClient().newBuilder()
      .addInterceptor(module.dependencies.getLoggingInterceptor())
      .addInterceptor(module.dependencies.getInterceptor())
      .apply {
        // 2 * 1024 * 1024 = 2,097,152 bytes, a 2 MiB cap; the product fits in Int before toLong
        // widens it.
        val cacheSize = (2 * 1024 * 1024).toLong()
        cache(Cache(module.dependencies.getApplication().cacheDir, cacheSize))
      }.build()
}
