package unnamed;

import dagger.Lazy;
import android.app.Application;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.eventgate.DefaultEventGateBuffer;
import com.peltador.android.eventtracker.eventgate.EventGateEventStream;
import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEventDatabase;
import com.peltador.android.eventtracker.eventgate.transport.DefaultEventGateTransport;
import com.peltador.android.eventtracker.eventgate.transport.EventGateApi;
import com.squareup.moshi.Moshi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Provides the event tracker's EventGate dependencies.
 */
public final class EventTrackerModule {

    /**
     * Single shared instance; the class holds no state, so all callers get the same providers.
     */
    public static final EventTrackerModule INSTANCE = new EventTrackerModule();

    // --- Buffer ---

    /**
     * Provides the database instance from application context.
     */
    public EventGateBufferedEventDatabase createDatabase(Application context) {
        context.getClass();
        return EventGateBufferedEventDatabase.Companion.getInstance(context);
    }

    /**
     * Provides the buffer DAO from the database.
     */
    public EventGateDao provideBufferDao(EventGateBufferedEventDatabase database) {
        database.getClass();
        return database.getEventDao();
    }

    // --- Streams ---

    /**
     * Provides an EventGate event stream with its default arguments.
     */
    public EventGateEventStream createEventStream() {
        return new EventGateEventStream();
    }

    // --- Transport layer ---

    /**
     * Provides an [EventGateApi] built with Retrofit, Moshi and the given OkHttp client.
     */
    public EventGateApi createEventGateApi(Lazy clientProvider, EventTracker.Configuration configuration, Moshi moshi) {
        clientProvider.getClass();
        configuration.getClass();
        moshi.getClass();
        Retrofit.Builder builder = new Retrofit.Builder();
        // Requests go through OkHttpCallFactory, which asks the provider for a client on every
        // call rather than once when the API is built.
        builder.callFactory(new OkHttpCallFactory(clientProvider));
        // Retrofit rejects a base URL whose path does not end in "/", so the environment's URL
        // must keep the trailing slash.
        builder.baseUrl(configuration.getEnvironment().getBaseUrl());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Retrofit tries converters in the order they are added. Scalars must come before Moshi so
        // plain strings and primitives are not parsed as JSON; everything else falls through to
        // Moshi.
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(MoshiConverterFactory.create(moshi));
        // Interface methods are checked on first call, not when create() runs, so a bad annotation
        // only fails on first use.
        builder.validateEagerly(false);
        Object o = builder.build().create(EventGateApi.class);
        o.getClass();
        return (EventGateApi)o;
    }

    /**
     * Provides the default EventGate buffer.
     */
    public EventGateBuffer createBuffer(EventGateDao eventDao, EventGateEventStream stream) {
        eventDao.getClass();
        stream.getClass();
        return new DefaultEventGateBuffer(eventDao, stream);
    }

    /**
     * Provides the default EventGate transport with all dependencies.
     */
    public EventTracker3 createTransport(EventGateApi api, EventGateBuffer buffer, DispatcherProvider dispatcherProvider, EventTracker.Configuration configuration, EventGateEventStream eventStream) {
        api.getClass();
        buffer.getClass();
        dispatcherProvider.getClass();
        configuration.getClass();
        eventStream.getClass();
        // Batch size, buffer limit, user provider, metadata and environment all come from the
        // configuration. Note that the buffer is passed before the api here.
        return new DefaultEventGateTransport(buffer, api, dispatcherProvider, configuration.getBatchSize(), configuration.getBufferLimit(), eventStream, configuration.getUserProvider(), configuration.getMetadata(), configuration.getEnvironment());
    }
}
