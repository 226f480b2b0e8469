/*
 * Builds WidgetHeadlinesSource objects from three collaborators: a ProgramConfigProvider, a
 * HomeDataFetcher and an AssetRetriever. create() wraps the three providers. get() resolves each
 * one and passes the values to newInstance(), which invokes the source constructor in that same
 * order.
 */
package com.peltador.android.widget.data.source;

import com.peltador.android.api.cms.ProgramConfigProvider;
import com.peltador.android.assetretriever.AssetRetriever;
import com.peltador.android.features.home.data.HomeDataFetcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WidgetHeadlinesSource_Factory implements Factory<WidgetHeadlinesSource> {
  /**
   * This field is a Provider whose get() yields a ProgramConfigProvider object. That object, not
   * the Provider wrapper, is what reaches the source constructor.
   */
  private final Provider<ProgramConfigProvider> programConfigProvider;

  private final Provider<HomeDataFetcher> homeDataFetcherProvider;

  private final Provider<AssetRetriever> assetRetrieverProvider;

  private WidgetHeadlinesSource_Factory(Provider<ProgramConfigProvider> programConfigProvider,
      Provider<HomeDataFetcher> homeDataFetcherProvider,
      Provider<AssetRetriever> assetRetrieverProvider) {
    this.programConfigProvider = programConfigProvider;
    this.homeDataFetcherProvider = homeDataFetcherProvider;
    this.assetRetrieverProvider = assetRetrieverProvider;
  }

  @Override
  public WidgetHeadlinesSource get() {
    // All three providers are queried on each call, in constructor order. A new
    // WidgetHeadlinesSource is therefore built every time, while the collaborators are new or
    // shared according to their own providers.
    return newInstance(programConfigProvider.get(), homeDataFetcherProvider.get(), assetRetrieverProvider.get());
  }

  public static WidgetHeadlinesSource_Factory create(
      Provider<ProgramConfigProvider> programConfigProvider,
      Provider<HomeDataFetcher> homeDataFetcherProvider,
      Provider<AssetRetriever> assetRetrieverProvider) {
    return new WidgetHeadlinesSource_Factory(programConfigProvider, homeDataFetcherProvider, assetRetrieverProvider);
  }

  public static WidgetHeadlinesSource newInstance(ProgramConfigProvider programConfigProvider,
      HomeDataFetcher homeDataFetcher, AssetRetriever assetRetriever) {
    return new WidgetHeadlinesSource(programConfigProvider, homeDataFetcher, assetRetriever);
  }
}
