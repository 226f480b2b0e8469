/*
 * Empty final activity: behavior comes from PostRegiLoginOfferBaseActivity, and it also declares
 * the OfferHost type.
 */
package com.peltador.android.messaging.postloginregioffers.variant.view;

import com.peltador.android.messaging.postloginregioffers.view.PostRegiLoginOfferBaseActivity;

import unnamed.OfferHost;

public final class NewPostLoginOfferActivity extends PostRegiLoginOfferBaseActivity implements OfferHost {
}
