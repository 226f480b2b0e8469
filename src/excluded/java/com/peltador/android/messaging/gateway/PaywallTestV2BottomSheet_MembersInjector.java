package com.peltador.android.messaging.gateway;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.entitlements.LoginController;
import com.peltador.android.productlanding.NewProductLandingPresenter;
import com.peltador.android.productlanding.ProductLandingViewFactory;
import com.peltador.android.productlanding.event.CtaEventLogger;

import unnamed.RemoteConfigValues;
import dagger.MembersInjector;

/**
 * Each method assigns one package-visible field directly, with no null check, so a null argument
 * is stored as is. The ecomm field holds a LoginController.
 */
public final class PaywallTestV2BottomSheet_MembersInjector implements MembersInjector<PaywallTestV2BottomSheet> {
  public static void injectEventTrackerClient(PaywallTestV2BottomSheet instance,
      EventTrackerClient eventTrackerClient) {
    instance.eventTrackerClient = eventTrackerClient;
  }

  public static void injectEcomm(PaywallTestV2BottomSheet instance, LoginController ecomm) {
    instance.ecomm = ecomm;
  }

  public static void injectViewFactory(PaywallTestV2BottomSheet instance,
      ProductLandingViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  public static void injectPresenter(PaywallTestV2BottomSheet instance,
      NewProductLandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPlpEventReporter(PaywallTestV2BottomSheet instance,
      CtaEventLogger plpEventReporter) {
    instance.plpEventReporter = plpEventReporter;
  }

  /**
   * The method and field keep the spelling remotConfig, so callers must use that exact name.
   */
  public static void injectRemotConfig(PaywallTestV2BottomSheet instance,
      RemoteConfigValues remotConfig) {
    instance.remotConfig = remotConfig;
  }
}
