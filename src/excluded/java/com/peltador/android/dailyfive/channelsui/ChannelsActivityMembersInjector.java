package com.peltador.android.dailyfive.channelsui;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.dailyfive.ui.DailyFiveEventsManager;
import com.peltador.android.eventtracker.context.PageContextWrapper;

import dagger.MembersInjector;
import unnamed.ValueProvider;

/**
 * Static setters that assign ChannelsActivity fields directly, so those fields cannot be private.
 */
public final class ChannelsActivityMembersInjector implements MembersInjector<ChannelsActivity> {
  public static void injectEventsManager(ChannelsActivity instance,
      DailyFiveEventsManager eventsManager) {
    instance.eventsManager = eventsManager;
  }

  public static void injectEventTrackerClient(ChannelsActivity instance,
      EventTrackerClient eventTrackerClient) {
    instance.eventTrackerClient = eventTrackerClient;
  }

  /**
   * Stores the provider itself; no PageContextWrapper is resolved here.
   */
  public static void injectPageContextWrapper(ChannelsActivity instance,
      ValueProvider<PageContextWrapper> pageContextWrapper) {
    instance.pageContextWrapper = pageContextWrapper;
  }
}
