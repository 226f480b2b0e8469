/*
 * Composables for the cover area of an audio player drawer, which shows either a video surface or
 * a square cover image, with a dimming scrim and bottom controls drawn over it in one Box.
 * PlayerCoverContainer holds a single piece of local state, controlsVisible. Taps flip it and a
 * timed effect clears it, and the scrim, rendition toggle and fullscreen button each read it to
 * decide whether they show. RenditionToggleButton and FullscreenButton keep no state and report
 * clicks upward through callbacks. ShowPromoImage is a separate clickable card that loads an image
 * by URL and falls back to a bundled drawable.
 */
package com.peltador.android.media.audio.ui.playerdrawer.playercover

import android.view.TextureView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Cover of the audio player drawer.
 *
 * Shows the video player when [hasVideo] is true, otherwise the episode cover image from [coverUrl].
 * Tapping the video toggles the overlay controls, which hide again after 3.5 seconds.
 */
@Composable
fun PlayerCoverContainer(
    coverUrl: String,
    videoAspectRatio: Float,
    isPlaying: Boolean,
    isActive: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    captions: List<Any> = emptyList(),
    onPlayerViewReadyForPlayback: (TextureView) -> Unit = {},
    onPlayerViewReleased: () -> Unit = {},
    videoUrl: String? = null,
    hasVideo: Boolean = videoUrl != null,
    isVideoRendition: Boolean = true,
    captionsEnabled: Boolean = true,
    showControlsOnStart: Boolean = false,
    onCaptionsToggle: () -> Unit = {},
    onRenditionToggle: () -> Unit = {},
    onFullscreen: () -> Unit = {},
) {
    // Remembered without keys, so showControlsOnStart only seeds the first composition, and later
    // changes to that parameter do not reset the state.
    var controlsVisible by remember { mutableStateOf(showControlsOnStart) }

    // Keyed on controlsVisible, so every change restarts the effect. Showing the controls starts a
    // fresh 3500 ms countdown, and hiding them cancels any pending one. Hiding at 2 s and showing
    // again gives a full 3.5 s, not the remaining 1.5 s.
    LaunchedEffect(controlsVisible) {
        if (controlsVisible) {
            delay(3500.milliseconds)
            controlsVisible = false
        }
    }

    // Only a playing video rendition reacts to taps by toggling the controls.
    val toggleControlsModifier = if (hasVideo && isVideoRendition) {
        // The null indication means no ripple is drawn over the video when the cover is tapped.
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) {
            // A tap flips the state, so it can hide the controls early as well as show them.
            controlsVisible = !controlsVisible
        }
    } else {
        Modifier
    }

    // The tap modifier comes after the caller's modifier and fillMaxWidth, so the whole cover
    // width is the tap target. Box children are drawn in declaration order, so each later child
    // sits above the earlier ones.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .then(toggleControlsModifier),
    ) {
        // hasVideo defaults to videoUrl != null, but a caller may set it independently of the URL.
        if (hasVideo) {
            // The arguments are positional, so their order here must match VideoPlayer's parameter
            // list exactly.
            VideoPlayer(
                videoAspectRatio,
                isPlaying,
                isActive,
                isLoading,
                onPlayerViewReadyForPlayback,
                onPlayerViewReleased,
                Modifier,
                captions,
                captionsEnabled,
                onCaptionsToggle,
            )
            // The cover stays on top of the video while the audio rendition is selected.
            AnimatedVisibility(
                visible = !isVideoRendition,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // aspectRatio(1f) keeps the cover square whatever videoAspectRatio is, so it may
                // not fully cover a wide video frame.
                Image(
                    painter = rememberAsyncImagePainter(coverUrl),
                    contentDescription = stringResource(R.string.desc_audio_episode_cover),
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                    contentScale = ContentScale.Crop,
                )
            }
        } else {
            // In audio-only mode there is no tap modifier, so nothing here changes controlsVisible
            // and the scrim stays hidden.
            Image(
                painter = rememberAsyncImagePainter(coverUrl),
                contentDescription = stringResource(R.string.desc_audio_episode_cover),
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                contentScale = ContentScale.Crop,
            )
        }

        // matchParentSize sizes the 30% black scrim to the Box without taking part in measuring
        // it.
        AnimatedVisibility(
            visible = hasVideo && controlsVisible,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.3f)),
            )
        }

        // SpaceBetween puts the rendition toggle at the start and the fullscreen button at the
        // end. Fullscreen can only appear when the toggle is also visible, because its condition
        // implies the toggle's.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(CoverPanelTokens.ControlsPaddingHorizontal),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // && binds tighter than ||, so this reads (hasVideo && controlsVisible) ||
            // !isVideoRendition. With the audio rendition selected, the toggle stays visible so
            // the user can switch back. With the video rendition, it shows only while the controls
            // are up.
            AnimatedVisibility(
                visible = hasVideo && controlsVisible || !isVideoRendition,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The controls are hidden before the callback runs, so after switching renditions
                // the overlay starts out hidden.
                RenditionToggleButton(isVideoRendition, {
                    controlsVisible = false
                    onRenditionToggle()
                })
            }

            AnimatedVisibility(
                visible = hasVideo && controlsVisible && isVideoRendition,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The fullscreen button is offered only for the video rendition and only while the
                // controls are up.
                FullscreenButton(onFullscreen)
            }
        }
    }
}

