/*
 * Builds the Retrofit implementation of ValidatorApi on the OkHttpClient from the scope, with
 * RxJava2 call adapters and scalar converters so methods can return Rx types with plain string
 * bodies.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.validator.fetcher.ValidatorApi
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import org.koin.core.parameter.ParametersHolder
object ValidatorApiFactory : (Scope, ParametersHolder) -> ValidatorApi {
  override fun invoke(p1: Scope, p2: ParametersHolder): ValidatorApi = Retrofit.Builder().apply {
    client(p1.get<OkHttpClient>())
    baseUrl("https://storage.googleapis.com")
    addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    addConverterFactory(ScalarsConverterFactory.create())
    // With validateEagerly(false), Retrofit checks each interface method only on its first call,
    // so a bad annotation fails at call time, not during create.
    validateEagerly(false)
  }.build().create(ValidatorApi::class.java)
}
