/*
 * Ad parameter under SUBSCRIBER that labels the user "sub", "reg" or "anon" from the login
 * client's state.
 */
package com.peltador.android.ad.params;

import com.peltador.android.ad.BaseAdParam;
import com.peltador.android.ad.BaseAdParamKey;
import unnamed.SubauthClient;

public class SubscriberParam extends BaseAdParam {

    private final SubauthClient loginController;

    public SubscriberParam(SubauthClient loginController) {
        this.loginController = loginController;
    }

    @Override
    public String getValue() {
        // The logged-in check comes first, so a logged-in user is always "sub". Only logged-out
        // users are split into registered and anonymous.
        final boolean isSubscriber = loginController.isLoggedIn();

        if (isSubscriber) {
            return Values.SUBSCRIBER.value;
        } else {
            return loginController.isRegistered()
                    ? Values.REGISTERED.value
                    : Values.ANONYMOUS.value;
        }
    }

    @Override
    public BaseAdParamKey key() {
        return BaseAdParamKey.SUBSCRIBER;
    }

    private enum Values {
        ANONYMOUS("anon"),
        SUBSCRIBER("sub"),
        REGISTERED("reg");

        public final String value;

        Values(final String value) {
            this.value = value;
        }
    }
}
