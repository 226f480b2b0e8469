/*
 * Composition local for the SavedStatusHandler; reading it when no ancestor provides one throws an
 * error.
 */
package com.peltador.android.unfear.reader

import androidx.compose.runtime.compositionLocalOf

val LocalSavedStatusHandler = compositionLocalOf<SavedStatusHandler> {
    error("No SavedStatusHandler found!")
}
