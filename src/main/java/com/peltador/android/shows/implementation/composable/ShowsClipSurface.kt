/*
 * Builds, configures and shows a looping video clip with system-styled captions, falling back to a
 * headshot image. rememberClipPlayer creates one player per URL through a replaceable factory,
 * applies play and mute flags in an effect, and returns null once playback errors.
 * ShowsClipSurface draws that player, or the image when there is no player or no frame yet.
 * ShowsClipCaptions wires cue and caption-style listeners to a shared SubtitleView and removes
 * them through CaptionsDisposable.
 */
package com.peltador.android.shows.implementation.composable

import android.content.Context
import android.view.accessibility.CaptioningManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.SubtitleView
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.SURFACE_TYPE_TEXTURE_VIEW
import androidx.media3.ui.compose.modifiers.resizeWithContentScale
import androidx.media3.ui.compose.state.rememberPresentationState
import unnamed.HeadshotImage
import unnamed.Logger

/**
 * Static local whose default builds an ExoPlayer; wrapping callers in a CompositionLocalProvider
 * substitutes another factory.
 */
@OptIn(UnstableApi::class)
internal val LocalClipPlayerFactory = staticCompositionLocalOf<(Context) -> Player> {
    ::buildClipPlayer
}

@OptIn(UnstableApi::class)
@Composable
fun rememberClipPlayer(
    videoUrl: String?,
    playing: Boolean,
    muted: Boolean
): Player? {
    val context = LocalContext.current
    val createPlayer = LocalClipPlayerFactory.current

    // Keyed only on the URL, so a new player is built just when the URL changes; a null URL or a
    // build failure yields null.
    val player = remember(videoUrl) {
        videoUrl?.let { url ->
            runCatching {
                createPlayer(context).apply {
                    setMediaItem(buildMediaItem(url))
                    repeatMode = Player.REPEAT_MODE_ALL
                    prepare()
                }
            }
                .onFailure { Logger.log(it, "Failed to build Shows clip player") }
                .getOrNull()
        }
    }

    // Releases the previous player when the URL swaps in a new one, and the current one when this
    // leaves composition.
    DisposableEffect(player) {
        onDispose {
            player?.release()
        }
    }
    val hasPlayerError = rememberHasPlayerError(player)

    // Re-runs whenever the player, mute or play flag changes, so toggling mute never rebuilds the
    // player.
    LaunchedEffect(player, muted, playing) {
        player?.apply {
            // Only take audio focus while the clip is audible.
            setAudioAttributes(AudioAttributes.DEFAULT, !muted)
            // Volume zero silences the clip even though playback continues.
            volume = if (muted) 0f else 1f
            playWhenReady = playing
        }
    }

    // An errored player is hidden from callers but stays alive until the effect above releases it.
    return if (player != null && !hasPlayerError) player else null
}

/**
 * The flag is tied to key, which defaults to the player, so a new player starts with no error.
 */
@Composable
private fun rememberHasPlayerError(player: Player?, key: Any? = player): Boolean {
    val error = remember(key) { mutableStateOf(false) }
    // Once set, the flag stays true until the key changes, since no callback here clears it.
    DisposableEffect(player, key) {
        val listener = object : Player.Listener {
            override fun onPlayerError(exception: PlaybackException) {
                error.value = true
            }
        }
        player?.addListener(listener)
        onDispose {
            player?.removeListener(listener)
        }
    }
    return error.value
}

/**
 * Handling audio becoming noisy lets ExoPlayer pause when the audio output is disconnected.
 */
@OptIn(UnstableApi::class)
private fun buildClipPlayer(context: Context): Player = ExoPlayer.Builder(context)
    .setHandleAudioBecomingNoisy(true)
    .build()

/**
 * The 20 000 ms target offset only affects live streams; other media ignore the live
 * configuration.
 */
@OptIn(UnstableApi::class)
private fun buildMediaItem(videoUrl: String) = MediaItem.Builder()
    .setUri(videoUrl)
    .apply {
        // Query strings are dropped before the check, so "clip.m3u8?sig=abc" becomes "clip.m3u8"
        // and is marked HLS; other URLs leave type detection to the player.
        if (videoUrl.substringBefore('?').endsWith(".m3u8")) {
            setMimeType(MimeTypes.APPLICATION_M3U8)
        }
    }
    .setLiveConfiguration(
        MediaItem.LiveConfiguration.Builder()
            .setTargetOffsetMs(20_000L)
            .build()
    )
    .build()

@UnstableApi
@Composable
fun ShowsClipSurface(
    imageUrl: String,
    professionalId: String,
    player: Player?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.fillMaxSize().clipToBounds()
    ) {
        // Called before the null check so composition calls stay the same whether or not a player
        // exists.
        val playerState = rememberPresentationState(player)
        if (player != null) {
            PlayerSurface(
                player = player,
                surfaceType = SURFACE_TYPE_TEXTURE_VIEW,
                modifier = Modifier
                    .resizeWithContentScale(contentScale, playerState.videoSizeDp)
                    .fillMaxSize(),
            )
            ShowsClipCaptions(player = player)
        }
        // The image is drawn last in the Box, so it covers both the video and captions while
        // coverSurface is true.
        val showPlaceholder = player == null || playerState.coverSurface
        if (showPlaceholder) {
            HeadshotImage(imageUrl, professionalId, Modifier.fillMaxSize())
        }
    }
}

@UnstableApi
@Composable
private fun ShowsClipCaptions(player: Player, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // One view per context is reused across players; only the listeners are rewired.
    val captionView = remember(context) { SubtitleView(context) }
    DisposableEffect(player, captionView) {
        val captioningManager = context.getSystemService(CaptioningManager::class.java)
        // Re-applies the user's system caption preferences to the caption view.
        val updateCaptionStyle = {
            captionView.setUserDefaultStyle()
            captionView.setUserDefaultTextSize()
        }
        val captionStyleListener = CaptionStyleListener(updateCaptionStyle)

        val cueListener = CueListener(captionView)

        // Applies the current style and copies existing cues up front, so the view is correct
        // before any change callback fires.
        updateCaptionStyle()
        captionView.setCues(player.currentCues.cues)

        captioningManager?.addCaptioningChangeListener(captionStyleListener)
        player.addListener(cueListener)

        // Returning this object directly supplies the effect's cleanup in place of an onDispose
        // block.
        CaptionsDisposable(player, cueListener, captioningManager, captionStyleListener)
    }

    AndroidView(factory = { captionView }, modifier = modifier.fillMaxSize())
}
