/*
 * Static create returns a fresh PaywallTestV3BottomSheet on each call; no instance is cached.
 */
package com.peltador.android.messaging.paywall.variant_three;

import dagger.internal.Factory;

public final class PaywallTestV3BottomSheetFactory implements Factory<PaywallTestV3BottomSheet> {
    public static PaywallTestV3BottomSheet create() {
        return new PaywallTestV3BottomSheet();
    }
}
