/*
 * Creates a NetworkScriptFetcher keyed by BarCode, taking its base URL from the validator
 * configuration and its API, inflater, engine, result decoder, JSON adapter and encoder from the
 * Koin scope.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.validator.fetcher.NetworkScriptFetcher
import com.peltador.android.external.store3.base.Fetcher
import com.peltador.android.external.store.base.impl.BarCode
import okio.h
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
class NetworkScriptFetcherFactory(private val validatorApiModule: ValidatorApiModule) :
  (Scope, ParametersHolder) -> Fetcher<h, BarCode> {
  /**
   * Each p1.get() resolves by the constructor parameter's declared type, so every one of those
   * types must already be registered, or Koin fails when the fetcher is built.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): Fetcher<h, BarCode> = NetworkScriptFetcher(
    baseUrl = validatorApiModule.dependencies.getConfiguration().getBaseUrl(),
    validatorApi = p1.get(),
    inflater = p1.get(),
    engine = p1.get(),
    resultDecoder = p1.get(),
    resultJsonAdapter = p1.get(),
    encoder = p1.get()
  )
}
