/*
 * Renders a themed Material 3 button whose colours, padding, text style, minimum height, icon size
 * and loading indicator come from a ButtonTheme, picked by ButtonSize and ButtonWidth.
 * Size-dependent values are chosen first, then passed down through composition locals so that
 * nested icons and text read them without extra parameters. While loading, the ripple, elevation
 * and interaction source are dropped, and a loading indicator goes to the content layout along
 * with the caller's content.
 */
package com.peltador.android.tpl.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.LocalContentColor as MaterialContentColor
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.RippleDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ButtonContent as ButtonContentLayout
import unnamed.ButtonLoader as ButtonLoadingIndicator
import unnamed.ButtonTheme
import unnamed.LocalButtonIconSize
import unnamed.LocalButtonIconSpacing
import unnamed.LocalTplTheme
import com.peltador.android.utils.composeutils.conditional
import unnamed.rippleColorFor
import unnamed.toTextStyle
import unnamed.tplButtonElevation as triggerElevation

/**
 * Width and size default to the theme's own values, so callers only pass them to override the
 * theme. The default interaction source is remembered per call site.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmphasisButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    theme: ButtonTheme = LocalTplTheme.current.button.emphasis,
    enabled: Boolean = true,
    loading: Boolean = false,
    buttonWidth: ButtonWidth = theme.buttonWidth,
    buttonSize: ButtonSize = theme.buttonSize,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    // The disabled content colour is the same as the enabled one, so when enabled is false only
    // the container fades, by the theme's disabledBackgroundAlpha.
    val colors = ButtonColors(
        containerColor = theme.backgroundColor.resolve(),
        contentColor = theme.contentColor.resolve(),
        disabledContainerColor = theme.backgroundColor.resolve().copy(alpha = theme.disabledBackgroundAlpha),
        disabledContentColor = theme.contentColor.resolve(),
    )

    // This is computed on every composition but only handed to Button when not loading.
    val elevation: ButtonElevation = triggerElevation()

    // Padding is horizontal only: 16dp for Standard and 12dp for Compact. Vertical size comes from
    // minHeight and the content.
    val padding = when (buttonSize) {
        ButtonSize.Standard -> PaddingValues(horizontal = 16.dp)
        ButtonSize.Compact -> PaddingValues(horizontal = 12.dp)
    }
    val textStyle = when (buttonSize) {
        ButtonSize.Standard -> theme.standardTextStyle
        ButtonSize.Compact -> theme.compactTextStyle
    }
    // The same value feeds both heightIn and LocalMinimumInteractiveComponentSize, so the touch
    // target matches the visual minimum height.
    val minHeight = when (buttonSize) {
        ButtonSize.Standard -> theme.standardMinHeight
        ButtonSize.Compact -> theme.compactMinHeight
    }
    val iconSize = when (buttonSize) {
        ButtonSize.Standard -> theme.standardIconSize
        ButtonSize.Compact -> theme.compactIconSize
    }
    val loadingIndicatorSize = when (buttonSize) {
        ButtonSize.Standard -> theme.standardLoadingIndicatorSize
        ButtonSize.Compact -> theme.compactLoadingIndicatorSize
    }

    // No ripple while loading; otherwise keep the surrounding ripple alphas and override the pressed one.
    val rippleConfiguration = if (loading) {
        // Providing null for LocalRippleConfiguration turns the ripple off for the Button below.
        null
    } else {
        // The pressed alpha is the inverse of the theme value. For example, a
        // pressedRippleTransparency of 0.3 gives a pressed alpha of 0.7. The other alphas fall
        // back to RippleDefaults when no outer configuration exists.
        RippleConfiguration(
            color = rippleColorFor(theme.backgroundColor.resolve()),
            rippleAlpha = RippleAlpha(
                draggedAlpha = LocalRippleConfiguration.current?.rippleAlpha?.draggedAlpha
                    ?: RippleDefaults.RippleAlpha.draggedAlpha,
                focusedAlpha = LocalRippleConfiguration.current?.rippleAlpha?.focusedAlpha
                    ?: RippleDefaults.RippleAlpha.focusedAlpha,
                hoveredAlpha = LocalRippleConfiguration.current?.rippleAlpha?.hoveredAlpha
                    ?: RippleDefaults.RippleAlpha.hoveredAlpha,
                pressedAlpha = 1.0f - theme.pressedRippleTransparency,
            ),
        )
    }

    // These providers wrap Button so that its internals, icons and caller content all see the
    // ripple, colour, icon size and spacing chosen above.
    CompositionLocalProvider(
        LocalRippleConfiguration provides rippleConfiguration,
        LocalContentColor provides colors.contentColor,
        // A label in material's Text reads material's own content colour.
        MaterialContentColor provides colors.contentColor,
        LocalButtonIconSpacing provides theme.iconSpacing,
        LocalButtonIconSize provides iconSize,
        LocalMinimumInteractiveComponentSize provides minHeight,
    ) {
        // The caller's modifier comes first, then fillMaxWidth for Flex only, then the minimum
        // height. Passing a null interaction source while loading keeps press and hover states out
        // of the caller's source.
        Button(
            onClick = onClick,
            modifier = modifier
                .conditional(buttonWidth == ButtonWidth.Flex) { fillMaxWidth() }
                .heightIn(min = minHeight),
            enabled = enabled,
            shape = theme.shape,
            colors = colors,
            elevation = if (!loading) elevation else null,
            contentPadding = padding,
            interactionSource = if (!loading) interactionSource else null,
        ) {
            val loadingIndicator: (@Composable () -> Unit)? = if (loading) {
                {
                    // The indicator gets the content colour at full strength and again at 0.2
                    // alpha.
                    ButtonLoadingIndicator(
                        loadingIndicatorSize,
                        theme.contentColor.resolve(),
                        theme.contentColor.resolve().copy(alpha = 0.2f),
                    )
                }
            } else {
                null
            }
            ButtonContentLayout(loadingIndicator) {
                // The text style is provided only around the caller's content, so it does not
                // reach the loading indicator.
                CompositionLocalProvider(LocalTextStyle provides textStyle.toTextStyle()) {
                    content()
                }
            }
        }
    }
}
