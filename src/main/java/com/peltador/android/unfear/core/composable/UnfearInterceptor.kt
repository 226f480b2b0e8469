package com.peltador.android.unfear.core.composable

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Sees what the design system's layouts show, so a screen can report it: [onShown] once for each
 * module (by its name) a layout puts on screen.
 */
interface UnfearInterceptor {
    fun onShown(moduleName: String)
}

/** The interceptor of the composition; none unless a screen provides one. */
val LocalUnfearInterceptor = staticCompositionLocalOf<UnfearInterceptor?> { null }
