/*
 * Draws a badge label as a pill with the theme's badge text, border and background colours and
 * badge typography. It is an extension on AnimatedVisibilityScope, so it can only be called inside
 * AnimatedVisibility content, as OfferButton does.
 */
package com.peltador.android.growthui.common.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.AppThemes

@Composable
fun AnimatedVisibilityScope.BadgeText(badgeText: String?) {
    val textColor = AppThemes.colors.badge.text.getComposeColor()
    // the theme may define no border color for the badge
    val borderColor = AppThemes.colors.badge.border?.getComposeColor()
    // A null badgeText is shown as an empty string. The border is applied before clip, so its
    // 16dp-cornered outline is not cut by the 100dp clip, which rounds only the background and the
    // padded text drawn inside it.
    Text(
        text = badgeText ?: "",
        modifier = Modifier
            .border(BorderStroke(2.dp, borderColor ?: Color.k), RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(100.dp))
            .background(AppThemes.colors.badge.background.getComposeColor())
            .padding(horizontal = 10.dp, vertical = 6.dp),
        color = textColor,
        style = AppThemes.typography.badge
    )
}
