/*
 * Connects the two providers for ConfigurationRepository and SubauthClient to the WidgetGameSource
 * constructor, which takes them in that order. create() captures the providers. get() resolves
 * both and delegates to newInstance(), which can also be called directly with values already in
 * hand.
 */
package com.peltador.android.widget.data.source;

import dagger.internal.Factory;
import unnamed.ConfigurationRepository;
import unnamed.SubauthClient;
import javax.inject.Provider;

/**
 * Supplies a new WidgetGameSource on every get(), reading the configuration repository and the
 * SubauthClient value again each time.
 */
public final class WidgetGameSource_Factory implements Factory<WidgetGameSource> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<SubauthClient> subauthClientProvider;

  /**
   * Private, so instances come only through create(), and the provider pair stays fixed for the
   * factory's life.
   */
  private WidgetGameSource_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SubauthClient> subauthClientProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.subauthClientProvider = subauthClientProvider;
  }

  @Override
  public WidgetGameSource get() {
    return newInstance(configurationRepositoryProvider.get(), subauthClientProvider.get());
  }

  public static WidgetGameSource_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SubauthClient> subauthClientProvider) {
    return new WidgetGameSource_Factory(configurationRepositoryProvider, subauthClientProvider);
  }

  /**
   * Performs the construction alone, with no provider lookups, so the same argument order applies
   * whether the source is built through get() or directly.
   */
  public static WidgetGameSource newInstance(ConfigurationRepository configurationRepository,
      SubauthClient subauthClient) {
    return new WidgetGameSource(configurationRepository, subauthClient);
  }
}
