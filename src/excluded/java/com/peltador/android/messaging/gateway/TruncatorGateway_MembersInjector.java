package com.peltador.android.messaging.gateway;

import android.content.SharedPreferences;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.messaging.truncator.TruncatorRepository;
import dagger.MembersInjector;


/**
 * These methods assign package-visible fields directly, with no null checks. The presenter is a
 * TruncatorRepository and prefs is a SharedPreferences.
 */
public final class TruncatorGateway_MembersInjector implements MembersInjector<TruncatorGateway> {
  public static void injectPresenter(TruncatorGateway instance, TruncatorRepository presenter) {
    instance.presenter = presenter;
  }

  public static void injectPrefs(TruncatorGateway instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectEventTrackerClient(TruncatorGateway instance,
      EventTrackerClient eventTrackerClient) {
    instance.eventTrackerClient = eventTrackerClient;
  }
}
