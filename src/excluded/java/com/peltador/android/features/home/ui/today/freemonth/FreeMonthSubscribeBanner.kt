/*
 * Draws a promotional banner: a thin divider above a tinted strip with a styled primary message,
 * an optional subcopy line and a call-to-action that is either an underlined link or a filled
 * button, depending on the palette. The entry point picks the palette for the current system
 * theme. It switches to a stacked layout once the font scale reaches the cap, and otherwise uses a
 * side-by-side row. An optional entrance fades the whole bar in first and then the content. The
 * content stays hidden from accessibility and the CTA stays disabled until that sequence ends.
 * Every text style passes through the font-scale cap, so the text never grows past 1.3 times its
 * base size.
 */
package com.peltador.android.features.home.ui.today.freemonth

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * Control points (0, 0, 0.58, 1) give an ease-out curve, so each fade starts quickly and slows
 * into full opacity.
 */
private val BannerEasing = CubicBezierEasing(0f, 0f, 0.58f, 1f)

private val DefaultBannerSpec = FreeMonthBannerSpec.createDefault()

// Upper bound for the font scale applied to banner text.
private const val BannerMaxFontScale = 1.3f

/**
 * The onContentVisible callback runs once each time the entrance effect finishes, with or without
 * animation. A composable that leaves composition mid-animation cancels the effect, and the
 * callback is then skipped.
 */
