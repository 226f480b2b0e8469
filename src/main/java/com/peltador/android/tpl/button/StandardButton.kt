/*
 * Draws a themed Material 3 button whose padding, height, icon size, typography and loader size
 * are taken from a ButtonTheme according to the ButtonSize. The first StandardButton resolves
 * those values and puts icon size, icon spacing, text style and minimum touch size into
 * composition locals. It then wraps Button with them. The icon overload builds on it by reading
 * those locals inside its content lambda. When selected, a loader is handed to ButtonContent, and
 * ripple, elevation and the caller's interaction source are dropped.
 */
package com.peltador.android.tpl.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import unnamed.ButtonContent
import unnamed.ButtonLoader
import unnamed.ButtonTheme
import unnamed.LocalButtonIconSize
import unnamed.LocalButtonIconSpacing
import unnamed.LocalTplTheme
import unnamed.LocalTranslucentButton
import com.peltador.android.utils.composeutils.conditional as applyIf
import unnamed.themedAlpha
import unnamed.toTextStyle
import unnamed.tplButtonElevation

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun StandardButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  theme: ButtonTheme = LocalTplTheme.current.button,
  enabled: Boolean = true,
  selected: Boolean = false,
  buttonWidth: ButtonWidth = theme.buttonWidth,
  buttonSize: ButtonSize = theme.buttonSize,
  bordered: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  translucent: Boolean = LocalTranslucentButton.current,
  content: @Composable RowScope.() -> Unit,
) {
  // A null border means Button draws none, so the theme's width and color only matter when
  // bordered is true.
  val border = if (bordered) BorderStroke(theme.borderWidth, theme.borderColor.resolve()) else null
  // Each of these when expressions must cover every ButtonSize, so adding a size means adding a
  // branch to all five.
  val contentPadding = when (buttonSize) {
    ButtonSize.Standard -> PaddingValues(horizontal = 16.dp)
    ButtonSize.Compact -> PaddingValues(horizontal = 12.dp)
  }
  val minHeight = when (buttonSize) {
    ButtonSize.Standard -> theme.standardHeight
    ButtonSize.Compact -> theme.compactHeight
  }
  val iconSize = when (buttonSize) {
    ButtonSize.Standard -> theme.standardIconSize
    ButtonSize.Compact -> theme.compactIconSize
  }
  val textStyle = when (buttonSize) {
    ButtonSize.Standard -> theme.standardTypography
    ButtonSize.Compact -> theme.compactTypography
  }
  val loaderSize = when (buttonSize) {
    ButtonSize.Standard -> theme.standardLoaderSize
    ButtonSize.Compact -> theme.compactLoaderSize
  }
  // The disabled colors reuse the resolved theme colors but without backgroundAlpha. A disabled
  // button is dimmed by the alpha(0.4f) modifier below instead.
  var colors = ButtonColors(
      containerColor = theme.backgroundColor.resolve().copy(alpha = theme.backgroundAlpha),
      contentColor = theme.contentColor.resolve(),
      disabledContainerColor = theme.backgroundColor.resolve(),
      disabledContentColor = theme.contentColor.resolve(),
  )
  if (translucent) {
    // This replaces the container alpha rather than multiplying it, so theme.backgroundAlpha has
    // no effect while translucent.
    colors = colors.applyAlpha(containerAlpha = themedAlpha(0.49f, 0.6f))
  }
  val buttonColors = colors
  // No ripple while the loader is shown
  val rippleConfiguration = if (selected) null else LocalRippleConfiguration.current

  // These locals wrap both Button and the caller's content lambda, which is how the icon overload
  // finds the size-specific icon size and spacing.
  CompositionLocalProvider(
      LocalRippleConfiguration provides rippleConfiguration,
      LocalContentColor provides theme.contentColor.resolve(),
      LocalTextStyle provides textStyle.toTextStyle(),
      LocalButtonIconSize provides iconSize,
      LocalButtonIconSpacing provides theme.spacing,
      LocalMinimumInteractiveComponentSize provides minHeight,
  ) {
    // The alpha step dims the whole button, border included, when disabled. heightIn pairs with
    // the minimum interactive size provided above, so both use the same height.
    Button(
        onClick = onClick,
        modifier = modifier
            .applyIf(buttonWidth == ButtonWidth.Flex) { fillMaxWidth() }
            .applyIf(!enabled) { alpha(0.4f) }
            .heightIn(min = minHeight)
            .applyIf(selected) {
              // This is only added while selected. It has no indication and passes enabled =
              // false.
              clickable(
                  interactionSource = null,
                  indication = null,
                  enabled = false,
                  onClick = onClick,
              )
            },
        enabled = enabled,
        shape = theme.shape,
        colors = buttonColors,
        elevation = if (!selected) tplButtonElevation() else null,
        border = border,
        contentPadding = contentPadding,
        interactionSource = if (!selected) interactionSource else remember { MutableInteractionSource() },
    ) {
      // This is non-null only while selected, and it is passed to ButtonContent together with the
      // label content.
      val loader: (@Composable () -> Unit)? =
          if (selected) {
            {
              ButtonLoader(
                  loaderSize,
                  theme.contentColor.resolve(),
                  theme.contentColor.resolve().copy(alpha = 0.2f),
              )
            }
          } else {
            null
          }
      ButtonContent(loader) {
        // Material 3 Button supplies its own text style to its content. The theme typography is
        // therefore provided again here so the label uses it.
        CompositionLocalProvider(LocalTextStyle provides textStyle.toTextStyle()) { content() }
      }
    }
  }
}

