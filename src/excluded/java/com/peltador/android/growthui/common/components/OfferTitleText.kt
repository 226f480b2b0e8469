/*
 * Renders an offer's title inside the button. titleAnnotatedString receives a 17sp span style in
 * the button text colour. The same colour is also set on the Text, so the colour matches for
 * span-styled and unstyled parts. The 16dp vertical padding gives the button its height around the
 * title.
 */
package com.peltador.android.growthui.common.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.AppThemes
import unnamed.OfferItem
import unnamed.titleAnnotatedString
import unnamed.toTextStyle

@Composable
fun OfferTitleText(offer: OfferItem) =
    Text(
        text = titleAnnotatedString(
            text = offer.text,
            spanStyle = SpanStyle(
                color = AppThemes.colors.button.text.getComposeColor(),
                fontSize = 17.sp,
                fontWeight = FontWeight.h
            )
        ),
        modifier = Modifier.padding(vertical = 16.dp, horizontal = 0.dp),
        color = AppThemes.colors.button.text.getComposeColor(),
        textAlign = TextAlign.a,
        style = AppThemes.typography.button.toTextStyle()
    )
