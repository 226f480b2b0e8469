/*
 * Wires up the event tracker's dependencies. The Builder collects an Application and an
 * EventTracker.Builder, and build() checks through requireSet that both were set.
 * EventTrackerComponentImpl builds scoped providers once in initialize, covering the event gate
 * source, database, DAO, event stream, store and tracker. Its other accessors call their modules
 * afresh on every use. inject fills a DefaultEventCoordinator from both kinds of source.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.api.EventTrackerApi;
import com.peltador.android.eventtracker.buffer.db.BufferedEventDatabase;
import com.peltador.android.eventtracker.coordinator.DefaultEventCoordinator;
import com.peltador.android.eventtracker.eventgate.EventGateEventStream;
import javax.inject.Provider;

public abstract class EventTrackerComponent {
    /**
     * Returns a new Builder; the null marker only selects the delegating constructor.
     */
    public static EventComponent.Builder builder() {
        return new Builder((DefaultMarker) null);
    }

    public static final class Builder implements EventComponent.Builder {

        public Application application;
        public EventTracker.Builder eventTrackerBuilder;

        public Builder() {
        }

        public Builder(DefaultMarker marker) {
            this();
        }

        @Override
        public EventComponent build() {
            // Both values must have come through the setters before build; requireSet checks each
            // one against its class.
            NullChecks2.requireSet(application, Application.class);
            NullChecks2.requireSet(eventTrackerBuilder, EventTracker.Builder.class);
            return new EventTrackerComponentImpl(application, eventTrackerBuilder);
        }

        @Override
        public Builder setEventTrackerBuilder(EventTracker.Builder builder) {
            // Setters reject null through requireNotNull and return this for chaining.
            this.eventTrackerBuilder = (EventTracker.Builder) NullChecks2.requireNotNull(builder);
            return this;
        }

        @Override
        public Builder setApplication(Application application) {
            this.application = (Application) NullChecks2.requireNotNull(application);
            return this;
        }
    }

    public static final class EventTrackerComponentImpl implements EventComponent {

        /**
         * These provider fields are null until initialize assigns them, in dependency order,
         * during construction.
         */
        public Provider applicationInstanceProvider;
        public Provider applicationSingleProvider;
        public Provider eventTrackerBuilderInstanceProvider;
        public Provider eventGateSource;
        public Provider eventGateDatabaseProvider;
        public Provider eventGateDaoProvider;
        public Provider eventGateEventStreamProvider;
        public Provider eventGateStoreProvider;
        public Provider eventTrackerProvider;
        public final EventTrackerComponentImpl component = this;
        public final EventTracker.Builder eventTrackerBuilder;
        public final Application application;

        public EventTrackerComponentImpl(Application application, EventTracker.Builder eventTrackerBuilder) {
            this.eventTrackerBuilder = eventTrackerBuilder;
            this.application = application;
            // initialize runs after both final fields are set, since the factories it builds take
            // them as arguments.
            initialize(application, eventTrackerBuilder);
        }

        @Override
        public void inject(DefaultEventCoordinator coordinator) {
            injectCoordinator(coordinator);
        }

        /**
         * Each accessor calls its module on every use. For example, injectCoordinator reaches
         * sharedPreferencesProvider three times: directly, through preferencesStore and through
         * sender.
         */
        public Store preferencesStore() {
            return PreferenceStoreFactory.create(sharedPreferencesProvider(), eventTrackerBuilder);
        }

        public EventFactory eventFactory() {
            return ResultLoader.loadResult(DefaultResultSource.create());
        }

        public EventGateEngineProvider eventGateEngineProvider() {
            return EventGateDatabaseProvider.provideEngine(eventTrackerBuilder);
        }

        public BufferedEventDao bufferedEventDao() {
            return BufferedEventDaoModule.provide(bufferedEventDatabase());
        }

        public BufferedEventDatabase bufferedEventDatabase() {
            return EventGateEngineModule.provide(application);
        }

        public EngineProvider engineProvider() {
            return BufferDatabaseModule.provide(application);
        }

        public EventStore eventStore() {
            return EventStoreModule.provide(bufferedEventDao());
        }

        public EventStreamSource eventStreamSource() {
            return EventStreamModule.provide(application, eventTrackerBuilder);
        }

        public EventReporterFactory eventReporterFactory() {
            // eventStore() obtains its DAO again here, so the reporter factory and
            // injectEventStore receive stores built by separate calls.
            return CoordinatorFactory.create(eventTrackerBuilder, eventStore(), eventTrackerApi(), Absent.empty());
        }

        public EventTrackerApi eventTrackerApi() {
            // The only accessor that goes through a provider field: it passes
            // applicationSingleProvider through ScopedProviders.reference.
            return EventTrackerModule2.provideEventTracker(ScopedProviders.reference(applicationSingleProvider),
                    eventTrackerBuilder);
        }

        public final void initialize(Application application, EventTracker.Builder eventTrackerBuilder) {
            // Order matters: each provider is built from ones already assigned. The nested
            // assignments (applicationInstanceProvider, eventGateDatabaseProvider) set the field
            // and pass it on in the same step, so no factory receives a null provider.
            applicationSingleProvider = SingleProviders.provide(
                    applicationInstanceProvider = InstanceProviders.create(application));
            InstanceBinding builderBinding = (InstanceBinding) (eventTrackerBuilderInstanceProvider =
                    InstanceProviders.create(eventTrackerBuilder));
            eventGateSource = ScopedProviders.scoped(
                    EventGateFactory.create(applicationSingleProvider, builderBinding, ClockModule.create()));
            eventGateDaoProvider = ScopedProviders.scoped(EventGateDaoFactory.create(
                    eventGateDatabaseProvider = ScopedProviders.scoped(
                            EventGateDatabaseFactory.create(applicationInstanceProvider))));
            Provider streamProvider = eventGateEventStreamProvider =
                    ScopedProviders.scoped(EventGateEventStreamFactory.create());
            Provider storeProvider = eventGateStoreProvider =
                    ScopedProviders.scoped(EventGateStoreFactory.create(eventGateDaoProvider, streamProvider));
            // The tracker provider gets the same eventGateEventStreamProvider object that
            // injectCoordinator later reads, with an empty provider from Absent in third position.
            eventTrackerProvider = ScopedProviders.scoped(EventTracker3Factory.create(eventGateSource, storeProvider,
                    Absent.emptyProvider(), eventTrackerBuilderInstanceProvider, eventGateEventStreamProvider));
        }

        /**
         * Fills seventeen members of the coordinator, one call each. Values from the accessors are
         * built during this call, while the tracker and the event gate stream come from the
         * providers built in initialize.
         */
        public final DefaultEventCoordinator injectCoordinator(DefaultEventCoordinator instance) {
            CoordinatorInjector.injectEventTrackerBuilder(instance, eventTrackerBuilder);
            CoordinatorInjector.injectSender(instance, sender());
            CoordinatorInjector.injectSharedPreferences(instance, sharedPreferencesProvider());
            CoordinatorInjector.injectStore(instance, preferencesStore());
            CoordinatorInjector.injectConfig(instance, eventGateEngineProvider());
            CoordinatorInjector.injectEventMetadataSource(instance, eventMetadataSource());
            CoordinatorInjector.injectFactory(instance, eventFactory());
            CoordinatorInjector.injectStorage(instance, engineProvider());
            CoordinatorInjector.injectEventStore(instance, eventStore());
            CoordinatorInjector.injectBuffer(instance, eventStreamSource());
            CoordinatorInjector.injectEventReporterFactory(instance, eventReporterFactory());
            CoordinatorInjector.injectTimeSource(instance, EventClockFactory.create());
            CoordinatorInjector.injectEventClock(instance, eventClock());
            CoordinatorInjector.injectDefault(instance, Absent.empty());
            CoordinatorInjector.injectPackageName(instance, packageName());
            // The casts are needed because the provider fields are raw Provider types.
            CoordinatorInjector.injectEventTracker(instance, (EventTracker3) eventTrackerProvider.get());
            CoordinatorInjector.injectEventGateStream(instance, (EventGateEventStream) eventGateEventStreamProvider.get());
            return instance;
        }

        public EventMetadataSource eventMetadataSource() {
            return EventMetadataModule.provide(eventTrackerBuilder);
        }

        public EventInterface eventClock() {
            return EventTimeModule.provide(application);
        }

        public String packageName() {
            return ApplicationStringResolver.resolveString(application);
        }

        public Sender sender() {
            return SenderFactory.create(application, sharedPreferencesProvider(), eventTrackerBuilder);
        }

        public SharedPreferences sharedPreferencesProvider() {
            return PreferencesModule.provide(application);
        }
    }
}
