package com.peltador.android.media.audio.hybrid

/**
 * A binding of the app's graph, built from the hybrid audio handler; the tree shows none of its members.
 */
class PlayAudioCommand(
    private val hybridAudioHandler: HybridAudioHandler,
)
