/*
 * Lookup table indexed by PaywallType.ordinal(). Its size comes from values().length, so it tracks
 * the enum. Each listed constant gets a case number from 1 to 6, so OFFLINE reads 1 and
 * DISMISSIBLE reads 6. Any constant not assigned here reads 0.
 */
package com.peltador.android.meter;

import com.peltador.android.paywall.PaywallType;

// Maps PaywallType ordinals to switch case indices.
public final class PaywallTypeSwitchMap {
    public static final int[] $SwitchMap$com$nytimes$android$paywall$PaywallType = new int[PaywallType.values().length];

    static {
        $SwitchMap$com$nytimes$android$paywall$PaywallType[PaywallType.OFFLINE.ordinal()] = 1;
        $SwitchMap$com$nytimes$android$paywall$PaywallType[PaywallType.NONE.ordinal()] = 2;
        $SwitchMap$com$nytimes$android$paywall$PaywallType[PaywallType.GATEWAY.ordinal()] = 3;
        $SwitchMap$com$nytimes$android$paywall$PaywallType[PaywallType.METER.ordinal()] = 4;
        $SwitchMap$com$nytimes$android$paywall$PaywallType[PaywallType.FORCED_TRUNCATOR.ordinal()] = 5;
        $SwitchMap$com$nytimes$android$paywall$PaywallType[PaywallType.DISMISSIBLE.ordinal()] = 6;
    }
}
