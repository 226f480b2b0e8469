package com.peltador.android.meter;

import com.peltador.android.ArticlePageEventSender;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.messaging.gateway.DismissibleRegiWallGateway;
import com.peltador.android.messaging.gateway.PaywallTestV2BottomSheet;
import com.peltador.android.messaging.paywall.GatewayCard;
import com.peltador.android.messaging.paywall.OfflineCard;
import com.peltador.android.messaging.paywall.variant_one.PaywallDesignTestViewModel;
import com.peltador.android.messaging.paywall.variant_one.PaywallTestV1BottomSheet;
import com.peltador.android.messaging.paywall.variant_three.PaywallTestV3BottomSheet;
import com.peltador.android.messaging.truncator.TruncatorCard;
import com.peltador.android.navigation.IntentNavigator;
import com.peltador.android.paywall.PaywallFragmentManager;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.FeatureFlagUtil;
import dagger.MembersInjector;


/**
 * Static setters for every injected PaywallFragment field. Each call overwrites its field, and
 * none checks for null, so whatever the component supplies, including null, ends up in the field.
 */
public final class PaywallFragmentMembersInjector implements MembersInjector<PaywallFragment> {
    public static void injectAbraManager(PaywallFragment instance, AbraManager abraManager) {
        instance.abraManager = abraManager;
    }

    public static void injectAppPreferences(PaywallFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectArticlePageEventSender(PaywallFragment instance, ArticlePageEventSender articlePageEventSender) {
        instance.articlePageEventSender = articlePageEventSender;
    }

    /**
     * Sets the dismissible regiwall gateway alongside the gateway and offline cards, so all
     * paywall cards are present after one injection.
     */
    public static void injectDismissibleRegiWallGateway(PaywallFragment instance, DismissibleRegiWallGateway dismissibleRegiWallGateway) {
        instance.dismissibleRegiWallGateway = dismissibleRegiWallGateway;
    }

    public static void injectFeatureFlagUtil(PaywallFragment instance, FeatureFlagUtil featureFlagUtil) {
        instance.featureFlagUtil = featureFlagUtil;
    }

    public static void injectGatewayCard(PaywallFragment instance, GatewayCard gatewayCard) {
        instance.gatewayCard = gatewayCard;
    }

    public static void injectMenuManager(PaywallFragment instance, MenuManager menuManager) {
        instance.menuManager = menuManager;
    }

    public static void injectOfflineCard(PaywallFragment instance, OfflineCard offlineCard) {
        instance.offlineCard = offlineCard;
    }

    /**
     * The view model arrives here as a plain field assignment.
     */
    public static void injectPaywallDesignTestViewModel(PaywallFragment instance,
            PaywallDesignTestViewModel paywallDesignTestViewModel) {
        instance.paywallDesignTestViewModel = paywallDesignTestViewModel;
    }

    public static void injectPaywallFragmentManager(PaywallFragment instance,
            PaywallFragmentManager paywallFragmentManager) {
        instance.paywallFragmentManager = paywallFragmentManager;
    }

    public static void injectPaywallPresenter(PaywallFragment instance, PaywallPresenter paywallPresenter) {
        instance.paywallPresenter = paywallPresenter;
    }

    /**
     * All three test bottom sheet variants are set on every injection, whichever one is later
     * shown.
     */
    public static void injectPaywallTestV1BottomSheet(PaywallFragment instance,
            PaywallTestV1BottomSheet paywallTestV1BottomSheet) {
        instance.paywallTestV1BottomSheet = paywallTestV1BottomSheet;
    }

    public static void injectPaywallTestV2BottomSheet(PaywallFragment instance,
            PaywallTestV2BottomSheet paywallTestV2BottomSheet) {
        instance.paywallTestV2BottomSheet = paywallTestV2BottomSheet;
    }

    public static void injectPaywallTestV3BottomSheet(PaywallFragment instance,
            PaywallTestV3BottomSheet paywallTestV3BottomSheet) {
        instance.paywallTestV3BottomSheet = paywallTestV3BottomSheet;
    }

    /**
     * The truncator card is injected together with the other paywall cards.
     */
    public static void injectTruncatorCard(PaywallFragment instance, TruncatorCard truncatorCard) {
        instance.truncatorCard = truncatorCard;
    }

    /**
     * The field named webActivityNavigator holds an IntentNavigator.
     */
    public static void injectWebActivityNavigator(PaywallFragment instance,
            IntentNavigator webActivityNavigator) {
        instance.webActivityNavigator = webActivityNavigator;
    }
}
