/*
 * Renders a floating action button that animates between a compact icon-only form and a wider
 * icon-plus-label form, chosen by the expanded flag. AnimatedContent keys on that flag and builds
 * a separate button for each state. Both buttons share the same onClick and take their colors from
 * the given ButtonStyle, which defaults to the current comments theme's button style. Growth and
 * collapse are both anchored to the trailing edge.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.peltador.android.comments.ui.theme.ButtonStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.tpl.button.ButtonSize
import com.peltador.android.tpl.button.ButtonWidth
import com.peltador.android.tpl.button.StandardButton

import androidx.compose.foundation.shape.CircleShape
import unnamed.FloatingButton
import unnamed.SpacingTokens
import unnamed.ThemeMode
import unnamed.TimeSpanFactory
import unnamed.buttonStyleOverride

@Composable
fun NYTimesExtendableFloatingActionButton(
    expanded: Boolean,
    label: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyle = LocalCommentsTheme.current.buttonStyle,
    onClick: () -> Unit = {}
) {
    // When expanded flips, the incoming form grows out from the end edge while fading in, and the
    // outgoing form shrinks toward the end edge while fading out. SizeTransform with clip set to
    // true clips content to the animating bounds, so the wider form never draws outside the button
    // while it resizes.
    AnimatedContent(
        targetState = expanded,
        modifier = modifier,
        transitionSpec = {
            (
                    expandHorizontally(
                        expandFrom = Alignment.End
                    ) + fadeIn()
                    ) togetherWith (
                    shrinkHorizontally(
                        shrinkTowards = Alignment.End
                    ) + fadeOut()
                    ) using SizeTransform(clip = true)
        },
        label = "fabExtended"
    ) { targetExpanded ->
        if (targetExpanded) {
            // Expanded state: a standard-size button whose content is the icon and the label laid
            // out in a row.
            StandardButton(
                onClick = onClick,
                styleOverride = buttonStyleOverride {
                    // Background comes from the style's contentColor and text from its
                    // backgroundColor, so the button shows the style's colors inverted; the
                    // collapsed branch repeats this so both forms match.
                    setBackgroundColor(TimeSpanFactory.create(style.contentColor))
                    setTextColor(TimeSpanFactory.create(style.backgroundColor))
                    setTextSize(1f)
                    setFont(CircleShape)
                },
                size = ButtonSize.Standard,
                content = {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A spacer sits between icon and label; the whole row is start-aligned and
                        // vertically centered.
                        icon()
                        Spacer(Modifier.width(SpacingTokens.spacing()))
                        label()
                    }
                }
            )
        } else {
            // Collapsed state: only the icon is shown, and the theme mode is fixed to Light
            // whatever the surrounding theme is.
            FloatingButton(
                onClick = onClick,
                styleOverride = buttonStyleOverride {
                    setButtonSize(ButtonWidth.Flex)
                    setButtonStyle(ButtonSize.Standard)
                    setBackgroundColor(TimeSpanFactory.create(style.contentColor))
                    setTextColor(TimeSpanFactory.create(style.backgroundColor))
                    setTextSize(1f)
                    setFont(CircleShape)
                },
                theme = ThemeMode.Light,
                content = {
                    icon()
                }
            )
        }
    }
}
