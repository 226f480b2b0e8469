/*
 * Pairs a VideoRenderState with a String-to-Long map, state first.
 */
package com.peltador.android.media.audio

import unnamed.VideoRenderState

private fun pairWithMap(
    state: VideoRenderState,
    positions: Map<String, Long>
): Pair<VideoRenderState, Map<String, Long>> = state to positions
