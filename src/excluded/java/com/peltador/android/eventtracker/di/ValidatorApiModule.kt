/*
 * Registers the bindings behind ValidatorApi into a module it is given. The class is itself a
 * function of a KoinModule, so a caller applies it to a module to add these bindings.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.validator.fetcher.ValidatorApi
import com.peltador.android.external.store3.base.c
import com.peltador.android.external.store3.base.e
import com.peltador.android.external.store3.base.f
import com.peltador.android.external.store3.base.impl.c0
import com.peltador.android.external.store3.base.impl.x
import unnamed.KoinModule

@Suppress("ClassName")
internal class ValidatorApiModule(private val dependencies: DefaultDependencies) :
  (KoinModule) -> Unit {

  override fun invoke(module: KoinModule) {
    with(module) {

      // Two bindings here use single and the other four use factory. Of those factories, only the
      // fetcher and store-impl definitions receive the dependencies passed to the constructor.
      single<c0>(definition = StoreDefinition)

      factory<c>(definition = FetcherDefinition(dependencies))

      factory<f>(definition = StoreInterfaceDefinition)

      factory<e>(definition = StoreBaseDefinition)

      factory<x>(definition = StoreImplDefinition(dependencies))

      single<ValidatorApi>(definition = ValidatorApiDefinition)
    }
  }
}
