/*
 * Shows a video in full screen with Compose: a black backdrop that toggles controls when tapped, a
 * box sized to the video's aspect ratio holding a SurfaceView and optional captions, a loading
 * spinner, a dimmed control overlay and at most one bottom sheet. Apart from the seekbar's drag
 * state, the screen keeps no state of its own. What appears comes only from the FullscreenState it
 * is given, and every gesture becomes a FullscreenAction passed to onAction. The surface is
 * reported through SurfaceCreated when the view is built and through SurfaceReleased when it
 * leaves composition, so the action handler must attach and detach video output in that order.
 */
package com.peltador.android.media.audio.ui.fullscreen

import android.view.SurfaceView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.peltador.android.listen.core.ui.playbackspeed.PlaybackSpeedEnum
import com.peltador.android.media.audio.ui.RequestCastLocalNetworkPermissionEffect as requestCastLocalNetworkPermissionEffect
import com.peltador.android.media.util.formatMillisecondsToTime
import com.peltador.android.media.audio.ui.fullscreen.FullscreenVideoUserIntent as FullscreenAction
import unnamed.ColorTokens
import unnamed.Dimens
import unnamed.FullscreenState
import unnamed.OptionsSheet
import unnamed.PlaybackSpeedSheet
import unnamed.SeekbarProgress
import unnamed.SeekbarTrack
import unnamed.TextStyles
import unnamed.resolveColor
import unnamed.videoCaptions

