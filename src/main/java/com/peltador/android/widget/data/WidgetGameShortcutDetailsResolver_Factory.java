/*
 * Constructs WidgetGameShortcutDetailsResolver from four providers: a Context, a
 * ConfigurationRepository, a GamesProgressRepository and a SubauthClient. They are fetched in that
 * order on each get call and passed to newInstance, which builds a new resolver every time.
 */
package com.peltador.android.widget.data;

import android.content.Context;

import com.peltador.android.features.games.gameshub.progress.GamesProgressRepository;

import unnamed.ConfigurationRepository;
import dagger.internal.Factory;
import unnamed.SubauthClient;
import javax.inject.Provider;

public final class WidgetGameShortcutDetailsResolver_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider configurationRepositoryProvider;

  private final Provider gamesProgressRepositoryProvider;

  /**
   * Despite its name, this provider must yield a SubauthClient, since get() casts to that type.
   */
  private final Provider subauthClientProvider;

  private WidgetGameShortcutDetailsResolver_Factory(Provider contextProvider,
      Provider configurationRepositoryProvider,
      Provider gamesProgressRepositoryProvider,
      Provider subauthClientProvider) {
    this.contextProvider = contextProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.gamesProgressRepositoryProvider = gamesProgressRepositoryProvider;
    this.subauthClientProvider = subauthClientProvider;
  }

  @Override
  public WidgetGameShortcutDetailsResolver get() {
    // With raw providers, each cast is the only type check. A provider yielding the wrong type
    // throws ClassCastException here, and because arguments are evaluated left to right, providers
    // after the failing one are never called.
    return newInstance((Context) contextProvider.get(), (ConfigurationRepository) configurationRepositoryProvider.get(), (GamesProgressRepository) gamesProgressRepositoryProvider.get(), (SubauthClient) subauthClientProvider.get());
  }

  /**
   * Only stores the providers, so no dependency is resolved until get; the four must be given in
   * the constructor's parameter order.
   */
  public static WidgetGameShortcutDetailsResolver_Factory create(Provider contextProvider,
      Provider configurationRepositoryProvider,
      Provider gamesProgressRepositoryProvider,
      Provider subauthClientProvider) {
    return new WidgetGameShortcutDetailsResolver_Factory(contextProvider, configurationRepositoryProvider, gamesProgressRepositoryProvider, subauthClientProvider);
  }

  /**
   * Takes ready values directly, without any provider.
   */
  public static WidgetGameShortcutDetailsResolver newInstance(Context context,
      ConfigurationRepository configurationRepository,
      GamesProgressRepository gamesProgressRepository, SubauthClient subauthClient) {
    return new WidgetGameShortcutDetailsResolver(context, configurationRepository, gamesProgressRepository, subauthClient);
  }
}
