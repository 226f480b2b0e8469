/*
 * Builds FSTOLifecycleObserver objects for the dependency injection framework from seven
 * providers, one per constructor argument. The static create method wraps the providers in a
 * factory. Each later get call then asks every provider for a value and passes the results to
 * newInstance, which calls the constructor directly. Because newInstance is static and takes plain
 * values, code that already holds the dependencies can build an observer without any providers.
 */
package com.peltador.android.widget;

import com.peltador.android.api.config.model.FstoOmaCopyHolder;
import com.peltador.android.libs.messagingarchitecture.core.MessageQueueUpdater;
import com.peltador.android.messaging.fsto.FSTOOfferController;

import dagger.internal.Factory;
import unnamed.BetaSettings;
import unnamed.FstoOmaMigrationGate;
import unnamed.MessageQueue;
import unnamed.SessionTracker;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FSTOLifecycleObserver_Factory implements Factory<FSTOLifecycleObserver> {
  // Providers are kept instead of their values, so each get call looks the dependencies up again.
  // Whether a provider hands back a shared object or a new one is decided by that provider, not
  // here.
  private final Provider<FSTOOfferController> fstoOfferControllerProvider;

  private final Provider<BetaSettings> betaSettingsProvider;

  private final Provider<FstoOmaMigrationGate> fstoOmaMigrationGateProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  private final Provider<MessageQueueUpdater> messageQueueUpdaterProvider;

  private final Provider<FstoOmaCopyHolder> fstoOmaCopyHolderProvider;

  private final Provider<SessionTracker> sessionTrackerProvider;

  // Private, so instances come only through create. The arguments are stored as given, in the same
  // order as the observer constructor's parameters.
  private FSTOLifecycleObserver_Factory(Provider<FSTOOfferController> fstoOfferControllerProvider,
      Provider<BetaSettings> betaSettingsProvider,
      Provider<FstoOmaMigrationGate> fstoOmaMigrationGateProvider,
      Provider<MessageQueue> messageQueueProvider,
      Provider<MessageQueueUpdater> messageQueueUpdaterProvider,
      Provider<FstoOmaCopyHolder> fstoOmaCopyHolderProvider,
      Provider<SessionTracker> sessionTrackerProvider) {
    this.fstoOfferControllerProvider = fstoOfferControllerProvider;
    this.betaSettingsProvider = betaSettingsProvider;
    this.fstoOmaMigrationGateProvider = fstoOmaMigrationGateProvider;
    this.messageQueueProvider = messageQueueProvider;
    this.messageQueueUpdaterProvider = messageQueueUpdaterProvider;
    this.fstoOmaCopyHolderProvider = fstoOmaCopyHolderProvider;
    this.sessionTrackerProvider = sessionTrackerProvider;
  }

  @Override
  public FSTOLifecycleObserver get() {
    // Each call builds a new observer and queries the seven providers once each, left to right in
    // argument order. A provider that throws stops construction before the observer constructor
    // runs.
    return newInstance(fstoOfferControllerProvider.get(), betaSettingsProvider.get(), fstoOmaMigrationGateProvider.get(), messageQueueProvider.get(), messageQueueUpdaterProvider.get(), fstoOmaCopyHolderProvider.get(), sessionTrackerProvider.get());
  }

  public static FSTOLifecycleObserver_Factory create(
      Provider<FSTOOfferController> fstoOfferControllerProvider,
      Provider<BetaSettings> betaSettingsProvider,
      Provider<FstoOmaMigrationGate> fstoOmaMigrationGateProvider,
      Provider<MessageQueue> messageQueueProvider,
      Provider<MessageQueueUpdater> messageQueueUpdaterProvider,
      Provider<FstoOmaCopyHolder> fstoOmaCopyHolderProvider,
      Provider<SessionTracker> sessionTrackerProvider) {
    return new FSTOLifecycleObserver_Factory(fstoOfferControllerProvider, betaSettingsProvider, fstoOmaMigrationGateProvider, messageQueueProvider, messageQueueUpdaterProvider, fstoOmaCopyHolderProvider, sessionTrackerProvider);
  }

  // Kept apart from get so that the same construction path serves both provider-driven and direct
  // creation.
  public static FSTOLifecycleObserver newInstance(FSTOOfferController fstoOfferController,
      BetaSettings betaSettings, FstoOmaMigrationGate fstoOmaMigrationGate,
      MessageQueue messageQueue, MessageQueueUpdater messageQueueUpdater,
      FstoOmaCopyHolder fstoOmaCopyHolder, SessionTracker sessionTracker) {
    return new FSTOLifecycleObserver(fstoOfferController, betaSettings, fstoOmaMigrationGate, messageQueue, messageQueueUpdater, fstoOmaCopyHolder, sessionTracker);
  }
}
