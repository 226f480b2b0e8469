/*
 * Builds a WebviewEngine as the JavascriptEngine, resolving its single constructor argument from
 * the Koin scope by the type that constructor declares.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.engine.JavascriptEngine
import com.peltador.android.eventtracker.engine.WebviewEngine
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object WebviewEngineFactory : (Scope, ParametersHolder) -> JavascriptEngine {
  override fun invoke(p1: Scope, p2: ParametersHolder): JavascriptEngine {
    return WebviewEngine(p1.get())
  }
}
