/*
 * Builds Retrofit services for the event tracker API. Both overloads set up the same pipeline.
 * Calls go through an OkHttp factory that resolves the client lazily. Responses can be adapted to
 * RxJava 2 types. Bodies are converted as scalars first and then as JSON through Moshi. The
 * overloads differ only in where the base URL comes from.
 */
package unnamed;

import dagger.Lazy;
import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.api.EventTrackerApi;
import com.peltador.android.eventtracker.eventgate.EventGateEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class EventTrackerApiFactory {
    public static final EventTrackerApiFactory INSTANCE = new EventTrackerApiFactory();

    public final EventTrackerApi createApi(Lazy clientProvider, EventTracker.Configuration configuration) {
        clientProvider.getClass();
        configuration.getClass();
        Retrofit.Builder builder = new Retrofit.Builder();
        // Wrapping the Lazy defers creating the OkHttpClient until the first request.
        builder.callFactory(new OkHttpCallFactory(clientProvider));
        builder.baseUrl(configuration.getEnvironment().getBaseUrl());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Retrofit tries converter factories in the order they were added, so plain strings and
        // primitives are handled here before Moshi can take them.
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(MoshiConverterFactory.create());
        // With eager validation off, each interface method is checked on first use rather than at
        // create time.
        builder.validateEagerly(false);
        Object api = builder.build().create(EventTrackerApi.class);
        api.getClass();
        return (EventTrackerApi) api;
    }

    /**
     * The same API at the base URL of {@code environment} (the app graph's ET2 reporter, which holds no
     * tracker configuration).
     */
    public final EventTrackerApi createApi(Lazy clientProvider, EventGateEnvironment environment) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.callFactory(new OkHttpCallFactory(clientProvider));
        builder.baseUrl(environment.getBaseUrl());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(MoshiConverterFactory.create());
        builder.validateEagerly(false);
        return builder.build().create(EventTrackerApi.class);
    }
}
