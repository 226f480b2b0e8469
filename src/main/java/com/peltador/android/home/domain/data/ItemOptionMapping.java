/*
 * Translates ItemOption constants, by ordinal, into fixed case numbers 1 through 8, filled in once
 * when the class initialises.
 */
package com.peltador.android.home.domain.data;

// Ordinal table used by switches over ItemOption.
public final class ItemOptionMapping {
    /**
     * Sized from ItemOption.values(), so every ordinal has a slot, and a constant not listed below
     * keeps the default 0.
     */
    public static final int[] $SwitchMap$com$nytimes$android$home$domain$data$ItemOption = new int[ItemOption.values().length];

    static {
        $SwitchMap$com$nytimes$android$home$domain$data$ItemOption[ItemOption.Alert.ordinal()] = 1;
        $SwitchMap$com$nytimes$android$home$domain$data$ItemOption[ItemOption.HeadlineOnly.ordinal()] = 2;
        $SwitchMap$com$nytimes$android$home$domain$data$ItemOption[ItemOption.SummaryOnly.ordinal()] = 3;
        $SwitchMap$com$nytimes$android$home$domain$data$ItemOption[ItemOption.OneLine.ordinal()] = 4;
        $SwitchMap$com$nytimes$android$home$domain$data$ItemOption[ItemOption.HeadlineSummary.ordinal()] = 5;
        // Example: looking up ItemOption.Package yields 6 wherever it sits in the enum, because
        // the slot is chosen by ordinal().
        $SwitchMap$com$nytimes$android$home$domain$data$ItemOption[ItemOption.Package.ordinal()] = 6;
        $SwitchMap$com$nytimes$android$home$domain$data$ItemOption[ItemOption.Briefing.ordinal()] = 7;
        $SwitchMap$com$nytimes$android$home$domain$data$ItemOption[ItemOption.BriefingHorizontal.ordinal()] = 8;
    }
}
