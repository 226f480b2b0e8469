/*
 * This is the injection target that PostLoginOfferActivityBase.inject calls to fill a
 * PostLoginOfferActivity.
 */
package com.peltador.android.messaging.postloginregioffers;

public interface PostLoginOfferActivityComponent {
    void injectPostLoginOfferActivity(PostLoginOfferActivity postLoginOfferActivity);
}
