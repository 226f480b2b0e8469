/*
 * Wraps an AudioFabAlignmentHandler as a one-argument function of Alignment, forwarding each
 * invocation to the handler's onFabMoved. The reference metadata names that method and its
 * signature.
 */
package com.peltador.android

import androidx.compose.ui.Alignment
import com.peltador.android.media.audio.ui.AudioFabAlignmentHandler
import kotlin.jvm.internal.FunctionReferenceImpl

private class FabAlignmentReference(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    AudioFabAlignmentHandler::class.java,
    "onFabMoved",
    "onFabMoved(Landroidx/compose/ui/Alignment;)V",
    0
), (Alignment) -> Any? {
    /**
     * The receiver given at construction must be an AudioFabAlignmentHandler, or this cast throws
     * ClassCastException.
     */
    fun handleFabMoved(alignment: Alignment) {
        (receiver as AudioFabAlignmentHandler).onFabMoved(alignment)
    }

    override fun invoke(p1: Alignment) {
        handleFabMoved(p1)
    }
}
