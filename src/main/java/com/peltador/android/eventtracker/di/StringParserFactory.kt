/*
 * Returns the StringParser object on every call, so all resolutions share one instance, which
 * holds no state of its own.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.external.store3.base.Parser
import okio.BufferedSource
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object StringParserFactory : (Scope, ParametersHolder) -> Parser<BufferedSource, String> {
  override fun invoke(p1: Scope, p2: ParametersHolder): Parser<BufferedSource, String> {
    return StringParser
  }
}