/**
 * Each non-null alpha replaces that color's alpha outright, and null leaves the color unchanged.
 * For example, containerAlpha = 0.5f on a container with alpha 0.8 gives 0.5, not 0.4.
 */
@Composable
public fun ButtonColors.applyAlpha(
    containerAlpha: Float? = null,
    contentAlpha: Float? = null,
    disabledContainerAlpha: Float? = null,
    disabledContentAlpha: Float? = null,
): ButtonColors = copy(
    containerColor = if (containerAlpha != null) containerColor.copy(alpha = containerAlpha) else containerColor,
    contentColor = if (contentAlpha != null) contentColor.copy(alpha = contentAlpha) else contentColor,
    disabledContainerColor =
      if (disabledContainerAlpha != null) disabledContainerColor.copy(alpha = disabledContainerAlpha)
      else disabledContainerColor,
    disabledContentColor =
      if (disabledContentAlpha != null) disabledContentColor.copy(alpha = disabledContentAlpha)
      else disabledContentColor,
)

/**
 * A [StandardButton] with an icon beside its label: at the start when [iconAtStart], else at the
 * end, drawn at the button's icon size with the button's icon spacing. A null icon leaves the label
 * alone.
 */
@Composable
public fun StandardButton(
  onClick: () -> Unit,
  icon: (@Composable () -> Unit)?,
  modifier: Modifier = Modifier,
  theme: ButtonTheme = LocalTplTheme.current.button,
  enabled: Boolean = true,
  selected: Boolean = false,
  buttonWidth: ButtonWidth = theme.buttonWidth,
  buttonSize: ButtonSize = theme.buttonSize,
  bordered: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  translucent: Boolean = LocalTranslucentButton.current,
  iconAtStart: Boolean = true,
  content: @Composable RowScope.() -> Unit,
) {
  // Everything except the icon options is forwarded unchanged. The lambda below runs inside the
  // outer provider, so LocalButtonIconSize and LocalButtonIconSpacing already hold the values for
  // buttonSize.
  StandardButton(
      onClick = onClick,
      modifier = modifier,
      theme = theme,
      enabled = enabled,
      selected = selected,
      buttonWidth = buttonWidth,
      buttonSize = buttonSize,
      bordered = bordered,
      interactionSource = interactionSource,
      translucent = translucent,
  ) {
    // With a null icon both branches are skipped and only content is drawn. The Box fixes the icon
    // to the icon size whatever the icon measures.
    if (icon != null && iconAtStart) {
      Box(Modifier.size(LocalButtonIconSize.current)) { icon() }
      Spacer(Modifier.width(LocalButtonIconSpacing.current))
    }
    content()
    if (icon != null && !iconAtStart) {
      Spacer(Modifier.width(LocalButtonIconSpacing.current))
      Box(Modifier.size(LocalButtonIconSize.current)) { icon() }
    }
  }
}
