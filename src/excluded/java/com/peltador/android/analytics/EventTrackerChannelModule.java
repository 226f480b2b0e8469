/*
 * Dagger module that builds the analytics pipeline as singletons. The manager combines the config,
 * a logger backed by the persistence manager, an event sender and a channel tracker. The tracker
 * wraps a channel manager built from network, persistence, connectivity checks and Gson. Dagger
 * orders the providers from their parameters, so one logger instance is shared by the manager,
 * sender and tracker.
 */
package com.peltador.android.analytics;

import com.google.gson.Gson;
import com.peltador.android.analytics.config.AnalyticsConfig;
import com.peltador.android.io.network.NetworkManager;
import com.peltador.android.io.persistence.PersistenceManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class EventTrackerChannelModule {

    @Singleton
    @Provides
    AnalyticsManager provideAnalyticsManager(AnalyticsConfig analyticsConfig,
                                             AnalyticsLogger logger,
                                             EventSender sender,
                                             ChannelEventTracker channelTracker) {
        return new DefaultAnalyticsManager(analyticsConfig, logger, sender, channelTracker);
    }

    @Singleton
    @Provides
    EventSender provideEventSender(AnalyticsConfig analyticsConfig, AnalyticsLogger logger) {
        // The sender's constructor takes only the config; the logger is attached by a setter
        // before the sender is handed out.
        EventSender eventSender = new EventSender(analyticsConfig);
        eventSender.setLogger(logger);
        return eventSender;
    }

    @Singleton
    @Provides
    ChannelEventTracker provideChannelTracker(AnalyticsConfig analyticsConfig,
                                              EventTrackerChannelManager eventTrackerChannelManager,
                                              AnalyticsLogger logger) {
        // The tracker's constructor takes only the channel manager; config and logger are attached
        // afterwards by setters.
        ChannelEventTracker eventTracker = new ChannelEventTracker(eventTrackerChannelManager);
        eventTracker.setConfig(analyticsConfig);
        eventTracker.setLogger(logger);
        return eventTracker;
    }

    @Singleton
    @Provides
    AnalyticsLogger provideAnalyticsLogger(PersistenceManager persistenceManager) {
        return new AnalyticsLogManagerImpl(persistenceManager);
    }

    @Singleton
    @Provides
    EventTrackerChannelManager provideEventTrackerChannelManager(PersistenceManager persistenceManager,
                                                                 NetworkManager networkManager,
                                                                 ConnectivityChecker connectivityChecker,
                                                                 Gson gson) {
        return new EventTrackerChannelManager(networkManager, persistenceManager, connectivityChecker, gson);
    }
}
