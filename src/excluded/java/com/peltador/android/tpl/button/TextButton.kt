/*
 * Composable text button that picks its content color, text style, height and dimension set from a
 * ButtonTheme and ButtonSize. It provides these to its content through composition locals and lays
 * the content out in a clickable Row with no indication. A collector on the interaction source
 * toggles an underline flag, which reaches the content through textButtonProvider together with
 * the content color.
 */
package com.peltador.android.tpl.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.ButtonDimensions
import unnamed.ButtonTheme
import unnamed.LocalButtonDimension
import unnamed.LocalButtonSpacing
import unnamed.LocalTPLContentColor
import unnamed.LocalTPLTextStyle
import unnamed.LocalThemeConfig
import unnamed.TextButtonSpec
import unnamed.resolveTextStyle
import unnamed.thenIf

/**
 * Content read outside any TextButton gets this default spec. Inside one, a new spec is provided
 * on each recomposition.
 */
val textButtonProvider: ProvidableCompositionLocal<TextButtonSpec> = compositionLocalOf { TextButtonSpec(false, Color.k) }

/**
 * The width and size defaults read the theme parameter, so a caller-supplied theme also changes
 * them.
 */
@Composable
fun TextButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  theme: ButtonTheme = LocalThemeConfig.current.textButtonTheme,
  width: ButtonWidth = theme.defaultWidth,
  size: ButtonSize = theme.defaultSize,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  content: @Composable RowScope.() -> Unit,
) {
  // When disabled, copy replaces the resolved color's alpha rather than scaling it, so
  // opacityDisabled 0.4 gives alpha 0.4 whatever the theme color's own alpha is.
  val contentColor =
    if (enabled) {
      theme.contentColor.resolve()
    } else {
      val enabledColor = theme.contentColor.resolve()
      enabledColor.copy(alpha = theme.opacityDisabled)
    }

  // This when and the two below each cover both sizes, so a new ButtonSize needs a branch in all
  // three.
  val textStyle =
    when (size) {
      ButtonSize.Standard -> theme.standardTextStyle
      ButtonSize.Compact -> theme.compactTextStyle
    }

  val finalHeight =
    when (size) {
      ButtonSize.Standard -> theme.standardHeight
      ButtonSize.Compact -> theme.compactHeight
    }

  val dimension =
    when (size) {
      ButtonSize.Standard -> ButtonDimensions.standard
      ButtonSize.Compact -> ButtonDimensions.compact
    }

  // The flag starts true, so the underline shows before any interaction arrives.
  var isUnderlineVisible by remember { mutableStateOf(true) }

  // The underline is hidden while the latest interaction is of type a.b and shown again on any other one.
  LaunchedEffect(interactionSource) {
    // The effect is keyed on interactionSource, so passing a different source restarts collection
    // without resetting the flag.
    interactionSource.interactions.collect { interaction ->
      isUnderlineVisible = interaction !is androidx.compose.foundation.interaction.a.b
    }
  }

  CompositionLocalProvider(
    LocalButtonDimension provides dimension,
    LocalTPLContentColor provides contentColor,
    LocalTPLTextStyle provides resolveTextStyle(textStyle),
    LocalButtonSpacing provides theme.spacing,
    textButtonProvider provides TextButtonSpec(isUnderlineVisible, contentColor),
  ) {
    // With indication null, the underline flag is the only visual press feedback this code
    // provides.
    Row(
      modifier =
        modifier
          .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onClick,
          ).i(finalHeight)
          .thenIf(width == ButtonWidth.Flex) { h() },
      horizontalArrangement = Arrangement.e,
      verticalAlignment = Alignment.i,
    ) {
      content()
    }
  }
}

/**
 * Appends the insets element after the existing chain, defaulting to 1dp horizontal and 4dp
 * vertical.
 */
fun Modifier.withInsets(
  horizontal: Dp = 1.0.dp,
  vertical: Dp = 4.0.dp,
): Modifier = this.then(WithInsetsElement(horizontal, vertical))
