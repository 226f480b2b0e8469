/*
 * Bundles playback state, media item and session queue into one Triple, in that order, so they
 * travel together as a single value.
 */
package com.peltador.android.media.audio

import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.peltador.android.media.common.NYTMediaItem

private fun combineTriple(
    playbackState: PlaybackStateCompat,
    mediaItem: NYTMediaItem,
    queue: List<MediaSessionCompat.QueueItem>
): Triple<PlaybackStateCompat, NYTMediaItem, List<MediaSessionCompat.QueueItem>> =
    Triple(playbackState, mediaItem, queue)
