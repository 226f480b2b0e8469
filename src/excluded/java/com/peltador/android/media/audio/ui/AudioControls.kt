/*
 * Builds a Compose audio player panel with a kicker and title block, a seekbar, and a row of
 * control buttons. AudioControls holds the isDragging flag: Seekbar writes it through
 * onDraggingChange, and ButtonBar passes it down to each AudioControlButton, where it keeps the
 * play/pause icon steady during a drag. For each entry, ButtonBar picks an icon button or the
 * speed button, choosing the speed button when the content description contains "Playback". It
 * adds a cast route button after the last entry when that entry has an icon. The speed label
 * toggles a dropdown of fixed speeds, and picking one reports the Float through
 * onMenuButtonClicked and closes the menu.
 */
package com.peltador.android.media.audio.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.mediarouter.app.MediaRouteButton
import com.peltador.android.designsystem.uicompose.ui.tpl.XPNTypography
import unnamed.AppTheme
import unnamed.AudioControlsState
import unnamed.ButtonBarState
import unnamed.ThemePalette
import unnamed.bl1
import unnamed.un1
import androidx.compose.material.Text as MaterialText

@Composable
internal fun AudioControls(
    audioControlsState: AudioControlsState,
    onMenuButtonClicked: (Float) -> Unit,
    speedButtonState: SpeedButtonState,
    modifier: Modifier = Modifier,
) {
    // Hoisted here so the seekbar's drag callback and the button bar read and write the same
    // value, and each change recomposes both.
    var isDragging by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .background(
                color = AppTheme.colors.background,
            )
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 20.dp),
    ) {
        AudioInfo(
            kicker = audioControlsState.kicker,
            title = audioControlsState.title,
            modifier =
                Modifier
                    .padding(horizontal = 8.dp),
        )
        Seekbar(
            state = audioControlsState.seekbarState,
            isDragging = isDragging,
            onDraggingChange = { value -> isDragging = value },
            onSeek = audioControlsState.onSeek,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The expanded parameter receives the drag flag, and ButtonBar forwards it unchanged as
        // isDragging to every button.
        ButtonBar(
            expanded = isDragging,
            speedButtonState = speedButtonState,
            onMenuButtonClicked = onMenuButtonClicked,
            buttonBarState = audioControlsState.buttonBarState,
            modifier = Modifier
                .padding(horizontal = 8.dp),
        )
    }
}

@Composable internal fun AudioInfo(
    kicker: String,
    title: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // Kicker, uppercased
        Text(text = kicker.uppercase(),
            maxLines = 1,
            style = AppTheme.typography.kicker)
        Spacer(modifier = Modifier.height(8.dp))
        // Title scrolls when it overflows
        OverflowMarqueeText(
            text = title,
        )
    }
}

@Composable internal fun OverflowMarqueeText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Starts as the caller's modifier and is replaced by the fading marquee chain once layout
    // reports overflow. Because it is state, the swap causes a recomposition.
    var textModifier by remember { mutableStateOf(modifier) }

    Text(text = text,
        modifier = textModifier,
        overflow = TextOverflow.Visible,
        maxLines = 1,
        onTextLayout = { textLayoutResult ->
            // Once the text overflows, fade its edges and let it scroll
            if (textLayoutResult.hasVisualOverflow) {
                // The outer layer is drawn offscreen, then drawWithContent wraps the marquee, so
                // the fade mask stays fixed at the edges while the text scrolls beneath it. With
                // Int.MAX_VALUE iterations the scrolling effectively never stops.
                textModifier = modifier
                    .graphicsLayer { setFadeAlpha() }
                    .drawWithContent { drawFadeEdges() }
                    .basicMarquee(iterations = Int.MAX_VALUE)
            }
        },
        style = AppTheme.typography.title,
    )
}

private fun GraphicsLayerScope.setFadeAlpha() {
    // An alpha below 1 makes the layer composite offscreen, so the DstIn mask blends only against
    // the text's own pixels and not whatever lies behind it.
    alpha = 0.99f
}

