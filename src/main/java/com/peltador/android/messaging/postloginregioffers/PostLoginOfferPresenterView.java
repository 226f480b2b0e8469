/*
 * Callbacks that show a login result, passed in as a ViewEvent2, plus three tracking hooks.
 */
package com.peltador.android.messaging.postloginregioffers;

public interface PostLoginOfferPresenterView {
    void showLoginResult(ViewEvent2 iView);

    void trackContinueWithoutSubscribing();

    void trackSubscribeNow();

    void trackErrorShown();
}
