/*
 * Builds a WebviewHost around a new WebView with JavaScript enabled, using the Context looked up
 * from the scope.
 */
package com.peltador.android.eventtracker.di

import android.content.Context
import android.webkit.WebView
import com.peltador.android.eventtracker.engine.WebviewHost
import org.koin.core.scope.Scope
import unnamed.InjectionParameters

internal object JavascriptEngineDefinition : Function2<Scope, InjectionParameters, WebviewHost> {
    /**
     * The WebView is created inside invoke, so this definition must be resolved on the UI thread.
     */
    override fun invoke(scope: Scope, params: InjectionParameters): WebviewHost =
        WebView(scope.get<Context>(Context::class, null, null))
            .apply { settings.javaScriptEnabled = true }
            .let(WebviewHost.Companion::create)
}
