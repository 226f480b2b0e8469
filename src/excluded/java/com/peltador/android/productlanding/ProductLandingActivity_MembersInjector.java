package com.peltador.android.productlanding;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.entitlements.LoginController;
import com.peltador.android.productlanding.event.CtaEventLogger;
import dagger.MembersInjector;


/**
 * Each method assigns one field directly with no null check, so a null argument leaves that field
 * null. Call order does not matter because the fields are independent.
 */
public final class ProductLandingActivity_MembersInjector implements MembersInjector<ProductLandingActivity> {
    public static void injectEcomm(final ProductLandingActivity instance, final LoginController ecomm) {
        instance.ecomm = ecomm;
    }

    public static void injectEventTrackerClient(final ProductLandingActivity instance, final EventTrackerClient eventTrackerClient) {
        instance.eventTrackerClient = eventTrackerClient;
    }

    public static void injectPlpEventReporter(final ProductLandingActivity instance, final CtaEventLogger plpEventReporter) {
        instance.plpEventReporter = plpEventReporter;
    }

    public static void injectPresenter(final ProductLandingActivity instance, final NewProductLandingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectViewFactory(final ProductLandingActivity instance, final ProductLandingViewFactory viewFactory) {
        instance.viewFactory = viewFactory;
    }
}
