/*
 * Describes two fixed text styles for rasterized widget shortcut text: a bold label and a regular
 * subtitle. Each style bundles a font resource, sizes in sp and a flag choosing primary or
 * secondary content color. textColorArgb turns that choice into a packed ARGB int for the current
 * light or dark mode, ready for a bitmap paint.
 */
package com.peltador.android.widget.ui.utils

import androidx.compose.ui.graphics.toArgb
import unnamed.ThemeColors

internal data class WidgetShortcutRasterStyle(
    val fontResId: Int,
    val fontSizeSp: Float,
    val lineHeightSp: Float,
    val letterSpacingSp: Float,
    val useContentPrimary: Boolean,
) {
    /**
     * The flag picks primary or secondary, then isDark picks the variant; for example, the
     * subtitle style with isDark true yields contentSecondary.dark.
     */
    fun textColorArgb(isDark: Boolean): Int {
        val argb =
            when {
                useContentPrimary && isDark -> ThemeColors.contentPrimary.dark
                useContentPrimary -> ThemeColors.contentPrimary.light
                isDark -> ThemeColors.contentSecondary.dark
                else -> ThemeColors.contentSecondary.light
            }
        return argb.toArgb()
    }

    companion object {
        private const val LABEL_FONT_SIZE_SP = 14f
        private const val LABEL_LETTER_SPACING_SP = 0.14f
        /**
         * Line height is 1.2 times the font size (14 × 1.2 = 16.8), and letter spacing is 1% of it
         * (0.14).
         */
        private const val LABEL_LINE_HEIGHT_SP = 16.8f
        private const val SUBTITLE_FONT_SIZE_SP = 12f
        private const val SUBTITLE_LETTER_SPACING_SP = 0.12f
        /**
         * Line height here is 1.15 times the size (12 × 1.15 = 13.8), and letter spacing stays at
         * 1% (0.12).
         */
        private const val SUBTITLE_LINE_HEIGHT_SP = 13.8f

        val label =
            WidgetShortcutRasterStyle(
                fontResId = WidgetBrandFont.Cheltenham.boldRes,
                fontSizeSp = LABEL_FONT_SIZE_SP,
                lineHeightSp = LABEL_LINE_HEIGHT_SP,
                letterSpacingSp = LABEL_LETTER_SPACING_SP,
                useContentPrimary = true,
            )

        val subtitle =

            WidgetShortcutRasterStyle(
                fontResId = WidgetBrandFont.Cheltenham.regularRes,
                fontSizeSp = SUBTITLE_FONT_SIZE_SP,
                lineHeightSp = SUBTITLE_LINE_HEIGHT_SP,
                letterSpacingSp = SUBTITLE_LETTER_SPACING_SP,
                useContentPrimary = false,
            )
    }
}