private fun ContentDrawScope.drawFadeEdges() {
    // Opaque from 5% to 95% of the width and transparent at both ends. On text 200 px wide, that
    // gives a 10 px fade on each side.
    val fadeBrush = Brush.horizontalGradient(
        Pair(0.0f, Color.Transparent),
        Pair(0.05f, Color.Black),
        Pair(0.95f, Color.Black),
        Pair(1.0f, Color.Transparent)
    )

    // The content must be drawn first: DstIn keeps the pixels already drawn, scaled by the brush
    // alpha, so a mask drawn before the text would have nothing to cut.
    drawContent()

    drawRect(brush = fadeBrush, blendMode = BlendMode.DstIn)
}

@Composable internal fun AudioSpeedButton(
    speedButtonState: SpeedButtonState,
    onMenuButtonClicked: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    // True while the speed dropdown is open. A tap on the label flips it, and both choosing a
    // speed and dismissing set it back to false.
    var speedMenuState by remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // Playback speed menu
        PlaybackSpeedMenu(
            onMenuButtonClicked = { speed ->
                onMenuButtonClicked(speed)
                speedMenuState = false
            },
            speedButtonState = speedButtonState,
            modifier = Modifier,
            expanded = speedMenuState,
            onDismiss = { speedMenuState = false },
        )

        // Speed label toggles the menu
        Text(text = speedButtonState.speedButtonText,
            modifier = Modifier
                .padding(top = 4.dp)
                .requiredWidth(40.dp)
                .clickable(interactionSource = remember { MutableInteractionSource() },
                    indication = null) { speedMenuState = !speedMenuState },
            color = AppTheme.typography.speedLabel.color,
            maxLines = 1,
            style = XPNTypography.title20.value)
    }
}

@Composable internal fun AudioControlButton(
    isDragging: Boolean,
    speedButtonState: SpeedButtonState,
    onMenuButtonClicked: (Float) -> Unit,
    resource: Int?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Any description containing "Playback" gets the speed button, whatever resource holds, and
    // this check runs before the null-resource check.
    if (contentDescription?.contains("Playback") == true) {
        AudioSpeedButton(
            speedButtonState = speedButtonState,
            onMenuButtonClicked = onMenuButtonClicked,
            modifier = modifier,
        )
        return
    }

    // Not a speed button and no icon, so nothing is drawn for this entry.
    if (resource == null) {
        return
    }

    // Kept apart from resource so the play/pause icon can lag behind it. On first composition it
    // equals resource.
    var iconRes by remember { mutableStateOf(resource) }

    // Only the exact strings "Play" and "Pause" match, so other casings are treated as ordinary
    // buttons.
    val isPlayPause = contentDescription == "Play" || contentDescription == "Pause"

    // Example: the icon shows pause, a drag starts, and resource switches to the play icon. The
    // effect re-runs with isDragging true and keeps the old icon. When the drag ends, the key
    // changes and the latest resource is copied. Other buttons take resource on every composition.
    when (isPlayPause) {
        // Play/pause keeps its icon while the seekbar is dragged
        true ->
            LaunchedEffect(isDragging, resource) {
                if (!isDragging) {
                    iconRes = resource
                }
            }

        else -> iconRes = resource
    }

    // No ripple is drawn on tap, and the interaction source is remembered per button.
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = contentDescription,
        modifier = modifier.clickable(interactionSource = remember { MutableInteractionSource() },
            indication = null, onClick = { onClick() }),
        colorFilter = ColorFilter.tint(AppTheme.colors.iconTint),
    )
}

