/*
 * Sets three fields of a TruncatorGateway: a TruncatorRepository kept in the field named
 * presenter, SharedPreferences as prefs, and an event tracker client. injectMembers pulls each
 * value from its provider and passes it to the matching static setter.
 */
package com.peltador.android.messaging.gateway;

import android.content.SharedPreferences;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.messaging.truncator.TruncatorRepository;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class TruncatorGateway_MembersInjector implements MembersInjector<TruncatorGateway> {
  /**
   * Supplies a TruncatorRepository, matching the gateway's presenter field rather than any
   * presenter type.
   */
  private final Provider<TruncatorRepository> presenterProvider;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<EventTrackerClient> eventTrackerClientProvider;

  public TruncatorGateway_MembersInjector(Provider<TruncatorRepository> presenterProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider) {
    this.presenterProvider = presenterProvider;
    this.prefsProvider = prefsProvider;
    this.eventTrackerClientProvider = eventTrackerClientProvider;
  }

  @Override
  public void injectMembers(TruncatorGateway instance) {
    // The order is presenter, prefs, then tracker. A provider that throws stops the sequence, with
    // the earlier fields already set.
    injectPresenter(instance, presenterProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectEventTrackerClient(instance, eventTrackerClientProvider.get());
  }

  public static MembersInjector<TruncatorGateway> create(Provider<TruncatorRepository> presenterProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider) {
    return new TruncatorGateway_MembersInjector(presenterProvider, prefsProvider, eventTrackerClientProvider);
  }

  public static void injectPresenter(TruncatorGateway instance, TruncatorRepository presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the given SharedPreferences as is; which preferences file it holds depends on the
   * binding, not on this class.
   */
  public static void injectPrefs(TruncatorGateway instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectEventTrackerClient(TruncatorGateway instance,
      EventTrackerClient eventTrackerClient) {
    instance.eventTrackerClient = eventTrackerClient;
  }
}
