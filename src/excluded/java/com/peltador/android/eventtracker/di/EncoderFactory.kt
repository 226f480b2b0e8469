/*
 * Koin factory function that ignores its scope and parameters and returns a new DefaultEncoder on
 * each call.
 */
package com.peltador.android.eventtracker.di

import org.koin.core.scope.Scope
import unnamed.DefaultEncoder
import org.koin.core.parameter.ParametersHolder
import unnamed.Encoder

object EncoderFactory : (Scope, ParametersHolder) -> Encoder {
  override fun invoke(p1: Scope, p2: ParametersHolder): Encoder = DefaultEncoder()
}