@Composable internal fun ButtonBar(
    expanded: Boolean,
    speedButtonState: SpeedButtonState,
    onMenuButtonClicked: (Float) -> Unit,
    buttonBarState: ButtonBarState,
    modifier: Modifier = Modifier
) {
    // SpaceBetween puts the first and last children at the edges. The cast button, when added, is
    // just another child, so it takes the far end.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An entry with an icon passes its own description and onClick. An entry without one
        // passes the speed state's description and the default no-op click, which draws only if
        // that description contains "Playback".
        buttonBarState.buttons.forEachIndexed { index, button ->
            button.iconRes?.let { resId ->
                AudioControlButton(
                    isDragging = expanded,
                    speedButtonState = speedButtonState,
                    onMenuButtonClicked = onMenuButtonClicked,
                    resource = resId,
                    contentDescription = button.contentDescription,
                    onClick = button.onClick,
                )
            } ?: run {
                AudioControlButton(
                    isDragging = expanded,
                    speedButtonState = speedButtonState,
                    onMenuButtonClicked = onMenuButtonClicked,
                    resource = null,
                    contentDescription = speedButtonState.contentDescription,
                )
            }

            // The cast button is added only after the final entry and only if that entry has an
            // icon. An empty list produces no buttons at all.
            if (index == buttonBarState.buttons.size - 1) {
                if (button.iconRes != null) {
                    CastButton()
                }
            }
        }
    }
}

/**
 * AndroidView calls the factory once when the view enters composition. The new MediaRouteButton is
 * passed with its context to bl1.a before it is returned, and the empty update block means nothing
 * is pushed to the view on later recompositions.
 */
@Composable internal fun CastButton() {
    // MediaRouteButton hosted in Compose
    AndroidView(
        factory = { context ->
            MediaRouteButton(
                context
            ).apply {
                bl1.a(
                    context,
                    this
                )
            }
        },
        update = { _ -> })
}

@Composable internal fun PlaybackSpeedMenu(
    onMenuButtonClicked: (Float) -> Unit,
    speedButtonState: SpeedButtonState,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    onDismiss: () -> Unit = {},
) {
    // Whether the menu is open comes entirely from the caller. Tapping outside or pressing back
    // calls onDismiss, which AudioSpeedButton uses to close it.
    DropdownMenu(expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = modifier.background(color = Color(ThemePalette.current().surface.background))) {
        Spacer(modifier = Modifier.width(8.dp))

        // Eight fixed label and speed pairs. Each row shows the same icon and reports its own
        // Float when tapped.
        listOf(
            ".8x" to 0.8f,
            "1x" to 1f,
            "1.2x" to 1.2f,
            "1.5x" to 1.5f,
            "1.8x" to 1.8f,
            "2x" to 2f,
            "2.5x" to 2.5f,
            "3x" to 3f
        ).forEach { pair ->
            SpeedMenuItem(
                label = pair.first,
                icon = un1.a(Icons.Default),
                onClick = { onMenuButtonClicked(pair.second) },
                speedValue = pair.second,
                speedButtonState = speedButtonState,
            )
        }

        Spacer(modifier = Modifier.width(8.dp))
    }
}

@Composable internal fun SpeedMenuItem(
    label: String,
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    onClick: () -> Unit,
    speedValue: Float,
    speedButtonState: SpeedButtonState,
) {
    // The click only reports the speed. Closing the menu happens in the wrapper lambda that
    // AudioSpeedButton passes in.
    DropdownMenuItem(onClick = onClick) {
        Row(modifier = Modifier
            .padding(
                top = 8.dp,
                end = 8.dp,
                bottom = 8.dp
            ),
            verticalAlignment = Alignment.CenterVertically) {
            // Exact float equality. With buttonSpeed 1.5f only the "1.5x" row is marked, and a
            // speed not in the list marks no row.
            val isSelected = speedValue == speedButtonState.buttonSpeed

            // The icon is hidden with alpha 0 instead of being removed, so it still takes up width
            // and the labels line up in every row.
            Icon(imageVector = icon,
                contentDescription = null,
                modifier = if (isSelected) Modifier.alpha(1.0f) else Modifier.alpha(0.0f))
            Spacer(modifier = Modifier
                .width(16.dp))
            MaterialText(text = label,
                style = AppTheme.typography.menuLabel)

            // Trailing space widens every row, so the menu keeps the same width whichever item is
            // marked.
            Spacer(modifier = Modifier
                .width(64.dp))
        }
    }
}
