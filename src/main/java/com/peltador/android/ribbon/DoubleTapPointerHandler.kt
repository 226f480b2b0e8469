/*
 * Listens for double taps on a pointer input area and runs a suspend callback for each one.
 */
package com.peltador.android.ribbon

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class DoubleTapPointerHandler(
    private val scope: CoroutineScope,
    private val onDoubleTapLogo: suspend () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The onDoubleTap callback can't suspend, so each double tap launches the callback in the
        // given scope.
        detectTapGestures(onDoubleTap = { scope.launch { onDoubleTapLogo() } })
    }
}
