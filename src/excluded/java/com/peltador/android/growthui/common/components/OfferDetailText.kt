/*
 * Renders an offer's detail line from detailAnnotatedString(offer.text), in the theme's detail
 * colour and typography. Because it extends AnimatedVisibilityScope, OfferButton calls it inside
 * the detail's AnimatedVisibility block.
 */
package com.peltador.android.growthui.common.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import unnamed.AppThemes
import unnamed.OfferItem
import unnamed.detailAnnotatedString

@Composable
fun AnimatedVisibilityScope.OfferDetailText(offer: OfferItem) {
    val text = detailAnnotatedString(offer.text)
    val style = AppThemes.typography.detail
    Text(
        text = text,
        color = AppThemes.colors.detail.getComposeColor(),
        textAlign = TextAlign.a,
        style = style
    )
}