@Composable
fun FreeMonthSubscribeBanner(
    config: FreeMonthSubscribeBarConfig,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    animateEnter: Boolean = false,
    onContentVisible: (() -> Unit)? = null,
) {
    val isDarkTheme = isSystemInDarkTheme()
    val isLargeFontScale = isLargeAccessibilityTextEnabled()
    // The starting alpha comes from animateEnter on first composition, so an animated banner is
    // already transparent in the frame before the effect starts, with no flash at full opacity.
    val barAlpha = remember { Animatable(if (animateEnter) 0f else 1f) }
    val contentAlpha = remember { Animatable(if (animateEnter) 0f else 1f) }
    // This flag gates both the accessibility hiding of the content and the CTA's clickable enabled
    // state.
    var contentInteractive by remember { mutableStateOf(!animateEnter) }

    // Two-stage entrance: the bar fades in first, then the content; the content
    // stays hidden from accessibility until it is fully visible.
    LaunchedEffect(animateEnter) {
        // The effect is keyed on animateEnter, so flipping it restarts it: false jumps straight to
        // fully visible, while true resets both layers to zero and replays the sequence.
        if (!animateEnter) {
            barAlpha.snapTo(1f)
            contentAlpha.snapTo(1f)
        } else {
            contentInteractive = false
            barAlpha.snapTo(0f)
            contentAlpha.snapTo(0f)
            // The timing is sequential: 600 ms bar fade, then a 200 ms pause, then a 250 ms
            // content fade, so the content becomes interactive about 1050 ms after the effect
            // starts.
            barAlpha.animateTo(1f, tween(600, easing = BannerEasing))
            delay(200L)
            contentAlpha.animateTo(1f, tween(250, easing = BannerEasing))
        }
        // This is reached only after the suspending animations complete, so the CTA cannot be
        // activated while the content is still fading.
        contentInteractive = true
        onContentVisible?.invoke()
    }

    AppTheme(darkTheme = isDarkTheme) {
        val palette = config.palettes.forTheme(isDarkTheme)
        // In a light theme the divider is transparent, but it still takes up its stroke width, so
        // the banner height is the same in both themes.
        val dividerColor = bannerDividerColors(isDarkTheme)
        Column(
            modifier = modifier.fillMaxWidth(),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer { alpha = barAlpha.value },
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    HorizontalDivider(
                        modifier = Modifier.semantics { hideFromAccessibility() },
                        thickness = FreeMonthBannerDimensions.strokeWidth,
                        color = dividerColor,
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(palette.background),
                    ) {
                        // The alpha is read inside graphicsLayer, so each animation frame only
                        // redraws the layer instead of recomposing the banner content.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .graphicsLayer { alpha = contentAlpha.value }
                                .semantics {
                                    if (!contentInteractive) {
                                        hideFromAccessibility()
                                    }
                                },
                        ) {
                            // A font scale of 1.3 or more moves the CTA below the text. For
                            // example, a scale of 1.5 uses the stacked layout, while 1.15 keeps
                            // the inline row.
                            if (isLargeFontScale) {
                                FreeMonthSubscribeBannerStacked(config, palette, onClick, contentInteractive)
                            } else {
                                FreeMonthSubscribeBannerInline(config, palette, onClick, contentInteractive)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out the text and CTA in one row, taking one of two forms depending on whether subcopy is
 * present.
 */
@Composable
fun FreeMonthSubscribeBannerInline(
    config: FreeMonthSubscribeBarConfig,
    palette: FreeMonthBannerPalette,
    onClick: () -> Unit,
    isInteractive: Boolean,
) {
    val rowModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = FreeMonthBannerDimensions.horizontalPadding, vertical = palette.verticalPadding)
    // Without subcopy, the message and CTA are separate accessibility nodes, and the message
    // carries the copy label itself. The row centres them vertically, and the CTA gets the minimum
    // touch-target sizing.
    if (config.subcopyMessage == null) {
        Row(
            modifier = rowModifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FreeMonthBannerPrimaryMessage(
                config = config,
                palette = palette,
                modifier = Modifier
                    .weight(1f)
                    .semantics { contentDescription = config.copyAccessibilityLabel },
            )
            Spacer(modifier = Modifier.width(palette.textToCtaSpacing))
            FreeMonthBannerCta(
                label = config.ctaLabel,
                accessibilityHint = config.ctaAccessibilityHint,
                palette = palette,
                onClick = onClick,
                enabled = isInteractive,
                isLarge = false,
            )
        }
    } else {
        // With subcopy, the row merges its children under the copy label and aligns them to the
        // top. The CTA passes isLarge, which drops the minimum-size padding and top-centres its
        // label to line up with the first text line.
        Row(
            modifier = rowModifier.semantics(mergeDescendants = true) {
                contentDescription = config.copyAccessibilityLabel
            },
            verticalAlignment = Alignment.Top,
        ) {
            FreeMonthBannerTextBlock(
                config = config,
                palette = palette,
                modifier = Modifier.weight(1f),
            )
            Spacer(modifier = Modifier.width(palette.textToCtaSpacing))
            FreeMonthBannerCta(
                label = config.ctaLabel,
                accessibilityHint = config.ctaAccessibilityHint,
                palette = palette,
                onClick = onClick,
                enabled = isInteractive,
                isLarge = true,
            )
        }
    }
}

/**
 * Puts the text block above the CTA, with the CTA aligned to the start edge. A single-line palette
 * gets its own top padding and no gap before the CTA.
 */
@Composable
fun FreeMonthSubscribeBannerStacked(
    config: FreeMonthSubscribeBarConfig,
    palette: FreeMonthBannerPalette,
    onClick: () -> Unit,
    isInteractive: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FreeMonthBannerDimensions.horizontalPadding)
            .padding(
                top = if (palette.layoutKind == BannerLayoutKind.SingleLine) {
                    FreeMonthBannerDimensions.singleLineTopPadding
                } else {
                    palette.verticalPadding
                },
                bottom = palette.verticalPadding,
            ),
    ) {
        FreeMonthBannerTextBlock(
            config = config,
            palette = palette,
            modifier = Modifier.fillMaxWidth(),
        )
        val spacingDp =
            when (palette.layoutKind) {
                BannerLayoutKind.WithSubcopy -> palette.textToCtaSpacing
                BannerLayoutKind.SingleLine -> 0.dp
            }
        Spacer(modifier = Modifier.height(spacingDp))

        FreeMonthBannerCta(
            label = config.ctaLabel,
            accessibilityHint = config.ctaAccessibilityHint,
            palette = palette,
            onClick = onClick,
            modifier = Modifier.align(Alignment.Start),
            enabled = isInteractive,
        )
    }
}

/**
 * Merges the primary message and optional subcopy into one accessibility node announced as
 * copyAccessibilityLabel. Both children clear their own semantics, so their visible text is not
 * read as well.
 */
@Composable
private fun FreeMonthBannerTextBlock(
    config: FreeMonthSubscribeBarConfig,
    palette: FreeMonthBannerPalette,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {
            contentDescription = config.copyAccessibilityLabel
        },
    ) {
        FreeMonthBannerPrimaryMessage(
            config = config,
            palette = palette,
            modifier = Modifier.clearAndSetSemantics {},
        )
        // With null subcopy, both the spacer and the subcopy text are skipped, leaving only the
        // primary message.
        config.subcopyMessage?.let { text ->
            Spacer(modifier = Modifier.height(FreeMonthBannerDimensions.smallSpacing))
            // The subcopy uses the label typography at normal weight, so it reads lighter than the
            // CTA, which uses the same label style unchanged.
            val subcopyStyle = withBannerFontScaleCap(
                themedTextStyle(AppTypography.label).copy(fontWeight = FontWeight.Normal),
            )
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .clearAndSetSemantics {},
                color = palette.subcopyColor,
                style = subcopyStyle,
            )
        }
    }
}

/**
 * Builds a single paragraph of the message, a space, and the suffix, each part with its own span
 * style and both colored with the palette title color.
 */
