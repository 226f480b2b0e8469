package com.peltador.android.messaging.postloginregioffers;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.entitlements.LoginController;
import com.peltador.android.productlanding.ProductLandingViewFactory;
import dagger.MembersInjector;


/**
 * Each setter writes one activity field directly, with no null check.
 */
public final class PostLoginOfferActivityMembersInjector implements MembersInjector<PostLoginOfferActivity> {
    /**
     * A LoginController goes into ecommClient; the post-regi activity has no such field.
     */
    public static void setEcommClient(PostLoginOfferActivity postLoginOfferActivity, LoginController loginController) {
        postLoginOfferActivity.ecommClient = loginController;
    }

    public static void setEventTrackerClient(PostLoginOfferActivity postLoginOfferActivity, EventTrackerClient eventTrackerClient) {
        postLoginOfferActivity.eventTrackerClient = eventTrackerClient;
    }

    public static void setPresenter(PostLoginOfferActivity postLoginOfferActivity, PaywallDesignPresenter paywallDesignPresenter) {
        postLoginOfferActivity.presenter = paywallDesignPresenter;
    }

    public static void setProductLandingViewFactory(PostLoginOfferActivity postLoginOfferActivity, ProductLandingViewFactory productLandingViewFactory) {
        postLoginOfferActivity.productLandingViewFactory = productLandingViewFactory;
    }
}
