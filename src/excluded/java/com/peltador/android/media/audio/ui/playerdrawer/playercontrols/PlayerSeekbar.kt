/*
 * Draws an audio seek bar: a slider over a 0 to 1 fraction of the track, with elapsed and
 * remaining time labels below it. The slider keeps its own position. While the user is not
 * dragging, that position follows playback; while dragging, it follows the user's touch. The
 * caller owns the dragging flag, which is set through onDraggingStateChange, and gets the chosen
 * fraction through updateSeekbarPosition when a drag ends. The time labels and the accessibility
 * text read from playback or from the slider, depending on that flag.
 */
package com.peltador.android.media.audio.ui.playerdrawer.playercontrols

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.peltador.android.media.util.formatMillisecondsToTime

import kotlin.math.abs

import unnamed.MediaPosition
import unnamed.SeekBarTrack
import unnamed.SpacingTokens
import unnamed.TplColors
import unnamed.TypographyTokens
import unnamed.toComposeColor

/**
 * All times on mediaPosition are read as milliseconds, since they are passed to
 * formatMillisecondsToTime.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayerSeekbar(
    mediaPosition: MediaPosition,
    isDragging: Boolean,
    onDraggingStateChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    updateSeekbarPosition: (Float) -> Unit = {},
) {
    Column(
        modifier = modifier
    ) {
        // Survives recomposition and changes only through the effect below or through user drags.
        var sliderPosition by remember { mutableFloatStateOf(0f) }

        // A duration of zero or less gives 0 instead of dividing by zero. For example, 30000 of
        // 120000 ms gives 0.25.
        val mediaPositionFraction = if (mediaPosition.duration > 0L) {
            mediaPosition.position.toFloat() / mediaPosition.duration
        } else {
            0f
        }

        // Runs again each time the playback fraction changes, so a drag can only be cleared after
        // playback reports a new position.
        LaunchedEffect(mediaPositionFraction) {
            // While dragging, the drag ends once playback has caught up with the slider
            if (isDragging) {
                // Clears the drag when the two fractions differ by less than 0.01 (slider at 0.50
                // and playback at 0.495 differ by 0.005). It also clears the drag when playback is
                // at or before 1000 ms, whatever the slider shows.
                if (abs(mediaPositionFraction - sliderPosition) < 0.01f || mediaPosition.position <= 1000L) {
                    onDraggingStateChange(false)
                }
            } else {
                // Keeps the thumb on the playback position while the user is not dragging.
                sliderPosition = mediaPositionFraction
            }
        }

        val interactionSource = remember { MutableInteractionSource() }
        val colors = SliderDefaults.colors(
            inactiveTrackColor = TplColors.inactiveTrack().toComposeColor(),
            activeTrackColor = TplColors.activeTrack().toComposeColor(),
            thumbColor = TplColors.content().toComposeColor(),
        )
        // Each value change marks the drag as active and moves only the local thumb. The caller
        // hears of the new fraction only in onValueChangeFinished.
        Slider(
            value = sliderPosition,
            valueRange = 0f..1f,
            modifier = Modifier
                .height(SpacingTokens.seekbarHeight())
                .fillMaxWidth()
                .semantics {
                    // During a drag, the spoken time is where the thumb sits, not where playback
                    // is.
                    val currentTrackTime = if (!isDragging) {
                        mediaPosition.position
                    } else {
                        mediaPosition.run {
                            (sliderPosition * duration).toLong()
                        }
                    }
                    contentDescription = "Track position, ${currentTrackTime.formatMillisecondsToTime()} of ${mediaPosition.duration.run { formatMillisecondsToTime() }}"
                },
            onValueChange = {
                onDraggingStateChange(true)
                sliderPosition = it
            },
            onValueChangeFinished = {
                updateSeekbarPosition(sliderPosition)
            },
            colors = colors,
            interactionSource = interactionSource,
            thumb = {
                Box(
                    modifier = Modifier
                        .padding(vertical = SpacingTokens.thumbVerticalPadding())
                        .size(SpacingTokens.thumbSize())
                        .background(
                            color = colors.thumbColor,
                            shape = CircleShape
                        )
                )
            },
            track = { sliderState ->
                SeekBarTrack(sliderState, colors)
            },
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = SpacingTokens.timeRowTopPadding(),
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The fraction turned into milliseconds. For example, 0.5 of a 240000 ms track gives
            // 120000.
            val draggedPosition = (sliderPosition * mediaPosition.duration).toLong()
            Text(
                text = draggedPosition
                    .run {
                        if (isDragging) this else mediaPosition.position
                    }.formatMillisecondsToTime(),
                color = TplColors.content().toComposeColor(),
                style = TypographyTokens.timeLabel(),
            )

            // While dragging, the remaining time is worked out from the thumb position. Otherwise,
            // mediaPosition.remaining is shown as it comes.
            val remainingTime = if (isDragging) mediaPosition.duration - draggedPosition else mediaPosition.remaining
            Text(
                text = "-${remainingTime.formatMillisecondsToTime()}",
                color = TplColors.content().toComposeColor(),
                style = TypographyTokens.timeLabel()
            )
        }
    }
}
