/*
 * Packs the streaming and video-ad flags with the queue/recommended pair into one Triple, keeping
 * that order.
 */
package com.peltador.android.media.audio

import com.peltador.android.listen.domain.model.Episode

private fun tripleFlags(
    streaming: Boolean,
    videoAd: Boolean,
    queueAndRecommended: Pair<List<Episode>, List<Episode>>
): Triple<Boolean, Boolean, Pair<List<Episode>, List<Episode>>> =
    Triple(streaming, videoAd, queueAndRecommended)
