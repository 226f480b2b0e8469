/*
 * Fills the six dependency fields of an existing PaywallTestV2BottomSheet: event tracking, login,
 * the product landing view factory and presenter, a CTA logger and remote config. injectMembers
 * draws one value from each held provider and hands it to the matching static setter. Those
 * setters can also be called one at a time with values already in hand. Nothing here constructs
 * the sheet, so it must exist before injection.
 */
package com.peltador.android.messaging.gateway;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.entitlements.LoginController;
import com.peltador.android.productlanding.NewProductLandingPresenter;
import com.peltador.android.productlanding.ProductLandingViewFactory;
import com.peltador.android.productlanding.event.CtaEventLogger;

import unnamed.RemoteConfig;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Provider field names follow the sheet's own field names, so ecommProvider supplies a
 * LoginController and plpEventReporterProvider supplies a CtaEventLogger.
 */
public final class PaywallTestV2BottomSheet_MembersInjector implements MembersInjector<PaywallTestV2BottomSheet> {
  private final Provider<EventTrackerClient> eventTrackerClientProvider;
  private final Provider<LoginController> ecommProvider;
  private final Provider<ProductLandingViewFactory> viewFactoryProvider;
  private final Provider<NewProductLandingPresenter> presenterProvider;
  private final Provider<CtaEventLogger> plpEventReporterProvider;
  private final Provider<RemoteConfig> remotConfigProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public PaywallTestV2BottomSheet_MembersInjector(Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<LoginController> ecommProvider,
      Provider<ProductLandingViewFactory> viewFactoryProvider,
      Provider<NewProductLandingPresenter> presenterProvider,
      Provider<CtaEventLogger> plpEventReporterProvider,
      Provider<RemoteConfig> remotConfigProvider) {
    this.eventTrackerClientProvider = eventTrackerClientProvider;
    this.ecommProvider = ecommProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.plpEventReporterProvider = plpEventReporterProvider;
    this.remotConfigProvider = remotConfigProvider;
  }

  @Override
  public void injectMembers(PaywallTestV2BottomSheet instance) {
    // Fields are set in declaration order and each provider is queried once per call. If a get
    // throws, the fields assigned before it stay set and the rest keep their previous values.
    injectEventTrackerClient(instance, eventTrackerClientProvider.get());
    injectEcomm(instance, ecommProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPlpEventReporter(instance, plpEventReporterProvider.get());
    injectRemotConfig(instance, remotConfigProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<PaywallTestV2BottomSheet> create(Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<LoginController> ecommProvider,
      Provider<ProductLandingViewFactory> viewFactoryProvider,
      Provider<NewProductLandingPresenter> presenterProvider,
      Provider<CtaEventLogger> plpEventReporterProvider,
      Provider<RemoteConfig> remotConfigProvider) {
    return new PaywallTestV2BottomSheet_MembersInjector(eventTrackerClientProvider, ecommProvider, viewFactoryProvider, presenterProvider, plpEventReporterProvider, remotConfigProvider);
  }

  public static void injectEventTrackerClient(PaywallTestV2BottomSheet instance,
      EventTrackerClient eventTrackerClient) {
    instance.eventTrackerClient = eventTrackerClient;
  }

  /**
   * The LoginController lands in the field named ecomm.
   */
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
   * The field is spelled remotConfig on the sheet as well, so renaming it there means renaming it
   * here too.
   */
  public static void injectRemotConfig(PaywallTestV2BottomSheet instance,
      RemoteConfig remotConfig) {
    instance.remotConfig = remotConfig;
  }
}
