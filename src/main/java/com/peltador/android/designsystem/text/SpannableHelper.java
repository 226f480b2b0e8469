/*
 * Sets spans on a SpannableString, and builds a sorted attribute array along with each attribute's
 * position in it. applySpan forwards to setSpanAt, which turns its end argument into an absolute
 * end by adding the start.
 */
package com.peltador.android.designsystem.text;

import android.text.SpannableString;

import kotlin.collections.ArraysKt;

public final class SpannableHelper {
    private static final int[] attrs;
    private static final int fontFamilyIndex;
    private static final int lineSpacingExtraIndex;
    private static final int lineSpacingMultiplierIndex;

    // The attributes are sorted first, so each index is looked up in the sorted array
    static {
        int[] sortedAttrs = {android.R.attr.fontFamily, android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier};
        ArraysKt.sort(sortedAttrs);
        attrs = sortedAttrs;
        // Each index is the attribute's position after the ascending sort, so it lies between 0
        // and 2 rather than following declaration order.
        fontFamilyIndex = ArraysKt.indexOf(attrs, android.R.attr.fontFamily);
        lineSpacingExtraIndex = ArraysKt.indexOf(attrs, android.R.attr.lineSpacingExtra);
        lineSpacingMultiplierIndex = ArraysKt.indexOf(attrs, android.R.attr.lineSpacingMultiplier);
    }

    public static final void applySpan(SpannableString spannableString, Object span, int charOffsetStart, int charOffsetEnd) {
        setSpanAt(spannableString, span, charOffsetStart, charOffsetEnd);
    }

    static final void setSpanAt(SpannableString spannableString, Object span, int charOffsetStart, int charOffsetEnd) {
        // The end passed to setSpan is start plus charOffsetEnd, so a start of 5 with a
        // charOffsetEnd of 3 spans offsets 5 to 8.
        spannableString.setSpan(span, charOffsetStart, charOffsetStart + charOffsetEnd,
                34);
    }
}
