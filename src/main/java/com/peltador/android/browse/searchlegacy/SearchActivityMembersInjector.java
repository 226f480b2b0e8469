/*
 * Dagger MembersInjector that fills a SearchActivity's dependency fields from eight providers held
 * since construction. injectMembers asks each provider for a value in turn and writes it through a
 * matching static setter, which assigns the activity field directly. create is a static factory
 * equivalent to calling the constructor. Every injectMembers call runs each provider's get again,
 * so whether an activity receives a shared or a fresh object depends on how each provider behaves.
 */
package com.peltador.android.browse.searchlegacy;

import com.peltador.android.api.search.SearchRepository;
import com.peltador.android.navigation.factory.NavigationIntentFactory;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.FeatureFlagUtil;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<FeatureFlagUtil> featureFlagUtilProvider;
  private final Provider<NavigationIntentFactory> navigatorProvider;
  private final Provider<NetworkStatus> networkStatusProvider;
  private final Provider<SearchResultsAdapter> searchAdapterProvider;
  private final Provider<SearchRepository> searchClientProvider;
  private final Provider<SearchPageEventSender> searchPageEventSenderProvider;
  private final Provider<SnackbarUtil> snackbarUtilProvider;

  /**
   * Each provider is only stored here and none is resolved, so no dependency is built until
   * injectMembers runs; none is checked for null, so a null provider fails only later, with a
   * NullPointerException inside injectMembers.
   */
  public SearchActivityMembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<FeatureFlagUtil> featureFlagUtilProvider,
      Provider<NavigationIntentFactory> navigatorProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<SearchResultsAdapter> searchAdapterProvider,
      Provider<SearchRepository> searchClientProvider,
      Provider<SearchPageEventSender> searchPageEventSenderProvider,
      Provider<SnackbarUtil> snackbarUtilProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.featureFlagUtilProvider = featureFlagUtilProvider;
    this.navigatorProvider = navigatorProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.searchAdapterProvider = searchAdapterProvider;
    this.searchClientProvider = searchClientProvider;
    this.searchPageEventSenderProvider = searchPageEventSenderProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
  }

  /**
   * Values are fetched and assigned one after another; a provider that throws leaves the fields
   * before it already set and the fields after it untouched.
   */
  @Override
  public void injectMembers(SearchActivity instance) {
    setAppPreferences(instance, appPreferencesProvider.get());
    setFeatureFlagUtil(instance, featureFlagUtilProvider.get());
    setNavigator(instance, navigatorProvider.get());
    setNetworkStatus(instance, networkStatusProvider.get());
    setSearchAdapter(instance, searchAdapterProvider.get());
    setSearchClient(instance, searchClientProvider.get());
    setSearchPageEventSender(instance, searchPageEventSenderProvider.get());
    setSnackbarUtil(instance, snackbarUtilProvider.get());
  }

  /**
   * Forwards its eight providers, unchanged and in the same order, to the constructor.
   */
  public static MembersInjector<SearchActivity> create(Provider<AppPreferences> appPreferencesProvider,
      Provider<FeatureFlagUtil> featureFlagUtilProvider,
      Provider<NavigationIntentFactory> navigatorProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<SearchResultsAdapter> searchAdapterProvider,
      Provider<SearchRepository> searchClientProvider,
      Provider<SearchPageEventSender> searchPageEventSenderProvider,
      Provider<SnackbarUtil> snackbarUtilProvider) {
    return new SearchActivityMembersInjector(appPreferencesProvider, featureFlagUtilProvider, navigatorProvider, networkStatusProvider, searchAdapterProvider, searchClientProvider, searchPageEventSenderProvider, snackbarUtilProvider);
  }

  /**
   * Like every setter below, this assigns a SearchActivity field directly, so that field must stay
   * non-private and visible from this package; no null check is made, so a provider returning null
   * leaves the field null.
   */
  public static void setAppPreferences(SearchActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /** The search sort's analytics: the screen reads the field, and no provider above hands it on. */
  public static void setAnalyticsClient(SearchActivity instance, unnamed.AnalyticsClient analyticsClient) {
    instance.analyticsClient = analyticsClient;
  }

  public static void setFeatureFlagUtil(SearchActivity instance, FeatureFlagUtil featureFlagUtil) {
    instance.featureFlagUtil = featureFlagUtil;
  }

  public static void setNavigator(SearchActivity instance, NavigationIntentFactory navigator) {
    instance.navigator = navigator;
  }

  public static void setNetworkStatus(SearchActivity instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void setSearchAdapter(SearchActivity instance, SearchResultsAdapter searchAdapter) {
    instance.searchAdapter = searchAdapter;
  }

  public static void setSearchClient(SearchActivity instance, SearchRepository searchClient) {
    instance.searchClient = searchClient;
  }

  public static void setSearchPageEventSender(SearchActivity instance, SearchPageEventSender searchPageEventSender) {
    instance.searchPageEventSender = searchPageEventSender;
  }

  public static void setSnackbarUtil(SearchActivity instance, SnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }
}
