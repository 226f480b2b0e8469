/*
 * Supplies a remembered scroll observer that hides the software keyboard whenever nested scrolling
 * reports DOWN.
 */
@file:JvmName("DirectionScrollObserverKt")

package com.peltador.android.utils.composeutils.scrollobserver

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

@Composable
fun rememberCloseKeyboardScrollObserver(): DirectionScrollObserver {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on the controller, so a new controller gets a fresh observer. A null controller turns
    // hiding into a no-op.
    return remember(keyboardController) {
        DirectionScrollObserver {
            if (it == DirectionScrollObserver.Direction.DOWN) keyboardController?.hide()
        }
    }
}
