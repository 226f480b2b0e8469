/*
 * Builds spannable text for styled labels and spacer lines: appendLineHeightSpan adds a blank line
 * sized by ConditionalLineHeightSpan, and buildStyledText joins the primary and optional secondary
 * text with a space, giving each part its own text appearance and custom font.
 */
package com.peltador.android.designsystem.text

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.annotation.FontRes
import androidx.annotation.StyleRes

object TextSpanFactory {
    fun appendLineHeightSpan(
        builder: SpannableStringBuilder,
        height: Int
    ) {
        val start = builder.length
        // The span covers the space and the newline; on an empty builder, start is 0, so
        // ConditionalLineHeightSpan leaves that line's height unchanged.
        builder.append(" ").appendLine()
        builder
                .setSpan(ConditionalLineHeightSpan(height), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun buildStyledText(
        context: Context,
        text1: String,
        @StyleRes primaryStyleRes: Int,
        @FontRes primaryTypefaceRes: Int,
        secondaryText: String?,
        @StyleRes secondaryStyleRes: Int,
        @FontRes secondaryTypefaceRes: Int
    ): SpannableString {
        // For example, "Top" and "News" give "Top News", where the primary spans cover 0 to 3 and
        // the secondary text starts at 4.
        val fullText = if (secondaryText != null) "$text1 $secondaryText" else text1
        val spannableString = SpannableString(fullText)

        spannableString.setSpanAt(
            TextAppearanceSpan(context, primaryStyleRes), 0, text1.length
        )
        spannableString.setSpanAt(
            CustomTypefaceSpan(context, primaryTypefaceRes), 0, text1.length
        )

        if (secondaryText != null) {
            spannableString.applySpan(
                TextAppearanceSpan(context, secondaryStyleRes),
                text1.length + 1, secondaryText.length
            )

            spannableString.applySpan(
                CustomTypefaceSpan(context, secondaryTypefaceRes),
                text1.length + 1, secondaryText.length
            )
        }

        return spannableString
    }
}
