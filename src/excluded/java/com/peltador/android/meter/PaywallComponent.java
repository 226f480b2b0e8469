/*
 * Injection target that HiltPaywallFragment.inject casts its generated component to.
 */
package com.peltador.android.meter;

public interface PaywallComponent {
    void inject(PaywallFragment paywallFragment);
}
