/*
 * Pairs the queue list, as first, with the recommended list, as second.
 */
package com.peltador.android.media.audio

import com.peltador.android.listen.domain.model.Episode

private fun pairLists(
    queue: List<Episode>,
    recommended: List<Episode>
): Pair<List<Episode>, List<Episode>> = queue to recommended
