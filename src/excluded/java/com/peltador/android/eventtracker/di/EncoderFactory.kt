package com.peltador.android.eventtracker.di

import org.koin.core.scope.Scope
import unnamed.DefaultEncoder
import unnamed.DefinitionParameters
import unnamed.Encoder

object EncoderFactory : (Scope, DefinitionParameters) -> Encoder {
  /**
   * Registered as a singleton, so one DefaultEncoder is shared by all users.
   */
  override fun invoke(p1: Scope, p2: DefinitionParameters): Encoder = DefaultEncoder()
}
