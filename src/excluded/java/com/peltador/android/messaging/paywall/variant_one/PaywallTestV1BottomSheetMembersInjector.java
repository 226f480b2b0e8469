package com.peltador.android.messaging.paywall.variant_one;

import androidx.appcompat.app.d;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.entitlements.LoginController;
import com.peltador.android.navigation.IntentNavigator;
import com.peltador.android.utils.NetworkStatus;

import unnamed.RemoteConfigValues;
import dagger.MembersInjector;

/**
 * Each setter writes one bottom-sheet field directly, with no null check, so the call order does
 * not matter.
 */
public final class PaywallTestV1BottomSheetMembersInjector implements MembersInjector<PaywallTestV1BottomSheet> {
    public static void setActivity(PaywallTestV1BottomSheet paywallTestV1BottomSheet, d appCompatActivity) {
        paywallTestV1BottomSheet.activity = appCompatActivity;
    }

    public static void setECommClient(PaywallTestV1BottomSheet paywallTestV1BottomSheet, LoginController loginController) {
        paywallTestV1BottomSheet.eCommClient = loginController;
    }

    public static void setEventTrackerClient(PaywallTestV1BottomSheet paywallTestV1BottomSheet, EventTrackerClient eventTrackerClient) {
        paywallTestV1BottomSheet.eventTrackerClient = eventTrackerClient;
    }

    /**
     * The IntentNavigator goes into the field named intentFactory. Rename the setter and the field
     * together.
     */
    public static void setIntentFactory(PaywallTestV1BottomSheet paywallTestV1BottomSheet, IntentNavigator intentNavigator) {
        paywallTestV1BottomSheet.intentFactory = intentNavigator;
    }

    public static void setNetworkStatus(PaywallTestV1BottomSheet paywallTestV1BottomSheet, NetworkStatus networkStatus) {
        paywallTestV1BottomSheet.networkStatus = networkStatus;
    }

    /**
     * The view model is passed in from outside, so it is not created here. This file shares it
     * with the variant_three sheet.
     */
    public static void setPaywallDesignTestViewModel(PaywallTestV1BottomSheet paywallTestV1BottomSheet, PaywallDesignTestViewModel paywallDesignTestViewModel) {
        paywallTestV1BottomSheet.paywallDesignTestViewModel = paywallDesignTestViewModel;
    }

    public static void setRemoteConfig(PaywallTestV1BottomSheet paywallTestV1BottomSheet, RemoteConfigValues remoteConfigValues) {
        paywallTestV1BottomSheet.remoteConfig = remoteConfigValues;
    }
}
