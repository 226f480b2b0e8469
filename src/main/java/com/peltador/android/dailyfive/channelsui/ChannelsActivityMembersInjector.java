/*
 * Fills three fields of ChannelsActivity from providers given at construction. injectMembers
 * resolves each provider once per call and hands the result to a static setter. The setters assign
 * fields directly and can also be called on their own.
 */
package com.peltador.android.dailyfive.channelsui;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.dailyfive.ui.DailyFiveEventsManager;
import com.peltador.android.eventtracker.context.PageContextWrapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChannelsActivityMembersInjector implements MembersInjector<ChannelsActivity> {
  private final Provider<DailyFiveEventsManager> eventsManagerProvider;
  private final Provider<EventTrackerClient> eventTrackerClientProvider;
  /**
   * The outer provider yields a Provider, and that inner Provider is what the activity stores.
   */
  private final Provider<Provider<PageContextWrapper>> pageContextWrapperProvider;

  public ChannelsActivityMembersInjector(Provider<DailyFiveEventsManager> eventsManagerProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<Provider<PageContextWrapper>> pageContextWrapperProvider) {
    this.eventsManagerProvider = eventsManagerProvider;
    this.eventTrackerClientProvider = eventTrackerClientProvider;
    this.pageContextWrapperProvider = pageContextWrapperProvider;
  }

  /**
   * Calls get on each provider at every injection, so each activity receives whatever its
   * providers return at that moment.
   */
  @Override
  public void injectMembers(ChannelsActivity instance) {
    injectEventsManager(instance, eventsManagerProvider.get());
    injectEventTrackerClient(instance, eventTrackerClientProvider.get());
    // The activity keeps the inner Provider from pageContextWrapperProvider, not a resolved
    // PageContextWrapper.
    injectPageContextWrapper(instance, pageContextWrapperProvider.get());
  }

  /**
   * Static creator that matches the constructor argument for argument.
   */
  public static MembersInjector<ChannelsActivity> create(Provider<DailyFiveEventsManager> eventsManagerProvider,
      Provider<EventTrackerClient> eventTrackerClientProvider,
      Provider<Provider<PageContextWrapper>> pageContextWrapperProvider) {
    return new ChannelsActivityMembersInjector(eventsManagerProvider, eventTrackerClientProvider, pageContextWrapperProvider);
  }

  public static void injectEventsManager(ChannelsActivity instance,
      DailyFiveEventsManager eventsManager) {
    // Direct assignment with no null check; repeated calls overwrite the field.
    instance.eventsManager = eventsManager;
  }

  public static void injectEventTrackerClient(ChannelsActivity instance,
      EventTrackerClient eventTrackerClient) {
    instance.eventTrackerClient = eventTrackerClient;
  }

  public static void injectPageContextWrapper(ChannelsActivity instance,
      Provider<PageContextWrapper> pageContextWrapper) {
    // The activity holds the Provider and can obtain a value later.
    instance.pageContextWrapper = pageContextWrapper;
  }
}
