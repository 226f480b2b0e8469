/*
 * Fills seven dependency fields of a PaywallTestV3BottomSheet that has already been built. It uses
 * the same providers and setter layout as the variant-one injector, including the
 * PaywallDesignTestViewModel type imported from the variant_one package. injectMembers takes one
 * value from each stored provider in a fixed order and passes it to a public static setter, which
 * writes the sheet's field directly. No value is checked for null.
 */
package com.peltador.android.messaging.paywall.variant_three;

import androidx.appcompat.app.d;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.entitlements.LoginController;
import com.peltador.android.messaging.paywall.variant_one.PaywallDesignTestViewModel;
import com.peltador.android.navigation.IntentNavigator;
import com.peltador.android.utils.NetworkStatus;

import unnamed.RemoteConfig;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaywallTestV3BottomSheetMembersInjector implements MembersInjector<PaywallTestV3BottomSheet> {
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
  public PaywallTestV3BottomSheetMembersInjector(Provider<d> appCompatActivityProvider,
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
   * Makes seven get calls per injection, in field order, and an exception from one stops the rest.
   * For example, a failing intentNavigatorProvider leaves networkStatus,
   * paywallDesignTestViewModel and remoteConfig unset.
   */
  @Override
  public void injectMembers(PaywallTestV3BottomSheet instance) {
    setActivity(instance, appCompatActivityProvider.get());
    setECommClient(instance, loginControllerProvider.get());
    setEventTrackerClient(instance, eventTrackerClientProvider.get());
    setIntentFactory(instance, intentNavigatorProvider.get());
    setNetworkStatus(instance, networkStatusProvider.get());
    setPaywallDesignTestViewModel(instance, paywallDesignTestViewModelProvider.get());
    setRemoteConfig(instance, remoteConfigValuesProvider.get());
  }

  public static MembersInjector<PaywallTestV3BottomSheet> create(Provider<d> appCompatActivityProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<IntentNavigator> intentNavigatorProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<PaywallDesignTestViewModel> paywallDesignTestViewModelProvider,
      Provider<RemoteConfig> remoteConfigValuesProvider) {
    // Does the same as calling the constructor and keeps no state.
    return new PaywallTestV3BottomSheetMembersInjector(appCompatActivityProvider, loginControllerProvider, eventTrackerClientProvider, intentNavigatorProvider, networkStatusProvider, paywallDesignTestViewModelProvider, remoteConfigValuesProvider);
  }

    public static void setActivity(PaywallTestV3BottomSheet paywallTestV3BottomSheet, d appCompatActivity) {
        paywallTestV3BottomSheet.activity = appCompatActivity;
    }

    /**
     * The LoginController is stored in the field named eCommClient.
     */
    public static void setECommClient(PaywallTestV3BottomSheet paywallTestV3BottomSheet, LoginController loginController) {
        paywallTestV3BottomSheet.eCommClient = loginController;
    }

    public static void setEventTrackerClient(PaywallTestV3BottomSheet paywallTestV3BottomSheet, EventTrackerClient eventTrackerClient) {
        paywallTestV3BottomSheet.eventTrackerClient = eventTrackerClient;
    }

    /**
     * The IntentNavigator is stored in the field named intentFactory.
     */
    public static void setIntentFactory(PaywallTestV3BottomSheet paywallTestV3BottomSheet, IntentNavigator intentNavigator) {
        paywallTestV3BottomSheet.intentFactory = intentNavigator;
    }

    public static void setNetworkStatus(PaywallTestV3BottomSheet paywallTestV3BottomSheet, NetworkStatus networkStatus) {
        paywallTestV3BottomSheet.networkStatus = networkStatus;
    }

    /**
     * The view model type comes from variant_one, so whether V1 and V3 sheets share one instance
     * depends only on how the provider is scoped.
     */
    public static void setPaywallDesignTestViewModel(PaywallTestV3BottomSheet paywallTestV3BottomSheet, PaywallDesignTestViewModel paywallDesignTestViewModel) {
        paywallTestV3BottomSheet.paywallDesignTestViewModel = paywallDesignTestViewModel;
    }

    /**
     * Takes its value from remoteConfigValuesProvider and stores it in the remoteConfig field.
     */
    public static void setRemoteConfig(PaywallTestV3BottomSheet paywallTestV3BottomSheet, RemoteConfig remoteConfigValues) {
        paywallTestV3BottomSheet.remoteConfig = remoteConfigValues;
    }
}
