/*
 * Fills the injectable fields of a SectionActivity from eleven providers given at construction. A
 * caller builds the injector with create or the constructor, then calls injectMembers once per
 * activity instance. That method takes one value from each provider and passes it to the matching
 * static setter, which writes it straight into the activity's field. The static setters can also
 * be called on their own to set one field without the full injector.
 */
package com.peltador.android;

import com.peltador.android.analytics.EngagementEventReporter;
import com.peltador.android.analytics.SectionPageReporter;
import com.peltador.android.entitlements.LoginController;
import com.peltador.android.media.vrvideo.VrVideoPresenter;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.purr.ui.gdpr.banner.BannerInserter;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.sectionfront.SectionFrontFragmentFactory;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.sectionfrontrefresher.SectionFrontRefresher;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import dagger.MembersInjector;
import javax.inject.Provider;


/**
 * Holds only providers, never the resolved objects, so one injector can serve many activity
 * instances and each injection asks for values again.
 */
public final class SectionActivityMembersInjector implements MembersInjector<SectionActivity> {
  /**
   * Each provider is final and set once in the constructor, and its name matches the setter and
   * activity field it feeds. Note that gdprOverlayManager is typed as BannerInserter and
   * eCommClient as LoginController.
   */
  private final Provider<SectionFrontFragmentFactory> sectionFrontFragmentFactoryProvider;
  private final Provider<SavedManager> savedManagerProvider;
  private final Provider<NetworkStatus> networkStatusProvider;
  private final Provider<SectionFrontRefresher> sectionFrontRefresherProvider;
  private final Provider<MenuManager> menuManagerProvider;
  private final Provider<BannerInserter> gdprOverlayManagerProvider;
  private final Provider<SectionPageReporter> sectionFrontReporterProvider;
  private final Provider<EngagementEventReporter> analyticsEventReporterProvider;
  private final Provider<LoginController> eCommClientProvider;
  private final Provider<SnackbarUtil> snackbarUtilProvider;
  private final Provider<VrVideoPresenter> vrPresenterProvider;

  /**
   * The parameter order must match the argument order used by create. Adding a dependency means
   * changing the constructor, create and injectMembers together; because every provider has a
   * distinct type, the compiler catches a mismatched argument.
   */
  public SectionActivityMembersInjector(Provider<SectionFrontFragmentFactory> sectionFrontFragmentFactoryProvider,
      Provider<SavedManager> savedManagerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<SectionFrontRefresher> sectionFrontRefresherProvider,
      Provider<MenuManager> menuManagerProvider,
      Provider<BannerInserter> gdprOverlayManagerProvider,
      Provider<SectionPageReporter> sectionFrontReporterProvider,
      Provider<EngagementEventReporter> analyticsEventReporterProvider,
      Provider<LoginController> eCommClientProvider,
      Provider<SnackbarUtil> snackbarUtilProvider,
      Provider<VrVideoPresenter> vrPresenterProvider) {
    this.sectionFrontFragmentFactoryProvider = sectionFrontFragmentFactoryProvider;
    this.savedManagerProvider = savedManagerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.sectionFrontRefresherProvider = sectionFrontRefresherProvider;
    this.menuManagerProvider = menuManagerProvider;
    this.gdprOverlayManagerProvider = gdprOverlayManagerProvider;
    this.sectionFrontReporterProvider = sectionFrontReporterProvider;
    this.analyticsEventReporterProvider = analyticsEventReporterProvider;
    this.eCommClientProvider = eCommClientProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
    this.vrPresenterProvider = vrPresenterProvider;
  }

  /**
   * Calls get on every provider once per injection, in field order. A provider that returns a new
   * object each time gives each activity its own instance, while one that caches gives them the
   * same object. Nothing here checks for null, so whatever a provider returns is stored as is.
   */
  @Override
  public void injectMembers(SectionActivity instance) {
    setSectionFrontFragmentFactory(instance, sectionFrontFragmentFactoryProvider.get());
    setSavedManager(instance, savedManagerProvider.get());
    setNetworkStatus(instance, networkStatusProvider.get());
    setSectionFrontRefresher(instance, sectionFrontRefresherProvider.get());
    setMenuManager(instance, menuManagerProvider.get());
    setGdprOverlayManager(instance, gdprOverlayManagerProvider.get());
    setSectionFrontReporter(instance, sectionFrontReporterProvider.get());
    setAnalyticsEventReporter(instance, analyticsEventReporterProvider.get());
    setECommClient(instance, eCommClientProvider.get());
    setSnackbarUtil(instance, snackbarUtilProvider.get());
    setVrPresenter(instance, vrPresenterProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<SectionActivity> create(Provider<SectionFrontFragmentFactory> sectionFrontFragmentFactoryProvider,
      Provider<SavedManager> savedManagerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<SectionFrontRefresher> sectionFrontRefresherProvider,
      Provider<MenuManager> menuManagerProvider,
      Provider<BannerInserter> gdprOverlayManagerProvider,
      Provider<SectionPageReporter> sectionFrontReporterProvider,
      Provider<EngagementEventReporter> analyticsEventReporterProvider,
      Provider<LoginController> eCommClientProvider,
      Provider<SnackbarUtil> snackbarUtilProvider,
      Provider<VrVideoPresenter> vrPresenterProvider) {
    return new SectionActivityMembersInjector(sectionFrontFragmentFactoryProvider, savedManagerProvider, networkStatusProvider, sectionFrontRefresherProvider, menuManagerProvider, gdprOverlayManagerProvider, sectionFrontReporterProvider, analyticsEventReporterProvider, eCommClientProvider, snackbarUtilProvider, vrPresenterProvider);
  }

  /**
   * Each static setter assigns one field directly, so the activity field must be visible from this
   * package. A null argument simply clears the field.
   */
  public static void setSectionFrontFragmentFactory(SectionActivity instance, SectionFrontFragmentFactory sectionFrontFragmentFactory) {
    instance.sectionFrontFragmentFactory = sectionFrontFragmentFactory;
  }

  public static void setSavedManager(SectionActivity instance, SavedManager savedManager) {
    instance.savedManager = savedManager;
  }

  public static void setNetworkStatus(SectionActivity instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void setSectionFrontRefresher(SectionActivity instance, SectionFrontRefresher sectionFrontRefresher) {
    instance.sectionFrontRefresher = sectionFrontRefresher;
  }

  public static void setMenuManager(SectionActivity instance, MenuManager menuManager) {
    instance.menuManager = menuManager;
  }

  public static void setGdprOverlayManager(SectionActivity instance,
      BannerInserter gdprOverlayManager) {
    instance.gdprOverlayManager = gdprOverlayManager;
  }

  public static void setSectionFrontReporter(SectionActivity instance,
      SectionPageReporter sectionFrontReporter) {
    instance.sectionFrontReporter = sectionFrontReporter;
  }

  public static void setAnalyticsEventReporter(SectionActivity instance,
      EngagementEventReporter analyticsEventReporter) {
    instance.analyticsEventReporter = analyticsEventReporter;
  }

  public static void setECommClient(SectionActivity instance, LoginController eCommClient) {
    instance.eCommClient = eCommClient;
  }

  public static void setSnackbarUtil(SectionActivity instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }

  public static void setVrPresenter(SectionActivity instance, VrVideoPresenter vrPresenter) {
    instance.vrPresenter = vrPresenter;
  }
}
