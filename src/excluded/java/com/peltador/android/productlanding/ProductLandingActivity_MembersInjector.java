/*
 * Copies five dependencies from their providers into fields of a ProductLandingActivity. The
 * constructor, or create, stores one provider per dependency. injectMembers then calls get on each
 * provider in a fixed order and passes each result to the matching static inject method, which
 * assigns one field directly. The static methods can also be called on their own to set a single
 * field. Because the fields are assigned directly, the activity fields must stay visible from this
 * package, or this class will not compile.
 */
package com.peltador.android.productlanding;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.entitlements.LoginController;
import com.peltador.android.productlanding.event.CtaEventLogger;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class ProductLandingActivity_MembersInjector implements MembersInjector<ProductLandingActivity> {
  private final Provider<LoginController> ecommProvider;
  private final Provider<EventTrackerClient> eventTrackerClientProvider;
  private final Provider<CtaEventLogger> plpEventReporterProvider;
  private final Provider<NewProductLandingPresenter> presenterProvider;
  private final Provider<ProductLandingViewFactory> viewFactoryProvider;

  public ProductLandingActivity_MembersInjector(Provider<LoginController> ecommProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<CtaEventLogger> plpEventReporterProvider,
      Provider<NewProductLandingPresenter> presenterProvider,
      Provider<ProductLandingViewFactory> viewFactoryProvider) {
    this.ecommProvider = ecommProvider;
    this.eventTrackerClientProvider = eventTrackerClientProvider;
    this.plpEventReporterProvider = plpEventReporterProvider;
    this.presenterProvider = presenterProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public void injectMembers(ProductLandingActivity instance) {
    // get is called on every injectMembers run, so the provider, not this class, decides whether
    // two activities share an instance. The order of these calls matters only if some provider's
    // get has side effects.
    injectEcomm(instance, ecommProvider.get());
    injectEventTrackerClient(instance, eventTrackerClientProvider.get());
    injectPlpEventReporter(instance, plpEventReporterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  /**
   * Does the same as calling the constructor, but returns the result typed as a MembersInjector.
   */
  public static MembersInjector<ProductLandingActivity> create(Provider<LoginController> ecommProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<CtaEventLogger> plpEventReporterProvider,
      Provider<NewProductLandingPresenter> presenterProvider,
      Provider<ProductLandingViewFactory> viewFactoryProvider) {
    return new ProductLandingActivity_MembersInjector(ecommProvider, eventTrackerClientProvider, plpEventReporterProvider, presenterProvider, viewFactoryProvider);
  }

    /**
     * The value is stored as given, null included, because nothing here checks it.
     */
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
