/*
 * Glance building blocks for widget layouts: content slots that draw nothing, two logo images
 * sized to their content height, and vertical separators made of spacers and thin lines. Sizes
 * come from SpacingTokens. Colors are resolved against the widget's LocalContext, so the separator
 * functions must run inside a Glance composition.
 */
package com.peltador.android.widget.ui.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.wrapContentHeight
import com.peltador.android.widget.R
import unnamed.SpacingTokens
import unnamed.TplColors

/**
 * Emits no UI, so passing it where a composable slot is required leaves that slot blank.
 */
@Composable
fun emptyContent() {
}

@Composable
fun emptyScopeContent(rowScope: RowScope) {
}

/**
 * Same as logoImage except for the drawable it shows.
 */
@Composable
fun tLogoImage() {
    val baseModifier: GlanceModifier = GlanceModifier
    val modifierFillHeight: GlanceModifier = baseModifier
    val modifier: GlanceModifier = modifierFillHeight.wrapContentHeight()
    Image(
        provider = ImageProvider(R.drawable.t_logo_svg),
        contentDescription = "Daily Ledger",
        modifier = modifier,
    )
}

@Composable
fun logoImage() {
    val baseModifier: GlanceModifier = GlanceModifier
    val modifierFillHeight: GlanceModifier = baseModifier
    val modifier: GlanceModifier = modifierFillHeight.wrapContentHeight()
    Image(
        provider = ImageProvider(R.drawable.logo_svg),
        contentDescription = "Daily Ledger",
        modifier = modifier,
    )
}

/**
 * Stacks a spacing gap, a full-width rule and a second equal gap, so its total height is twice
 * SpacingTokens.spacing() plus StoryRowBetweenStoriesLineHeight.
 */
@Composable
fun storyRowLineGlance(columnScope: ColumnScope) {
    // The swatch color below needs a Context to resolve for the widget.
    val context: Context = LocalContext.current
    val spacerGlanceModifier: GlanceModifier = GlanceModifier
    Spacer(spacerGlanceModifier.height(SpacingTokens.spacing()))
    val line: GlanceModifier =
        GlanceModifier
            .fillMaxWidth()
            .height(StoryRowBetweenStoriesLineHeight)
            .background(TplColors.swatch13.forGlanceWidget(context))
    // With empty content, the Box draws only its background, and that background is the visible
    // line.
    Box(modifier = line) {}
    val spacer2: GlanceModifier = GlanceModifier
    Spacer(spacer2.height(SpacingTokens.spacing()))
}

/**
 * Draws two dividers with a getDividerSpacing gap between them.
 */
@Composable
fun dividerRowGlance(columnScope: ColumnScope) {
    DividerGlance()
    val dividerSpacingGlanceModifier: GlanceModifier = GlanceModifier
    Spacer(dividerSpacingGlanceModifier.height(SpacingTokens.getDividerSpacing()))
    DividerGlance()
}
