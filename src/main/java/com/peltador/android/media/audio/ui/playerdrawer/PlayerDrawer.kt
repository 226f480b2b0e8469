/*
 * Draws the expanded audio player as one lazy list: a collapse button, the now-playing block built
 * from PlayerDrawerState, then one row per queued episode. Every callback comes from the state or
 * from the queue item itself, so these composables only read data and forward taps. They keep no
 * state of their own, and the same input always gives the same UI.
 */
package com.peltador.android.media.audio.ui.playerdrawer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.peltador.android.media.audio.ui.playerdrawer.listenqueue.EpisodeQueueItemUi
import com.peltador.android.media.util.formatMillisecondsToTime
import unnamed.PlayerDrawerState

/**
 * The expanded audio player: the loaded item's artwork, title and show, its progress, play/pause,
 * save and more options, then the listen queue. [onCollapse] closes the drawer.
 */
@Composable
fun PlayerDrawer(playerState: PlayerDrawerState, onCollapse: () -> Unit, modifier: Modifier = Modifier) {
    // One LazyColumn holds the header and the queue, so the now-playing block scrolls away with
    // the list.
    LazyColumn(modifier = modifier.fillMaxSize()) {
        item {
            IconButton(onClick = onCollapse) {
                Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
        }
        item { NowPlaying(playerState) }
        // Rows are keyed by episodeUri, so they keep their identity when the queue reorders. Lazy
        // list keys must be unique, so the queue cannot hold the same episodeUri twice.
        itemsIndexed(playerState.queue, key = { _, item -> item.episodeUri }) { _, item ->
            QueueItem(item)
        }
    }
}

@Composable
private fun NowPlaying(state: PlayerDrawerState) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // With no artwork URL no image or placeholder is drawn. When there is one, it is cropped
        // to a full-width square.
        state.artworkUrl?.let { url ->
            AsyncImage(
                model = url,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            )
        }
        // Long titles are cut to two lines with an ellipsis.
        Text(state.title, style = MaterialTheme.typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
        // The subtitle line is left out when it is null.
        state.subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        // The lambda form reads the progress fraction when drawing, so a new position only redraws
        // the bar.
        LinearProgressIndicator(progress = { state.progress }, modifier = Modifier.fillMaxWidth())
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Position and duration are both in milliseconds and are shown at the two ends of the
            // bar.
            Text(state.positionMs.formatMillisecondsToTime(), style = MaterialTheme.typography.labelSmall)
            Text(state.durationMs.formatMillisecondsToTime(), style = MaterialTheme.typography.labelSmall)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = state.onSave) {
                Icon(Icons.Filled.BookmarkBorder, contentDescription = null)
            }
            // While loading, a spinner replaces the play button, so playback cannot be toggled
            // until loading ends.
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(48.dp))
            } else {
                IconButton(onClick = state.onPlayPause, modifier = Modifier.size(64.dp)) {
                    // The icon shows the action a tap would take: pause while playing, play
                    // otherwise.
                    Icon(
                        if (state.isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                    )
                }
            }
            IconButton(onClick = state.onMore) {
                Icon(Icons.Filled.MoreVert, contentDescription = null)
            }
        }
    }
}

@Composable
private fun QueueItem(item: EpisodeQueueItemUi) {
    // The whole row is clickable and passes its own episodeUri to onPlay. The padding comes after
    // clickable, so the tap area and ripple include it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { item.onPlay(item.episodeUri) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(model = item.image, contentDescription = null, modifier = Modifier.size(48.dp))
        // Weight 1 gives the text the remaining width, which keeps the playing marker at the row's
        // end.
        Column(modifier = Modifier.weight(1f)) {
            // The kicker line is shown only when present.
            item.kicker?.let { Text(it, style = MaterialTheme.typography.labelSmall) }
            Text(item.title, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text(item.duration, style = MaterialTheme.typography.labelSmall)
        }
        // The play icon marks the row of the episode now playing.
        if (item.playing) {
            Icon(Icons.Filled.PlayArrow, contentDescription = null)
        }
    }
}
