/*
 * Gives each data-sale opt-out directive value a fixed case number (HIDE 1, SHOW 2, SHOW_OPTED_OUT
 * 3), stored at that constant's ordinal so code can switch on plain ints.
 */
package com.peltador.android.compliance.purr.client;

import com.peltador.android.subauth.core.purr.directive.DataSaleOptOutDirectiveValueV2;

public final class DataSaleOptOutSwitchMap {
    /**
     * The array is sized from values().length, so any other constant keeps the default 0, which
     * matches none of the numbered cases.
     */
    public static final int[] $SwitchMap$com$nytimes$android$compliance$purr$directive$DataSaleOptOutDirectiveValueV2 = new int[DataSaleOptOutDirectiveValueV2.values().length];

    static {
        $SwitchMap$com$nytimes$android$compliance$purr$directive$DataSaleOptOutDirectiveValueV2[DataSaleOptOutDirectiveValueV2.HIDE.ordinal()] = 1;
        $SwitchMap$com$nytimes$android$compliance$purr$directive$DataSaleOptOutDirectiveValueV2[DataSaleOptOutDirectiveValueV2.SHOW.ordinal()] = 2;
        $SwitchMap$com$nytimes$android$compliance$purr$directive$DataSaleOptOutDirectiveValueV2[DataSaleOptOutDirectiveValueV2.SHOW_OPTED_OUT.ordinal()] = 3;
    }

    public DataSaleOptOutSwitchMap() {
    }
}
