package com.peltador.android.messaging.postloginregioffers;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.productlanding.ProductLandingViewFactory;
import dagger.MembersInjector;


/**
 * Each setter writes one field directly, with no null check. Unlike the post-login injector, no
 * LoginController is set.
 */
public final class PostRegiOfferActivityMembersInjector implements MembersInjector<PostRegiOfferActivity> {
    public static void setEventTrackerClient(PostRegiOfferActivity postRegiOfferActivity, EventTrackerClient eventTrackerClient) {
        postRegiOfferActivity.eventTrackerClient = eventTrackerClient;
    }

    public static void setPresenter(PostRegiOfferActivity postRegiOfferActivity, PaywallDesignPresenter paywallDesignPresenter) {
        postRegiOfferActivity.presenter = paywallDesignPresenter;
    }

    public static void setProductLandingViewFactory(PostRegiOfferActivity postRegiOfferActivity, ProductLandingViewFactory productLandingViewFactory) {
        postRegiOfferActivity.productLandingViewFactory = productLandingViewFactory;
    }
}
