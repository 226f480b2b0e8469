/*
 * Returns the render state unchanged, or as a copy with its cues emptied.
 */
package com.peltador.android.media.audio

import unnamed.VideoRenderState

internal object VideoRenderStateTransform {
    suspend fun invokeRenderState(state: VideoRenderState, keep: Boolean): VideoRenderState {
        if (keep) return state
        return state.copy(cues = emptyList())
    }
}
