/*
 * Injection target that HiltAppCompatFragment.inject casts its generated component to.
 */
package com.peltador.android.messaging.subscriptionmessage;

public interface SubscriptionMessagingComponent {
    void inject(SubscriptionMessagingFragment subscriptionMessagingFragment);
}
