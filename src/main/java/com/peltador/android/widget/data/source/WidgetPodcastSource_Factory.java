/*
 * Builds a WidgetPodcastSource around the RemoteListenDataSource taken from a single provider.
 * get() resolves that provider and calls newInstance().
 */
package com.peltador.android.widget.data.source;

import com.peltador.android.listen.data.remote.RemoteListenDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WidgetPodcastSource_Factory implements Factory<WidgetPodcastSource> {
  private final Provider<RemoteListenDataSource> remoteListenDataSourceProvider;

  private WidgetPodcastSource_Factory(
      Provider<RemoteListenDataSource> remoteListenDataSourceProvider) {
    this.remoteListenDataSourceProvider = remoteListenDataSourceProvider;
  }

  @Override
  public WidgetPodcastSource get() {
    // The remote data source is fetched afresh on each call, and each call returns a new
    // WidgetPodcastSource.
    return newInstance(remoteListenDataSourceProvider.get());
  }

  public static WidgetPodcastSource_Factory create(
      Provider<RemoteListenDataSource> remoteListenDataSourceProvider) {
    return new WidgetPodcastSource_Factory(remoteListenDataSourceProvider);
  }

  public static WidgetPodcastSource newInstance(RemoteListenDataSource remoteListenDataSource) {
    return new WidgetPodcastSource(remoteListenDataSource);
  }
}
