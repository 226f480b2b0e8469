/*
 * Fills seven dependency fields of a PaywallTestV1BottomSheet that has already been built. The
 * constructor stores seven providers. Each injectMembers call takes one value from each provider,
 * in a fixed order, and passes it to a public static setter that writes straight into the sheet's
 * field. Several fields have names that differ from their types, so check the setters to see which
 * value lands in which field. No value is checked for null.
 */
package com.peltador.android.messaging.paywall.variant_one;

import androidx.appcompat.app.d;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.entitlements.LoginController;
import com.peltador.android.navigation.IntentNavigator;
import com.peltador.android.utils.NetworkStatus;

import unnamed.RemoteConfig;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaywallTestV1BottomSheetMembersInjector implements MembersInjector<PaywallTestV1BottomSheet> {
  /**
   * Supplies the d value that setActivity stores in the sheet's activity field.
   */
  private final Provider<d> appCompatActivityProvider;
  private final Provider<LoginController> loginControllerProvider;
  private final Provider<EventTrackerClient> eventTrackerClientProvider;
  private final Provider<IntentNavigator> intentNavigatorProvider;
  private final Provider<NetworkStatus> networkStatusProvider;
  private final Provider<PaywallDesignTestViewModel> paywallDesignTestViewModelProvider;
  private final Provider<RemoteConfig> remoteConfigValuesProvider;

  /**
   * Only stores the providers; none of them is called before injectMembers.
   */
  public PaywallTestV1BottomSheetMembersInjector(Provider<d> appCompatActivityProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<IntentNavigator> intentNavigatorProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<PaywallDesignTestViewModel> paywallDesignTestViewModelProvider,
      Provider<RemoteConfig> remoteConfigValuesProvider) {
    this.appCompatActivityProvider = appCompatActivityProvider;
    this.loginControllerProvider = loginControllerProvider;
    this.eventTrackerClientProvider = eventTrackerClientProvider;
    this.intentNavigatorProvider = intentNavigatorProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.paywallDesignTestViewModelProvider = paywallDesignTestViewModelProvider;
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
  }

  /**
   * Makes seven get calls per injection, in field order. An exception from one leaves every later
   * field unset; for example, a failing networkStatusProvider leaves paywallDesignTestViewModel
   * and remoteConfig unset. If the view model provider returns a shared instance, every sheet
   * injected from it shares that view model.
   */
  @Override
  public void injectMembers(PaywallTestV1BottomSheet instance) {
    setActivity(instance, appCompatActivityProvider.get());
    setECommClient(instance, loginControllerProvider.get());
    setEventTrackerClient(instance, eventTrackerClientProvider.get());
    setIntentFactory(instance, intentNavigatorProvider.get());
    setNetworkStatus(instance, networkStatusProvider.get());
    setPaywallDesignTestViewModel(instance, paywallDesignTestViewModelProvider.get());
    setRemoteConfig(instance, remoteConfigValuesProvider.get());
  }

  public static MembersInjector<PaywallTestV1BottomSheet> create(Provider<d> appCompatActivityProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<IntentNavigator> intentNavigatorProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<PaywallDesignTestViewModel> paywallDesignTestViewModelProvider,
      Provider<RemoteConfig> remoteConfigValuesProvider) {
    // Does the same as calling the constructor and keeps no state of its own.
    return new PaywallTestV1BottomSheetMembersInjector(appCompatActivityProvider, loginControllerProvider, eventTrackerClientProvider, intentNavigatorProvider, networkStatusProvider, paywallDesignTestViewModelProvider, remoteConfigValuesProvider);
  }

    /**
     * Takes the d value from appCompatActivityProvider and stores it in the field named activity.
     */
    public static void setActivity(PaywallTestV1BottomSheet paywallTestV1BottomSheet, d appCompatActivity) {
        paywallTestV1BottomSheet.activity = appCompatActivity;
    }

    /**
     * The LoginController is stored in the field named eCommClient.
     */
    public static void setECommClient(PaywallTestV1BottomSheet paywallTestV1BottomSheet, LoginController loginController) {
        paywallTestV1BottomSheet.eCommClient = loginController;
    }

    public static void setEventTrackerClient(PaywallTestV1BottomSheet paywallTestV1BottomSheet, EventTrackerClient eventTrackerClient) {
        paywallTestV1BottomSheet.eventTrackerClient = eventTrackerClient;
    }

    /**
     * The IntentNavigator is stored in the field named intentFactory.
     */
    public static void setIntentFactory(PaywallTestV1BottomSheet paywallTestV1BottomSheet, IntentNavigator intentNavigator) {
        paywallTestV1BottomSheet.intentFactory = intentNavigator;
    }

    public static void setNetworkStatus(PaywallTestV1BottomSheet paywallTestV1BottomSheet, NetworkStatus networkStatus) {
        paywallTestV1BottomSheet.networkStatus = networkStatus;
    }

    /**
     * Stores the view model exactly as given; this class neither creates nor scopes it.
     */
    public static void setPaywallDesignTestViewModel(PaywallTestV1BottomSheet paywallTestV1BottomSheet, PaywallDesignTestViewModel paywallDesignTestViewModel) {
        paywallTestV1BottomSheet.paywallDesignTestViewModel = paywallDesignTestViewModel;
    }

    /**
     * Takes its value from remoteConfigValuesProvider and stores it in the remoteConfig field.
     */
    public static void setRemoteConfig(PaywallTestV1BottomSheet paywallTestV1BottomSheet, RemoteConfig remoteConfigValues) {
        paywallTestV1BottomSheet.remoteConfig = remoteConfigValues;
    }
}
