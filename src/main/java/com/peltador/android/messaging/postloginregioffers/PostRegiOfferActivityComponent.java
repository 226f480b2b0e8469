/*
 * This is the injection target that PostRegiOfferActivityBase.inject calls to fill a
 * PostRegiOfferActivity.
 */
package com.peltador.android.messaging.postloginregioffers;

public interface PostRegiOfferActivityComponent {
    void injectPostRegiOfferActivity(PostRegiOfferActivity postRegiOfferActivity);
}
