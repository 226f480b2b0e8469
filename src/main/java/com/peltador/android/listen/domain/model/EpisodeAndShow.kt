/*
 * Pairs an episode with its show, where the show may be null.
 */
package com.peltador.android.listen.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class EpisodeAndShow(val episode: Episode, val show: Show?)