@Composable
internal fun FullscreenVideoScreen(
    state: FullscreenState,
    onAction: (FullscreenAction) -> Unit,
) {
    // Remembered so the same source survives recomposition. Passing it with indication = null
    // makes the backdrop clickable without drawing a ripple over the video.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .clickable(interactionSource = interactionSource, indication = null) {
                // Taps that no child consumes reach this handler, including taps on empty parts of
                // the dimmed overlay, because that overlay has no click handler of its own.
                onAction(FullscreenAction.ToggleControls)
            },
        contentAlignment = Alignment.Center,
    ) {
        // aspectRatio picks the largest rectangle of this ratio that fits the screen. For example,
        // 16/9 on a 2400x1080 screen gives 1920x1080, with black bars at the sides. The ratio must
        // be positive or the modifier throws. Captions share this box, so they stay over the
        // picture and not over the bars.
        Box(
            modifier = Modifier.aspectRatio(state.aspectRatio),
        ) {
            LetterboxedVideo(
                onCreate = { surfaceView ->
                    onAction(FullscreenAction.SurfaceCreated(surfaceView))
                },
                onRelease = {
                    onAction(FullscreenAction.SurfaceReleased)
                },
            )

            // Drawn after the video inside the same Box, so the captions stack above the surface.
            if (state.captionsEnabled) {
                videoCaptions(
                    captions = state.captions,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }

        // The spinner shows only while the video is not ready and there is no error. In the error
        // state this screen draws nothing in its place.
        if (!state.isReady && !state.hasError) {
            CircularProgressIndicator(color = resolveColor(ColorTokens.contentPrimary, true))
        }

        // When isLetterboxed is true the overlay stays hidden even if showControls is true.
        if (!state.isLetterboxed && state.showControls) {
            FullscreenOverlay(state, onAction)
        }

        when {
            // The when takes the first true flag, so if several are set the more menu wins over
            // the speed sheet, and the speed sheet wins over the subtitles sheet.
            state.isMoreMenuOpen -> {
                FullscreenMoreMenu(onAction = onAction)
            }

            state.isSpeedSheetOpen -> {
                FullscreenSpeedSheet(state, onAction)
            }

            state.isSubtitlesSheetOpen -> {
                FullscreenSubtitlesSheet(state, onAction)
            }
        }
    }
}

/**
 * The factory runs once for each AndroidView instance and reports the view right away, before its
 * surface is created, so the handler receives the view and not a ready surface. onRelease fires
 * when the AndroidView leaves composition, for example when this screen is removed.
 */
@Composable
private fun LetterboxedVideo(
    onCreate: (SurfaceView) -> Unit,
    onRelease: () -> Unit,
) {
    AndroidView(
        factory = { context ->
            SurfaceView(context).also { surfaceView: SurfaceView ->
                onCreate.invoke(surfaceView)
            }
        },
        modifier = Modifier.fillMaxSize(),
        onRelease = {
            onRelease.invoke()
        },
    )
}

/**
 * The 35% black scrim fills the whole screen. Inset padding for the system bars and display cutout
 * is applied only to the inner box, so the buttons avoid those areas while the scrim still covers
 * them. The top row, the centre transport row and the bottom controls are each aligned inside that
 * inner box.
 */
@Composable
private fun FullscreenOverlay(
    state: FullscreenState,
    onAction: (FullscreenAction) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.35f)),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars.union(WindowInsets.displayCutout)),
        ) {
            Row(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.spacing, vertical = Dimens.smallSpacing),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Close, picture-in-picture and cast are grouped on the left. SpaceBetween pushes
                // the mute button to the far right.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The caller's size is applied before the size set inside OverlayIconButton,
                    // and the outer constraint wins. The close button is therefore exactly
                    // iconSize, with no extra smallSpacing margin around its icon.
                    OverlayIconButton(
                        painter = painterResource(R.drawable.ic_player_close),
                        description = stringResource(R.string.desc_audio_exit_fullscreen),
                        onClick = { onExitFullscreenClick(onAction) },
                        modifier = Modifier.size(Dimens.iconSize),
                    )
                    OverlayIconButton(
                        painter = painterResource(R.drawable.ic_pip_enter),
                        description = stringResource(R.string.desc_audio_pip),
                        onClick = { onPipClick(onAction) },
                    )
                    FullscreenCastButton()
                }
                // The icon and its description both switch on isMuted, so they describe the action
                // the tap will perform.
                OverlayIconButton(
                    painter = painterResource(if (state.isMuted) R.drawable.ic_volume_off else R.drawable.ic_volume_on),
                    description = stringResource(if (state.isMuted) R.string.desc_audio_unmute else R.string.desc_audio_mute),
                    onClick = { onMuteClick(onAction) },
                )
            }

            // The row spans 80% of the width with SpaceBetween, placing rewind and forward near
            // the edges and play/pause in the middle. The side buttons use Dimens.spacing as their
            // icon size, and the centre button uses largeIconSize.
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(0.8f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                OverlayIconButton(
                    painter = painterResource(R.drawable.audio_expanded_back),
                    description = stringResource(R.string.desc_audio_rewind_15),
                    onClick = { onRewindClick(onAction) },
                    iconSize = Dimens.spacing,
                )
                OverlayIconButton(
                    painter = painterResource(
                        if (state.isPlaying) R.drawable.audio_expanded_pause else R.drawable.audio_expanded_play,
                    ),
                    description = stringResource(R.string.desc_audio_play_pause),
                    onClick = { onPlayPauseClick(onAction) },
                    iconSize = Dimens.largeIconSize,
                )
                OverlayIconButton(
                    painter = painterResource(R.drawable.audio_expanded_forward),
                    description = stringResource(R.string.desc_audio_fast_forward_30),
                    onClick = { onForwardClick(onAction) },
                    iconSize = Dimens.spacing,
                )
            }

            // The vertical padding reuses sliderHeight, which lifts the controls off the bottom
            // inset edge.
            FullscreenBottomControls(
                progress = state.progress,
                onSeek = { position -> onSeekChanged(onAction, position) },
                hasSubtitles = state.hasSubtitles,
                onMore = { onMoreOptionsClick(onAction, state) },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.spacing, vertical = Dimens.sliderHeight),
            )
        }
    }
}

/**
 * Each of these helpers maps one gesture to exactly one action, with no logic of its own.
 */
private fun onExitFullscreenClick(onAction: (FullscreenAction) -> Unit) {
    onAction(FullscreenAction.FullModeCollapse)
}

private fun onPipClick(onAction: (FullscreenAction) -> Unit) {
    onAction(FullscreenAction.StartPip)
}

private fun onMuteClick(onAction: (FullscreenAction) -> Unit) {
    onAction(FullscreenAction.ToggleMute)
}

private fun onRewindClick(onAction: (FullscreenAction) -> Unit) {
    onAction(FullscreenAction.Rewind)
}

private fun onPlayPauseClick(onAction: (FullscreenAction) -> Unit) {
    onAction(FullscreenAction.PlayPause)
}

private fun onForwardClick(onAction: (FullscreenAction) -> Unit) {
    onAction(FullscreenAction.Forward)
}

private fun onSeekChanged(onAction: (FullscreenAction) -> Unit, position: Float) {
    onAction(FullscreenAction.Seek(position))
}

