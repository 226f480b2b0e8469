/*
 * Creates a Moshi instance with no custom adapters, only the built-in ones that Moshi.Builder
 * provides.
 */
package com.peltador.android.eventtracker.di

import com.squareup.moshi.Moshi
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object MoshiFactory : (Scope, ParametersHolder) -> Moshi {
  override fun invoke(p1: Scope, p2: ParametersHolder): Moshi = Moshi.Builder().build()
}
