/*
 * Constructs DefaultWidgetDataProvider from eleven providers. They cover the context, the config
 * store, the three shortcut and headline caches, time stamps, game shortcut details, feature
 * availability and the three data sources. get asks each provider for a value in parameter order,
 * casts it, and hands the results to newInstance, which always builds a new instance; create only
 * stores the providers.
 */
package com.peltador.android.widget.data;

import android.content.Context;

import com.peltador.android.utils.TimeStampUtil;
import com.peltador.android.widget.data.source.WidgetGameSource;
import com.peltador.android.widget.data.source.WidgetHeadlinesSource;
import com.peltador.android.widget.data.source.WidgetPodcastSource;
import com.peltador.android.widget.domain.WidgetConfigStore;
import com.peltador.android.widget.domain.WidgetFeatureAvailability;
import com.peltador.android.widget.domain.cache.WidgetGameShortcutsCache;
import com.peltador.android.widget.domain.cache.WidgetHeadlinesCache;
import com.peltador.android.widget.domain.cache.WidgetPodcastShortcutsCache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultWidgetDataProvider_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider configStoreProvider;

  /**
   * Yields the WidgetHeadlinesCache. It is separate from headlinesSourceProvider, which yields a
   * WidgetHeadlinesSource, and the two are easy to swap in create.
   */
  private final Provider widgetHeadlinesProvider;

  private final Provider widgetGameShortcutsProvider;

  private final Provider widgetPodcastShortcutsProvider;

  private final Provider timeStampUtilProvider;

  /**
   * Must yield a WidgetGameShortcutDetailsResolver, the type that
   * WidgetGameShortcutDetailsResolver_Factory in this package builds.
   */
  private final Provider gameShortcutDetailsResolverProvider;

  private final Provider widgetFeatureAvailabilityProvider;

  private final Provider gameSourceProvider;

  private final Provider podcastSourceProvider;

  /**
   * Yields the WidgetHeadlinesSource passed last, the counterpart of the cache from
   * widgetHeadlinesProvider.
   */
  private final Provider headlinesSourceProvider;

  /**
   * Stored as given; create passes all eleven in one positional order, and since each is a raw
   * Provider, a wrong order still compiles.
   */
  private DefaultWidgetDataProvider_Factory(Provider contextProvider,
      Provider configStoreProvider,
      Provider widgetHeadlinesProvider,
      Provider widgetGameShortcutsProvider,
      Provider widgetPodcastShortcutsProvider,
      Provider timeStampUtilProvider,
      Provider gameShortcutDetailsResolverProvider,
      Provider widgetFeatureAvailabilityProvider,
      Provider gameSourceProvider,
      Provider podcastSourceProvider,
      Provider headlinesSourceProvider) {
    this.contextProvider = contextProvider;
    this.configStoreProvider = configStoreProvider;
    this.widgetHeadlinesProvider = widgetHeadlinesProvider;
    this.widgetGameShortcutsProvider = widgetGameShortcutsProvider;
    this.widgetPodcastShortcutsProvider = widgetPodcastShortcutsProvider;
    this.timeStampUtilProvider = timeStampUtilProvider;
    this.gameShortcutDetailsResolverProvider = gameShortcutDetailsResolverProvider;
    this.widgetFeatureAvailabilityProvider = widgetFeatureAvailabilityProvider;
    this.gameSourceProvider = gameSourceProvider;
    this.podcastSourceProvider = podcastSourceProvider;
    this.headlinesSourceProvider = headlinesSourceProvider;
  }

  @Override
  public DefaultWidgetDataProvider get() {
    // Arguments are evaluated left to right, so contextProvider runs first and a throwing provider
    // skips the rest. For example, if create received headlinesSourceProvider third and
    // widgetHeadlinesProvider eleventh, the third cast, to WidgetHeadlinesCache, throws
    // ClassCastException before any later provider is called.
    return newInstance((Context) contextProvider.get(), (WidgetConfigStore) configStoreProvider.get(), (WidgetHeadlinesCache) widgetHeadlinesProvider.get(), (WidgetGameShortcutsCache) widgetGameShortcutsProvider.get(), (WidgetPodcastShortcutsCache) widgetPodcastShortcutsProvider.get(), (TimeStampUtil) timeStampUtilProvider.get(), (WidgetGameShortcutDetailsResolver) gameShortcutDetailsResolverProvider.get(), (WidgetFeatureAvailability) widgetFeatureAvailabilityProvider.get(), (WidgetGameSource) gameSourceProvider.get(), (WidgetPodcastSource) podcastSourceProvider.get(), (WidgetHeadlinesSource) headlinesSourceProvider.get());
  }

  /**
   * Only captures the providers; none is asked for a value until get runs, so a failing dependency
   * shows up there, not here.
   */
  public static DefaultWidgetDataProvider_Factory create(Provider contextProvider,
      Provider configStoreProvider,
      Provider widgetHeadlinesProvider,
      Provider widgetGameShortcutsProvider,
      Provider widgetPodcastShortcutsProvider,
      Provider timeStampUtilProvider,
      Provider gameShortcutDetailsResolverProvider,
      Provider widgetFeatureAvailabilityProvider,
      Provider gameSourceProvider,
      Provider podcastSourceProvider,
      Provider headlinesSourceProvider) {
    return new DefaultWidgetDataProvider_Factory(contextProvider, configStoreProvider, widgetHeadlinesProvider, widgetGameShortcutsProvider, widgetPodcastShortcutsProvider, timeStampUtilProvider, gameShortcutDetailsResolverProvider, widgetFeatureAvailabilityProvider, gameSourceProvider, podcastSourceProvider, headlinesSourceProvider);
  }

  /**
   * Bypasses every provider and passes the eleven values to the constructor unchanged and in the
   * same order, so callers holding ready objects can build one directly.
   */
  public static DefaultWidgetDataProvider newInstance(Context context,
      WidgetConfigStore configStore, WidgetHeadlinesCache widgetHeadlinesCache,
      WidgetGameShortcutsCache widgetGameShortcutsCache,
      WidgetPodcastShortcutsCache widgetPodcastShortcutsCache, TimeStampUtil timeStampUtil,
      WidgetGameShortcutDetailsResolver gameShortcutDetailsResolver,
      WidgetFeatureAvailability widgetFeatureAvailability, WidgetGameSource gameSource,
      WidgetPodcastSource podcastSource, WidgetHeadlinesSource headlinesSource) {
    return new DefaultWidgetDataProvider(context, configStore, widgetHeadlinesCache, widgetGameShortcutsCache, widgetPodcastShortcutsCache, timeStampUtil, gameShortcutDetailsResolver, widgetFeatureAvailability, gameSource, podcastSource, headlinesSource);
  }
}
