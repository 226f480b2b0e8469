package com.peltador.android.browse.searchlegacy;

import com.peltador.android.api.search.SearchRepository;
import com.peltador.android.navigation.factory.NavigationIntentFactory;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.FeatureFlagUtil;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import dagger.MembersInjector;


/**
 * Static setters that write each dependency into SearchActivity's fields. Those fields must stay
 * visible to this package for these setters to compile.
 */
public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  public static void setAppPreferences(SearchActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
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
