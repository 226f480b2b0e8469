package com.peltador.android.messaging.gateway;

import unnamed.Factory2;

public final class PaywallTestV2BottomSheetFactory implements Factory2<PaywallTestV2BottomSheet> {
    /**
     * Each call returns a new, uncached instance.
     */
    public static PaywallTestV2BottomSheet newInstance() {
        return new PaywallTestV2BottomSheet();
    }
}
