/*
 * Translates PageSize constants, by ordinal, into case numbers: LARGE to 1, MEDIUM to 2, and any
 * other constant to the array default 0.
 */
package com.peltador.android.home.domain.data;

import com.peltador.android.home.ui.styles.PageSize;

// Ordinal table used by switches over PageSize.
public final class PageSizeMapping {
    public static final int[] $SwitchMap$com$nytimes$android$home$ui$styles$PageSize = new int[PageSize.values().length];

    static {
        $SwitchMap$com$nytimes$android$home$ui$styles$PageSize[PageSize.LARGE.ordinal()] = 1;
        $SwitchMap$com$nytimes$android$home$ui$styles$PageSize[PageSize.MEDIUM.ordinal()] = 2;
    }
}
