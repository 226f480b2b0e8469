/*
 * Composition local for an optional SectionNavigationHandler, which defaults to null when nothing
 * provides one.
 */
package com.peltador.android.unfear.reader.handlers

import androidx.compose.runtime.compositionLocalOf

val LocalSectionNavigationHandler = compositionLocalOf<SectionNavigationHandler?> {
    null
}
