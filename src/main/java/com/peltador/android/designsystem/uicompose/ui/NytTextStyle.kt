package com.peltador.android.designsystem.uicompose.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Named text styles that data (cards, messages) carries with its text; [textStyle] is the style drawn.
 * Sizes are in sp. None sets a colour.
 */
enum class NytTextStyle(
    private val serif: Boolean,
    private val weight: Int,
    private val size: Int,
    private val lineHeight: Int,
) {
    Headline_Neutral_Small(true, 700, 16, 20),
    Headline_Neutral_Medium(true, 700, 20, 24),
    Headline_Neutral_MediumLight(true, 400, 20, 24),
    Summary_Small(true, 400, 14, 18),
    Summary_Medium(true, 400, 16, 21),
    Kicker_Section_Front(false, 700, 11, 14),
    Label_BlockTitle(false, 700, 14, 18),
    Utility_Bold_Small(false, 700, 12, 16),
    Comment_Count(false, 500, 12, 16),
    Timestamp(false, 400, 11, 14),
    MESSAGE_BUTTON(false, 500, 14, 18);

    val textStyle: TextStyle
        get() = TextStyle(
            fontFamily = if (serif) FontFamily.Serif else FontFamily.SansSerif,
            fontWeight = FontWeight(weight),
            fontSize = size.sp,
            lineHeight = lineHeight.sp,
        )
}
