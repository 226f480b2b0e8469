/*
 * Shows one feed snippet as a 2:3 card that plays looping media through an ExoPlayer the
 * composable owns. A mute toggle, an optional loading indicator and a header with show thumbnail,
 * label and title sit on top of the media. The player is built once, prepared once and released
 * when the card leaves composition, while muted and playWhenReady are pushed onto it at every
 * recomposition. Each tap goes upward through a callback carrying the snippetId or the show url,
 * so the caller owns play, mute and navigation state.
 */
package com.peltador.android.listen.implementation.listenfeed.composable.snippets

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.modifiers.resizeWithContentScale
import androidx.media3.ui.compose.state.rememberPresentationState
import unnamed.IconDrawables
import unnamed.LoadingIndicator
import unnamed.ShowMiniLockup
import unnamed.ShowThumbnail
import unnamed.SoundDrawables
import unnamed.SpacingTokens
import unnamed.StyledText
import unnamed.TplColors
import unnamed.TypographyTokens
import unnamed.qea

/**
 * Apart from the player this holds no state: when onMuteChanged(true) fires, the icon and volume
 * change only once the caller passes muted = true back in.
 */
@Composable
fun SnippetElement(
    item: ShowMiniLockup?,
    title: String,
    label: String,
    snippetId: String,
    mediaUrl: String,
    playWhenReady: Boolean,
    showLoading: Boolean,
    muted: Boolean,
    showVideoSurface: Boolean,
    onSnippetClick: (String) -> Unit,
    onPlay: (String) -> Unit,
    onMuteChanged: (Boolean) -> Unit,
    onPlayClick: (String) -> Unit,
    onItemClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // remember has no keys, so the player and its one media item are made on first composition
    // with the mediaUrl of that moment; REPEAT_MODE_ALL restarts the item at its end so the
    // snippet loops.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.Builder().setUri(mediaUrl).build())
            repeatMode = Player.REPEAT_MODE_ALL
        }
    }

    // Tracks the video size so resizeWithContentScale can fit the surface to the video.
    val presentationState = rememberPresentationState(exoPlayer)
    // Set on every recomposition, so the volume follows the current flag: 0 when muted, half
    // volume otherwise.
    exoPlayer.volume = if (muted) 0f else 0.5f
    // Playback starts or pauses whenever the caller flips this flag.
    exoPlayer.playWhenReady = playWhenReady
    val colors = Pair(TplColors.swatch14.color, TplColors.swatch01.color)

    // Shared by the placeholder and the player surface
    val surfaceModifier = Modifier
        .resizeWithContentScale(ContentScale.Fit, presentationState.videoSizeDp)
        .fillMaxSize()
        .aspectRatio(2f / 3f)
        .clickable { onPlay(snippetId) }
        .background(color = Color(0xFFEBEBEB))

    // Keyed on Unit, so prepare runs once, after the first composition, and loads the media item
    // set above.
    LaunchedEffect(Unit) {
        exoPlayer.prepare()
    }

    // Paired with the remember above: once the card leaves composition the player is released and
    // must not be used again.
    DisposableEffect(key1 = Unit) {
        onDispose {
            exoPlayer.release()
        }
    }

    // Box draws children in order, so the surface sits at the bottom and the mute button, loading
    // indicator and header lie over it.
    Box(
        modifier = modifier
            .wrapContentSize()
            .aspectRatio(2f / 3f)
            .clip(RoundedCornerShape(SpacingTokens.small)),
        contentAlignment = Alignment.Center
    ) {
        // Video Or Audio Surface
        Crossfade(targetState = showVideoSurface) { showVideo ->
            if (showVideo) {
                // The real video output, shown only when the caller asks for video.
                PlayerSurface(exoPlayer, surfaceModifier)
            } else {
                // Without video, an empty box with the same size, tap-to-play and background keeps
                // the card's layout, while the player can still play sound.
                Box(surfaceModifier)
            }
        }

        // Mute Button
        Crossfade(
            targetState = muted,
            modifier = Modifier
                .padding(SpacingTokens.medium)
                .align(Alignment.BottomEnd)
                .size(SpacingTokens.buttonSize)
                .clickable { onMuteChanged(!muted) }
        ) { _muted ->
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(colors.first.copy(alpha = 0.7f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The icon follows the crossfaded _muted value, so it fades between states; a tap
                // anywhere on the padded button sends the inverse of muted.
                qea.e(
                    painter = painterResource(id = if (_muted) SoundDrawables.ic_sound_muted else SoundDrawables.ic_sound_unmuted),
                    contentDescription = if (muted) "Unmute" else "Mute",
                    modifier = Modifier
                        .padding(SpacingTokens.small)
                        .size(44.dp),
                    tint = colors.second
                )
            }
        }

        // Shown only while the caller says so; nothing here watches the player's buffering.
        if (showLoading) {
            LoadingIndicator()
        }

        // Header row over a dark top gradient
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(Color(0xFF121212).copy(alpha = 0.6f), Color(0)),
                        start = Offset(0f, 0f),
                        end = Offset(0f, Float.POSITIVE_INFINITY)
                    )
                )
                .align(Alignment.TopCenter)
        ) {
            // The header Box behind this row draws a vertical gradient from part-opaque dark at
            // the top to Color(0), which is fully transparent; the infinite end offset stretches
            // it over the box's height.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(SpacingTokens.medium)
                    .align(Alignment.TopCenter),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no show, no thumbnail is drawn and the text column starts at the row's
                // padded edge.
                if (item != null) {
                    ShowThumbnail(
                        item.imageUrl,
                        item.name,
                        modifier = Modifier
                            .size(SpacingTokens.thumbnailSize)
                            .clickable { onItemClick(item.url) }
                            .align(Alignment.Top)
                    )
                }
                // Weights 8 and 1 split the width left after the thumbnail and spacing, so the
                // text gets eight ninths and the trailing icon one ninth.
                Column(
                    modifier = Modifier
                        .weight(8f)
                        .padding(start = SpacingTokens.extraSmall)
                        .clickable { onSnippetClick(snippetId) },
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.small),
                    horizontalAlignment = Alignment.Start
                ) {
                    StyledText(
                        text = label,
                        style = TypographyTokens.title16.copy(fontWeight = FontWeight.Bold),
                        color = colors.second
                    )
                    // The title is shown uppercased whatever case it is passed in.
                    StyledText(
                        text = title.uppercase(),
                        style = TypographyTokens.overline11Spaced,
                        color = colors.second
                    )
                }
                // This tap goes to onPlayClick, apart from onPlay on the surface and
                // onSnippetClick on the text, so the caller can tell all three apart.
                qea.e(
                    painter = painterResource(id = IconDrawables.ic_more),
                    contentDescription = "PLay animation icon",
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.Top)
                        .padding(top = 2.dp)
                        .clickable { onPlayClick(snippetId) },
                    tint = colors.second
                )
            }
        }
    }
}
