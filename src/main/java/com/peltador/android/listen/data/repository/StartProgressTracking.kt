/*
 * Bundles a playback state and its media item into one Pair, unchanged.
 */
package com.peltador.android.listen.data.repository

import android.support.v4.media.session.PlaybackStateCompat
import com.peltador.android.media.common.NYTMediaItem

internal fun progressPair(compat: PlaybackStateCompat, item: NYTMediaItem) =
    Pair(compat, item)
