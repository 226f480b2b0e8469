/*
 * Builds three promo text styles from the current theme colours. Each style is cached with
 * remember, keyed on its colour, so a new TextStyle is created only when that colour changes. The
 * footer style uses the primary text colour, and the header and message styles both use the header
 * text colour. Every function reads LocalThemeState.current, so it must be called from composable
 * code.
 */
package com.peltador.android.comments.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import unnamed.FontFamilyProvider
import unnamed.LocalThemeState
import unnamed.TextUnitFactory

@Composable
fun promoFooterTextStyle(): TextStyle =
    LocalThemeState.current.primaryText().let { color ->
        remember(color) {
            TextStyle(
                color = color,
                fontSize = TextUnitFactory.sp(14),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamilyProvider.sansSerif(),
                lineHeight = TextUnitFactory.sp(18)
            )
        }
    }

@Composable
fun promoHeaderTextStyle(): TextStyle =
    LocalThemeState.current.headerText().let { color ->
        remember(color) {
            // Line height is 20.7 on an 18 size, a ratio of 1.15, which gives the serif header a
            // little leading.
            TextStyle(
                color = color,
                fontSize = TextUnitFactory.sp(18),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamilyProvider.serif(),
                lineHeight = TextUnitFactory.sp(20.7),
            )
        }
    }

@Composable
fun promoMessageTextStyle(): TextStyle =
    LocalThemeState.current.headerText().let { color ->
        remember(color) {
            // Line height equals the font size (16 on 16), so lines get no extra spacing.
            TextStyle(
                color = color,
                fontSize = TextUnitFactory.sp(16),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamilyProvider.sansSerif(),
                lineHeight = TextUnitFactory.sp(16),
            )
        }
    }
