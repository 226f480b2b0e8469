/*
 * Adds two bean definitions to the root scope of a Koin module: WebviewHost made by
 * WebviewHostFactory and JavascriptEngine made by WebviewEngineFactory, both with no qualifier and
 * no secondary types.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.engine.JavascriptEngine
import com.peltador.android.eventtracker.engine.WebviewHost
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import unnamed.KoinModule

object JavascriptEngineModule : (KoinModule) -> Unit {

  override fun invoke(module: KoinModule) {
    module.defineBeans()
  }

  /**
   * Both definitions are Kind.Factory, so every resolution runs the factory again and returns a
   * fresh object rather than a shared one.
   */
  private fun KoinModule.defineBeans() {

    //webviewHost factory
    rootScope.let { scope ->
      scope.save(
        BeanDefinition(
          scope, WebviewHost::class, null, WebviewHostFactory,
          Kind.Factory, emptyList(), makeOptions(false)
        )
      )
    }

    //webviewEngine factory
    rootScope.let { scope ->
      scope.save(
        BeanDefinition(
          scope, JavascriptEngine::class, null, WebviewEngineFactory,
          Kind.Factory, emptyList(), makeOptions(false)
        )
      )
    }

  }
}
