package com.peltador.android.messaging.subscriptionmessage;

import com.peltador.android.entitlements.LoginController;
import com.peltador.android.navigation.CampaignRegiNavigator;
import com.peltador.android.productlanding.ProductLandingDataSource;
import dagger.MembersInjector;


/**
 * Static setters that write each dependency straight into a fragment field. None checks for null,
 * and each call overwrites the previous value.
 */
public final class SubscriptionMessagingMembersInjector implements MembersInjector<SubscriptionMessagingFragment> {
    /**
     * The field named ecommClient holds a LoginController.
     */
    public static void injectEcommClient(SubscriptionMessagingFragment obj, LoginController ecommClient) {
        obj.ecommClient = ecommClient;
    }

    public static void injectEventSender(SubscriptionMessagingFragment obj, SubscriptionEventSender eventSender) {
        obj.eventSender = eventSender;
    }

    public static void injectProductLandingDataSource(SubscriptionMessagingFragment obj, ProductLandingDataSource productLandingDataSource) {
        obj.productLandingDataSource = productLandingDataSource;
    }

    /**
     * The field named productLandingHelper holds a CampaignRegiNavigator.
     */
    public static void injectProductLandingHelper(SubscriptionMessagingFragment obj, CampaignRegiNavigator productLandingHelper) {
        obj.productLandingHelper = productLandingHelper;
    }
}
