/*
 * Draws a playback slider with elapsed and remaining time labels beneath it, driven by the
 * position and duration read from MediaPosition. The slider keeps its own fraction in the range 0
 * to 1. While not dragging, that fraction follows playback; while dragging, it follows the user
 * and the labels are computed from the thumb. The caller owns the isDragging flag: any slider move
 * sets it to true, and the effect clears it once playback reports a position near the released
 * fraction or near the start. Releasing the thumb reports the chosen fraction through
 * onProgressChange.
 */
package com.peltador.android.media.audio.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp

import com.peltador.android.media.util.formatMillisecondsToTime

import kotlin.math.abs

import unnamed.AppTheme
import unnamed.MediaPosition

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Seekbar(
    mediaPosition: MediaPosition,
    isDragging: Boolean,
    onDraggingStateChange: (isDragging: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onProgressChange: (progress: Float) -> Unit = {},
) {
    Column(
        modifier = modifier,
    ) {
        // The slider's own fraction starts at 0 and is overwritten by the effect on first
        // composition unless a drag is in progress.
        var sliderPosition by remember { mutableFloatStateOf(0f) }

        // A duration of zero or less gives 0, which avoids dividing by zero; for example, 30000 ms
        // of 120000 ms gives 0.25.
        val mediaPositionFraction =
            if (mediaPosition.duration() > 0) {
                mediaPosition.currentPosition().toFloat() / mediaPosition.duration()
            } else {
                0f
            }

        // Reruns whenever the playback fraction changes, so each position update either syncs the
        // thumb or checks whether the drag can end.
        LaunchedEffect(mediaPositionFraction) {
            if (isDragging) {
                // Stop dragging once playback has caught up with the released slider position
                val isServerResetsProgressListener =
                    (abs(mediaPositionFraction - sliderPosition) < .01f) || mediaPosition.currentPosition() <= 1000L
                if (isServerResetsProgressListener) {
                    onDraggingStateChange(false)
                }
            } else {
                // Syncing only while not dragging keeps position updates from pulling the thumb
                // away from the user's finger.
                sliderPosition = mediaPositionFraction
            }
        }

        val interactionSource = remember { MutableInteractionSource() }
        val sliderColors =
            SliderDefaults.colors(
                inactiveTrackColor = AppTheme.colors.inactiveContent,
                activeTrackColor = AppTheme.colors.activeContent,
                thumbColor = AppTheme.colors.activeContent,
            )
        // onValueChange reports dragging on every move, so the caller must pass isDragging back in
        // for the labels and the effect to switch mode.
        Slider(
            value = sliderPosition,
            onValueChange = { position ->
                onDraggingStateChange(true)
                sliderPosition = position
            },
            modifier =
                Modifier
                    .height(48.dp)
                    .fillMaxWidth()
                    .semantics {
                        // While dragging, the accessibility description reads the time under the
                        // thumb; otherwise it reads the playback position, and in both cases the
                        // total duration.
                        stateDescription =
                            "Track position, ${formatMillisecondsToTime(
                                if (isDragging) {
                                    (sliderPosition * mediaPosition.duration()).toLong()
                                } else {
                                    mediaPosition.currentPosition()
                                },
                            )} of ${formatMillisecondsToTime(mediaPosition.duration())}"
                    },
            valueRange = 0f..1f,
            onValueChangeFinished =
                {
                    onProgressChange(sliderPosition)
                },
            colors = sliderColors,
            interactionSource = interactionSource,
            track = { sliderState ->
                SliderDefaults.Track(
                    thumbTrackGapSize = 0.dp,
                    sliderState = sliderState,
                    modifier = Modifier.height(4.dp),
                    enabled = true,
                    colors = sliderColors,
                    drawStopIndicator = null,
                )
            },
            thumb = {
                Box(
                    modifier =
                        Modifier
                            .offset(y = 2.dp)
                            .size(12.dp)
                            .background(
                                sliderColors.thumbColor,
                                CircleShape,
                            ),
                )
            },
        )
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Converts the thumb fraction back to milliseconds; for example, 0.25 × 120000 gives
            // 30000.
            val currentTime =
                (sliderPosition * mediaPosition.duration()).toLong()
            val showCurrentTime = if (isDragging) currentTime else mediaPosition.currentPosition()
            // While dragging, the remaining time is the duration minus the thumb time, so 120000 −
            // 30000 gives 90000; otherwise the value from tollTime is shown.
            val showTollTime = if (isDragging) mediaPosition.duration() - currentTime else mediaPosition.tollTime()
            Timestamp(
                formatMillisecondsToTime(showCurrentTime),
            )
            // A minus sign is prefixed so this label reads as time still to go.
            Timestamp(
                "-${formatMillisecondsToTime(showTollTime)}",
            )
        }
    }
}

@Composable
fun Timestamp(
    timestamp: String,
) {
    Text(
        text = timestamp,
        style = AppTheme.typography.timestampText,
    )
}
