/*
 * Holds shared TextStyles as Lazy fields, each built once by the serif or sans helper from a
 * weight, a font size and a line height in sp. @JvmField exposes each Lazy itself, so Java callers
 * call getValue() to get the style.
 */
package com.peltador.android.designsystem.uicompose.ui.tpl

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles of the programmed-feed templates, named by role and point size. Each is built on first use.
 * Headlines and titles are serif, labels and credits sans-serif; none sets a colour.
 */
object XPNTypography {
    /**
     * Kotlin's lazy with no mode given is synchronized, so concurrent first reads still build each
     * style once.
     */
    @JvmField
    val headline20: Lazy<TextStyle> = lazy { serif(FontWeight.Bold, 20, 24) }

    @JvmField
    val headline26: Lazy<TextStyle> = lazy { serif(FontWeight.Bold, 26, 30) }

    @JvmField
    val headline28: Lazy<TextStyle> = lazy { serif(FontWeight.Bold, 28, 32) }

    @JvmField
    val handoffHeadline: Lazy<TextStyle> = lazy { serif(FontWeight.Medium, 18, 22) }

    @JvmField
    val title16: Lazy<TextStyle> = lazy { serif(FontWeight.Medium, 16, 20) }

    @JvmField
    val title20: Lazy<TextStyle> = lazy { serif(FontWeight.Medium, 20, 24) }

    @JvmField
    val labelMedium: Lazy<TextStyle> = lazy { sans(FontWeight.Medium, 12, 16) }

    /**
     * The one style with an extra attribute: built as a bold 12sp sans style, then copied as
     * italic.
     */
    @JvmField
    val labelOpinion: Lazy<TextStyle> = lazy { sans(FontWeight.Bold, 12, 16).copy(fontStyle = FontStyle.Italic) }

    @JvmField
    val subLabel: Lazy<TextStyle> = lazy { sans(FontWeight.Normal, 11, 14) }

    @JvmField
    val credit: Lazy<TextStyle> = lazy { sans(FontWeight.Normal, 10, 13) }

    @JvmField
    val rating: Lazy<TextStyle> = lazy { sans(FontWeight.Bold, 13, 16) }

    /**
     * The two helpers differ only in font family; for example headline20 becomes a bold serif at
     * 20sp with a 24sp line height.
     */
    private fun serif(weight: FontWeight, size: Int, lineHeight: Int) = TextStyle(
        fontFamily = FontFamily.Serif,
        fontWeight = weight,
        fontSize = size.sp,
        lineHeight = lineHeight.sp,
    )

    private fun sans(weight: FontWeight, size: Int, lineHeight: Int) = TextStyle(
        fontFamily = FontFamily.SansSerif,
        fontWeight = weight,
        fontSize = size.sp,
        lineHeight = lineHeight.sp,
    )
}
