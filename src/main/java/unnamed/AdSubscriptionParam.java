/*
 * Turns a subscription state into an ad parameter value under the SUBSCRIBER key: "sub", "reg" or
 * "anon".
 */
package unnamed;

import com.peltador.android.entitlements.ECommClient;

import com.peltador.android.ad.BaseAdParamKey;

import org.jetbrains.annotations.NotNull;

public final class AdSubscriptionParam {

    public final ECommClient subscriptionState;

    public AdSubscriptionParam(@NotNull ECommClient subscriptionState) {
        this.subscriptionState = subscriptionState;
    }

    public BaseAdParamKey getParamKey() { return BaseAdParamKey.SUBSCRIBER; }

    public String getSubscriptionStatus() {
        // Subscription is checked first, so a user who is both subscribed and registered reports
        // "sub"; a user who is neither gets "anon".
        if (subscriptionState.isSubscribed()) {
            return "sub";
        } else if (subscriptionState.isRegistered()) {
            return "reg";
        }
        return "anon";
    }
}
