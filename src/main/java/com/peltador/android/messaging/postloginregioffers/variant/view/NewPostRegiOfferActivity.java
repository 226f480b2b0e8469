/*
 * Same empty shape as NewPostLoginOfferActivity; only the class name distinguishes the two.
 */
package com.peltador.android.messaging.postloginregioffers.variant.view;

import com.peltador.android.messaging.postloginregioffers.view.PostRegiLoginOfferBaseActivity;

import unnamed.OfferHost;

public final class NewPostRegiOfferActivity extends PostRegiLoginOfferBaseActivity implements OfferHost {
}
