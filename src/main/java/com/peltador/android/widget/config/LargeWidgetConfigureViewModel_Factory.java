/*
 * Constructs LargeWidgetConfigureViewModel from nine providers. Each get call asks every provider
 * for a value in parameter order and casts it to the matching constructor parameter type. It then
 * passes the values to newInstance, which always builds a new view model. create stores the
 * providers, and the private constructor leaves create as the only way to obtain a factory.
 */
package com.peltador.android.widget.config;

import android.app.Application;

import com.peltador.android.widget.data.source.WidgetGameSource;
import com.peltador.android.widget.data.source.WidgetPodcastSource;
import com.peltador.android.widget.domain.WidgetConfigStore;
import com.peltador.android.widget.domain.cache.WidgetGameShortcutsCache;
import com.peltador.android.widget.domain.cache.WidgetHeadlinesCache;
import com.peltador.android.widget.domain.cache.WidgetPodcastShortcutsCache;
import com.peltador.android.widget.ui.WidgetViewModel;

import dagger.internal.Factory;
import com.peltador.android.utils.NetworkStatus;
import javax.inject.Provider;

public final class LargeWidgetConfigureViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider configStoreProvider;

  private final Provider widgetHeadlinesProvider;

  private final Provider widgetGameShortcutsProvider;

  private final Provider widgetPodcastShortcutsProvider;

  private final Provider gameSourceProvider;

  private final Provider podcastSourceProvider;

  /**
   * Must yield a WidgetViewModel; get casts its value to that type and passes it as the eighth
   * argument.
   */
  private final Provider glanceWidgetViewModelProvider;

  private final Provider networkStatusProvider;

  /**
   * The nine providers are stored as given, and create passes them in this same positional order.
   * All are raw Provider, so swapping two compiles and only fails later, in get.
   */
  private LargeWidgetConfigureViewModel_Factory(Provider applicationProvider,
      Provider configStoreProvider,
      Provider widgetHeadlinesProvider,
      Provider widgetGameShortcutsProvider,
      Provider widgetPodcastShortcutsProvider,
      Provider gameSourceProvider,
      Provider podcastSourceProvider,
      Provider glanceWidgetViewModelProvider,
      Provider networkStatusProvider) {
    this.applicationProvider = applicationProvider;
    this.configStoreProvider = configStoreProvider;
    this.widgetHeadlinesProvider = widgetHeadlinesProvider;
    this.widgetGameShortcutsProvider = widgetGameShortcutsProvider;
    this.widgetPodcastShortcutsProvider = widgetPodcastShortcutsProvider;
    this.gameSourceProvider = gameSourceProvider;
    this.podcastSourceProvider = podcastSourceProvider;
    this.glanceWidgetViewModelProvider = glanceWidgetViewModelProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public LargeWidgetConfigureViewModel get() {
    // Java evaluates the arguments left to right, so applicationProvider is called first and a
    // throwing provider stops every later one. For example, if widgetHeadlinesProvider returned a
    // WidgetGameShortcutsCache, the third cast would throw ClassCastException and no view model
    // would be built.
    return newInstance((Application) applicationProvider.get(), (WidgetConfigStore) configStoreProvider.get(), (WidgetHeadlinesCache) widgetHeadlinesProvider.get(), (WidgetGameShortcutsCache) widgetGameShortcutsProvider.get(), (WidgetPodcastShortcutsCache) widgetPodcastShortcutsProvider.get(), (WidgetGameSource) gameSourceProvider.get(), (WidgetPodcastSource) podcastSourceProvider.get(), (WidgetViewModel) glanceWidgetViewModelProvider.get(), (NetworkStatus) networkStatusProvider.get());
  }

  /**
   * Makes no calls on the providers, so nothing is resolved until get runs.
   */
  public static LargeWidgetConfigureViewModel_Factory create(
      Provider applicationProvider, Provider configStoreProvider,
      Provider widgetHeadlinesProvider,
      Provider widgetGameShortcutsProvider,
      Provider widgetPodcastShortcutsProvider,
      Provider gameSourceProvider,
      Provider podcastSourceProvider,
      Provider glanceWidgetViewModelProvider,
      Provider networkStatusProvider) {
    return new LargeWidgetConfigureViewModel_Factory(applicationProvider, configStoreProvider, widgetHeadlinesProvider, widgetGameShortcutsProvider, widgetPodcastShortcutsProvider, gameSourceProvider, podcastSourceProvider, glanceWidgetViewModelProvider, networkStatusProvider);
  }

  /**
   * Builds the view model directly from ready values, bypassing every provider; the arguments
   * reach the constructor unchanged and in the same order.
   */
  public static LargeWidgetConfigureViewModel newInstance(Application application,
      WidgetConfigStore configStore, WidgetHeadlinesCache widgetHeadlines,
      WidgetGameShortcutsCache widgetGameShortcuts,
      WidgetPodcastShortcutsCache widgetPodcastShortcuts, WidgetGameSource gameSource,
      WidgetPodcastSource podcastSource, WidgetViewModel glanceWidgetViewModel,
      NetworkStatus networkStatus) {
    return new LargeWidgetConfigureViewModel(application, configStore, widgetHeadlines, widgetGameShortcuts, widgetPodcastShortcuts, gameSource, podcastSource, glanceWidgetViewModel, networkStatus);
  }
}
