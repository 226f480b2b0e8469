/*
 * Static create returns a fresh PaywallTestV1BottomSheet on each call; no instance is cached.
 */
package com.peltador.android.messaging.paywall.variant_one;

import dagger.internal.Factory;

public final class PaywallTestV1BottomSheetFactory implements Factory<PaywallTestV1BottomSheet> {
    public static PaywallTestV1BottomSheet create() {
        return new PaywallTestV1BottomSheet();
    }
}