// With subtitles available the more menu offers speed and subtitles; otherwise the speed sheet opens directly.
private fun onMoreOptionsClick(onAction: (FullscreenAction) -> Unit, state: FullscreenState) {
    onAction(
        if (state.hasSubtitles) {
            FullscreenAction.ShowMoreMenu
        } else {
            FullscreenAction.ShowSpeedSheet
        },
    )
}

/**
 * The slider works in a 0..1 fraction of the duration. Local state lets a drag override the
 * playback position, and onSeek is called only when the drag finishes, with that fraction rather
 * than milliseconds.
 */
@Composable
private fun FullscreenSeekbar(
    progress: SeekbarProgress,
    onSeek: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    var isDragging by remember { mutableStateOf(false) }
    var sliderPosition by remember { mutableFloatStateOf(0f) }

    // A zero or negative duration gives 0 and avoids dividing by zero. For example, position 30000
    // with duration 120000 gives 0.25.
    val externalProgress = if (progress.duration > 0L) {
        progress.position.toFloat() / progress.duration
    } else {
        0f
    }
    // Follow playback progress unless the user is dragging the thumb
    LaunchedEffect(externalProgress) {
        // The effect is keyed only on externalProgress. After a drag ends, the slider keeps the
        // dragged value until playback reports a different fraction. sliderPosition starts at 0,
        // so the first frame shows an empty track until the effect runs.
        if (!isDragging) {
            sliderPosition = externalProgress
        }
    }

    // For example, a drag to 0.5 of 120000 ms gives elapsed 60000, so the labels show the target
    // time 60000 and remaining 60000. When not dragging, the labels use position and remaining
    // from progress as they are.
    val elapsed = (sliderPosition * progress.duration).toLong()
    val displayPosition = if (isDragging) elapsed else progress.position
    val displayRemaining = if (isDragging) progress.duration - elapsed else progress.remaining

    val contentColor = resolveColor(ColorTokens.contentPrimary, true)
    val timeColor = contentColor.copy(alpha = 0.55f)
    val sliderColors = SliderDefaults.colors(
        thumbColor = contentColor,
        activeTrackColor = contentColor,
        inactiveTrackColor = contentColor.copy(alpha = 0.36f),
    )

    Column(modifier = modifier) {
        // onValueChange marks a drag on every move. onValueChangeFinished sends the final fraction
        // before clearing isDragging, so the labels switch back only after the seek has been
        // requested. A plain tap on the track goes through both callbacks, so it seeks too.
        Slider(
            value = sliderPosition,
            onValueChange = { position ->
                isDragging = true
                sliderPosition = position
            },
            onValueChangeFinished = {
                onSeek.invoke(sliderPosition)
                isDragging = false
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.sliderHeight),
            colors = sliderColors,
            thumb = {
                Box(
                    modifier = Modifier
                        .offset(y = Dimens.thumbOffset)
                        .size(Dimens.smallSpacing)
                        .background(contentColor, CircleShape),
                )
            },
            track = { sliderState ->
                SeekbarTrack(sliderState, sliderColors)
            },
            valueRange = 0f..1f,
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = Dimens.labelSpacing),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = formatMillisecondsToTime(displayPosition),
                color = timeColor,
                style = TextStyles.timestamp,
            )

            // A minus sign is prefixed to show that this value counts down the remaining time.
            Text(
                text = "-${formatMillisecondsToTime(displayRemaining)}",
                color = timeColor,
                style = TextStyles.timestamp,
            )
        }
    }
}

// --- More Menu ---

@Composable
private fun FullscreenMoreMenu(onAction: (FullscreenAction) -> Unit) {
    val speedLabel = stringResource(R.string.desc_audio_playback_speed)
    val subtitlesLabel = stringResource(R.string.audio_subtitles)
    // The options are plain label strings, so the choice is matched by text. The subtitles label
    // opens the subtitles sheet, and any other label opens the speed sheet.
    val menuItems = listOf(speedLabel, subtitlesLabel)

    OptionsSheet(
        title = null,
        options = menuItems,
        onDismiss = { onAction(FullscreenAction.DismissMoreMenu) },
        onSelect = { selected ->
            when (selected) {
                subtitlesLabel -> onAction(FullscreenAction.ShowSubtitlesSheet)
                else -> onAction(FullscreenAction.ShowSpeedSheet)
            }
        },
    )
}

// --- Playback Speed Sheet ---

