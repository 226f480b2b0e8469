package unnamed;

import com.peltador.android.ad.BaseAdParamKey;

import org.jetbrains.annotations.NotNull;

public final class AdSubscriptionParam {

    public final ChatRepository subscriptionState;

    public AdSubscriptionParam(@NotNull ChatRepository subscriptionState) {
        this.subscriptionState = subscriptionState;
    }

    public BaseAdParamKey getParamKey() { return BaseAdParamKey.SUBSCRIBER; }

    public String getSubscriptionStatus() {
        if (subscriptionState.isVisible()) {
            return "sub";
        } else if (subscriptionState.isRegistered()) {
            return "reg";
        }
        return "anon";
    }
}
