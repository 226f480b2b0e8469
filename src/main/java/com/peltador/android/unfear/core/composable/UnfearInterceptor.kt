package com.peltador.android.unfear.core.composable

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Sees what the design system's layouts show and what the reader taps in them, so a screen can
 * report it: [onShown] once for each module (by its name) a layout puts on screen, [onClick] with
 * the uri of each tap.
 */
interface UnfearInterceptor {
    fun onShown(moduleName: String)

    fun onClick(moduleName: String, uri: String)
}

/** The interceptor of the composition; none unless a screen provides one. */
val LocalUnfearInterceptor = staticCompositionLocalOf<UnfearInterceptor?> { null }