@Composable
private fun FullscreenSpeedSheet(
    state: FullscreenState,
    onAction: (FullscreenAction) -> Unit,
) {
    // Every PlaybackSpeedEnum entry is offered, with state.speed marked as the current one.
    // Selecting and closing each map to one action.
    PlaybackSpeedSheet(
        entries = PlaybackSpeedEnum.entries,
        selected = state.speed,
        onSelect = { speed ->
            onSpeedSelected(onAction, speed)
        },
        onClose = { onSpeedSheetClose(onAction) },
    )
}

private fun onSpeedSelected(onAction: (FullscreenAction) -> Unit, speed: PlaybackSpeedEnum) {
    onAction(FullscreenAction.SelectSpeed(speed))
}

private fun onSpeedSheetClose(onAction: (FullscreenAction) -> Unit) {
    onAction(FullscreenAction.DismissSpeedSheet)
}

// --- Subtitles Sheet ---

@Composable
private fun FullscreenSubtitlesSheet(
    state: FullscreenState,
    onAction: (FullscreenAction) -> Unit,
) {
    // The labels are resolved once per composition and used both to build the options and to read
    // back the choice, so the comparison always uses the same strings.
    val subtitlesOn = stringResource(R.string.audio_subtitles_on)
    val subtitlesOff = stringResource(R.string.audio_subtitles_off)
    val title = stringResource(R.string.audio_subtitles)

    OptionsSheet(
        title = title,
        options = listOf(subtitlesOn, subtitlesOff),
        selected = if (state.captionsEnabled) subtitlesOn else subtitlesOff,
        showSelection = true,
        onDismiss = {
            onSubtitlesSheetClose(onAction)
        },
        onSelect = { selected ->
            onSubtitlesToggled(onAction, subtitlesOn, selected)
        },
    )
}

private fun onSubtitlesSheetClose(onAction: (FullscreenAction) -> Unit) {
    onAction(FullscreenAction.DismissSubtitlesSheet)
}

private fun onSubtitlesToggled(onAction: (FullscreenAction) -> Unit, subtitlesOn: String, selected: String) {
    // Captions are enabled only when the chosen label equals the "on" string. Any other selection
    // turns them off.
    onAction(FullscreenAction.SelectCaptions(selected == subtitlesOn))
}

// --- Shared overlay icon button ---

@Composable
private fun OverlayIconButton(
    painter: Painter,
    description: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconSize: Dp = Dimens.iconSize,
) {
    // The button is the icon size plus smallSpacing, which leaves a margin around the icon. For
    // example, a 24dp icon with 8dp spacing gives a 32dp button. A size already set in the
    // caller's modifier overrides this.
    IconButton(onClick = onClick, modifier = modifier.size(Dimens.smallSpacing + iconSize)) {
        Icon(
            painter = painter,
            contentDescription = description,
            modifier = Modifier.size(iconSize),
            tint = resolveColor(ColorTokens.contentPrimary, true),
        )
    }
}

@Composable
private fun FullscreenBottomControls(
    progress: SeekbarProgress,
    onSeek: (Float) -> Unit,
    hasSubtitles: Boolean,
    onMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The more button sits right-aligned above the seekbar. Its description follows hasSubtitles,
    // matching how onMoreOptionsClick chooses between the menu and the speed sheet.
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            OverlayIconButton(
                painter = painterResource(R.drawable.ic_player_more),
                description = stringResource(if (hasSubtitles) R.string.desc_audio_more_options else R.string.desc_audio_playback_speed),
                onClick = onMore,
            )
        }

        FullscreenSeekbar(
            progress = progress,
            onSeek = onSeek,
        )
    }
}

@Composable
private fun FullscreenCastButton(modifier: Modifier = Modifier) {
    // In inspection mode, such as Compose previews, a plain cast icon is drawn instead of creating
    // a MediaRouteButton and calling into the Cast framework.
    val isPreview = LocalInspectionMode.current
    if (isPreview) {
        Icon(
            painter = painterResource(R.drawable.ic_player_cast),
            contentDescription = stringResource(R.string.desc_audio_cast),
            modifier = modifier.size(Dimens.iconSize),
            tint = resolveColor(ColorTokens.contentPrimary, true),
        )
    } else {
        // The permission effect runs only on the real button path, once this composable is in
        // composition.
        requestCastLocalNetworkPermissionEffect()
        AndroidView(
            factory = { context ->
                MediaRouteButton(context).apply {
                    // CastButtonFactory links the route button to the Cast framework's route
                    // selection. This happens once, when the factory builds the view.
                    CastButtonFactory.setUpMediaRouteButton(context, this)
                }
            },
            modifier = modifier.size(Dimens.largeIconSize),
        )
    }
}