@Composable
private fun FreeMonthBannerPrimaryMessage(
    config: FreeMonthSubscribeBarConfig,
    palette: FreeMonthBannerPalette,
    modifier: Modifier = Modifier,
) {
    val messageStyle = withBannerFontScaleCap(AppTypography.primaryMessage.copy(color = palette.titleColor))
    val suffixStyle = withBannerFontScaleCap(AppTypography.primaryMessageSuffix.copy(color = palette.titleColor))
    // The base style is the suffix style, so paragraph-level settings such as line height come
    // from the suffix, while the spans override character styling per part.
    Text(
        text = buildAnnotatedString {
            withStyle(messageStyle.toSpanStyle()) {
                append(config.primaryMessage)
            }
            append(" ")
            withStyle(suffixStyle.toSpanStyle()) {
                append(config.primaryMessageSuffix)
            }
        },
        modifier = modifier.fillMaxWidth(),
        style = suffixStyle,
    )
}

/**
 * Both CTA variants put the label and hint on the clickable container as a button. The inner Text
 * is hidden so that the label is not announced twice.
 */
@Composable
fun FreeMonthBannerCta(
    label: String,
    accessibilityHint: String,
    palette: FreeMonthBannerPalette,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLarge: Boolean = false,
) {
    val textStyle = withBannerFontScaleCap(themedTextStyle(AppTypography.label))
    val clickModifier = Modifier
        .semantics { contentDescription = label }
        .clickable(
            enabled = enabled,
            onClickLabel = accessibilityHint,
            role = Role.Button,
            onClick = onClick,
        )
    // The palette chooses the CTA's look: SeeOfferLink draws underlined link text, and
    // SubscribeButton draws a filled rounded button with single-line text.
    when (palette.ctaKind) {
        BannerCtaKind.SeeOfferLink -> {
            val density = LocalDensity.current
            // When isLarge is false, minimumInteractiveComponentSize pads the small link out to
            // the platform's minimum touch target.
            Box(
                modifier = modifier
                    .wrapContentSize()
                    .then(if (isLarge) Modifier else Modifier.minimumInteractiveComponentSize())
                    .then(clickModifier),
                contentAlignment = if (isLarge) Alignment.TopCenter else Alignment.Center,
            ) {
                // The corner radius is converted from dp to pixels with the current density
                // because drawUnderline takes it as a float.
                Text(
                    text = label,
                    modifier = Modifier
                        .semantics { hideFromAccessibility() }
                        .drawUnderline(
                            palette.linkColor,
                            FreeMonthBannerDimensions.strokeWidth,
                            with(density) { FreeMonthBannerDimensions.ctaCornerRadius.toPx() },
                        ),
                    color = palette.linkColor,
                    style = textStyle,
                )
            }
        }
        BannerCtaKind.SubscribeButton -> {
            Box(
                modifier = modifier
                    .wrapContentSize()
                    .clip(RoundedCornerShape(FreeMonthBannerDimensions.ctaCornerRadius))
                    .background(color = palette.ctaBackground)
                    .padding(
                        horizontal = FreeMonthBannerDimensions.ctaHorizontal,
                        vertical = FreeMonthBannerDimensions.smallSpacing,
                    )
                    .then(clickModifier),
                contentAlignment = if (isLarge) Alignment.TopCenter else Alignment.Center,
            ) {
                // softWrap is false and maxLines is 1, so a long label stays on one line instead
                // of wrapping inside the button.
                Text(
                    text = label,
                    modifier = Modifier.semantics { hideFromAccessibility() },
                    color = palette.ctaTextColor,
                    softWrap = false,
                    maxLines = 1,
                    style = textStyle,
                )
            }
        }
    }
}

/**
 * The threshold is the same constant that caps text size, so the stacked layout kicks in exactly
 * where text stops growing.
 */
@Composable
internal fun isLargeAccessibilityTextEnabled(): Boolean =
    LocalDensity.current.fontScale >= BannerMaxFontScale

/**
 * Sets the font size so that after system scaling it is at most 1.3 times the base size. With 14
 * sp at scale 2.0: 14 × 1.3 = 18.2, and 18.2 / 2.0 = 9.1 sp, which renders like 18.2 sp. At scale
 * 1.0 the result is min(14, 18.2), so 14 sp stays unchanged.
 */
@Composable
internal fun withBannerFontScaleCap(style: TextStyle): TextStyle {
    val fontScale = LocalDensity.current.fontScale
    val maxScaled = style.fontSize.value * BannerMaxFontScale
    return style.copy(fontSize = minOf(style.fontSize.value, maxScaled / fontScale).sp)
}

/**
 * Dark themes get the themed divider color. Light themes get a transparent color, which makes the
 * divider invisible.
 */
@Composable
private fun bannerDividerColors(isDarkTheme: Boolean): Color {
    return if (isDarkTheme)
        themedColor(AppColors.divider, isDarkTheme)
    else
        Color.Transparent
}