/**
 * Clickable promotional image card, loaded with Coil. The overlay drawable is shown while
 * loading and when loading fails.
 */
@Composable
fun ShowPromoImage(
    imageUrl: String?,
    imageDescription: String,
    modifier: Modifier = Modifier,
    imageSize: Dp = CoverPanelTokens.PromoImageSize,
    callback: () -> Unit = {},
) {
    // The card's onClick makes the whole card the click target. The shadow elevation reuses the
    // corner radius token.
    Card(
        onClick = callback,
        shape = RoundedCornerShape(CoverPanelTokens.PromoImageRadius),
        modifier = modifier
            .shadow(
                elevation = CoverPanelTokens.PromoImageRadius,
                spotColor = ColorTokens.Shadow.toColor(),
                ambientColor = ColorTokens.Shadow.toColor(),
            )
            .size(imageSize),
    ) {
        // The same drawable serves as both the placeholder and the error image, so a loading image
        // and a failed one look identical.
        Image(
            painter = rememberAsyncImagePainter(
                model = imageUrl,
                placeholder = painterResource(R.drawable.show_image_overlay),
                error = painterResource(R.drawable.show_image_overlay),
            ),
            contentDescription = imageDescription,
        )
    }
}

/**
 * Circular fullscreen button (60% background) used in the cover overlay.
 */
@Composable
fun FullscreenButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping before background and border keeps both circular. The final size fixes the button
    // at 36 dp.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .clip(CircleShape)
            .background(ColorTokens.OverlayBackground.toColor(true).copy(alpha = 0.6f))
            .border(CoverPanelTokens.BorderWidth, ColorTokens.OverlayBorder.toColor(true), CircleShape)
            .size(36.dp),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_fullscreen),
            contentDescription = null,
        )
    }
}

/**
 * Button to toggle between audio and video playback renditions.
 * - Shows "Switch to audio" when in video mode
 * - Shows "Switch to video" when in audio mode
 */
@Composable
fun RenditionToggleButton(
    isVideo: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One resolved string serves as both the visible label and the accessibility description, so
    // the two always agree.
    val stringText = stringResource(
        if (isVideo) R.string.audio_video_switch_to_audio else R.string.audio_video_switch_to_video,
    )
    // Merged semantics with Role.Button let screen readers announce the icon and text as a single
    // button. The outer Box handles the click without a ripple.
    Box(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            )
            .semantics(mergeDescendants = true) {
                contentDescription = stringText
                role = Role.Button
            },
        contentAlignment = Alignment.Center,
    ) {
        // RoundedCornerShape(50) means 50 percent corners, which gives a pill shape. The same
        // shape is used for both the clip and the border, so they line up.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .background(ColorTokens.OverlayBackground.toColor(true).copy(alpha = 0.6f))
                .border(
                    CoverPanelTokens.BorderWidth,
                    ColorTokens.OverlayBorder.toColor(true),
                    RoundedCornerShape(50),
                )
                .height(36.dp)
                .padding(horizontal = CoverPanelTokens.ToggleButtonPaddingHorizontal),
            horizontalArrangement = Arrangement.spacedBy(CoverPanelTokens.ToggleButtonSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon, like the text, names the rendition the user would switch to rather than
            // the current one.
            Icon(
                painter = painterResource(if (isVideo) R.drawable.ic_switch_to_audio else R.drawable.ic_switch_to_video),
                contentDescription = null,
                tint = ColorTokens.OverlayContent.toColor(true),
                modifier = Modifier.size(16.dp),
            )
            Text(
                text = stringText,
                style = TypographyTokens.label12,
                color = ColorTokens.OverlayContent.toColor(true),
            )
        }
    }
}
