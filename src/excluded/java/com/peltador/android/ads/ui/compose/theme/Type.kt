/*
 * Defines the fonts and typography for the ad theme. One family backs the single overridden text
 * style, titleSmall. The five-weight family is exposed separately, through a getter and a
 * composition local, along with a default FontSizes local.
 */
package com.peltador.android.ads.ui.compose.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import unnamed.FontSizes
import unnamed.R

private val calibreFontFamily = FontFamily(
    Font(R.font.calibre_regular),
    Font(R.font.calibre_medium),
    Font(R.font.calibre_semibold)
)

/**
 * Each file is tagged with its weight. A TextStyle that uses this family with FontWeight.Bold
 * therefore resolves to the bold file.
 */
private val nytFranklinFontFamily = FontFamily(
    Font(R.font.nyt_franklin_light, weight = FontWeight.Light),
    Font(R.font.nyt_franklin_medium, weight = FontWeight.Medium),
    Font(R.font.nyt_franklin_semibold, weight = FontWeight.SemiBold),
    Font(R.font.nyt_franklin_bold, weight = FontWeight.Bold),
    Font(R.font.nyt_franklin_extra_bold, weight = FontWeight.ExtraBold)
)

/**
 * Only titleSmall is overridden here, with 12sp text and 2sp letter spacing. Every other style
 * keeps the Material 3 default.
 */
private val typography = Typography(
    titleSmall = TextStyle(
        fontFamily = calibreFontFamily,
        fontSize = 12.sp,
        letterSpacing = 2.sp
    )
)

fun getTypography(): Typography {
    return typography
}

fun getNytFranklinFontFamily(): FontFamily {
    return nytFranklinFontFamily
}

/**
 * The default factory runs only when no provider exists above the reader, yielding a FontSizes
 * built with no arguments.
 */
val LocalFontSizes = compositionLocalOf { FontSizes() }

/**
 * Without a provider, reading this yields the same family instance that getNytFranklinFontFamily
 * returns.
 */
val LocalNytFranklinFontFamily = compositionLocalOf {
    getNytFranklinFontFamily()
}
