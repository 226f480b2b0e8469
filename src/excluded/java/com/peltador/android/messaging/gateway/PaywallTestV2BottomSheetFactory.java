/*
 * Returns a new PaywallTestV2BottomSheet on every get call and sets none of its fields.
 */
package com.peltador.android.messaging.gateway;

import dagger.internal.Factory;

public final class PaywallTestV2BottomSheetFactory implements Factory<PaywallTestV2BottomSheet> {
    @Override
    public PaywallTestV2BottomSheet get() {
        return newInstance();
    }

    public static PaywallTestV2BottomSheet newInstance() {
        return new PaywallTestV2BottomSheet();
    }
}
