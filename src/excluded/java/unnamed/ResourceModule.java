/*
 * Dagger-style provider methods that build the resource-download stack. They supply a file store,
 * an HTTP client with its own timeouts and disk cache, a database and two DAOs read from it, a
 * network source, a fetcher, a repository and a retriever. Each method first passes its arguments
 * to Kotlin's Intrinsics null check, which throws before anything is built. The methods keep no
 * state of their own; any order between them comes only from the graph feeding one method's result
 * into another's parameter.
 */
package unnamed;

import dagger.Lazy;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.peltador.android.io.network.raw.CachedNetworkSource;
import com.peltador.android.io.network.raw.OkhttpNetworkSource;
import com.peltador.android.resourcedownloader.ResourceRetrieverImpl;
import com.peltador.android.resourcedownloader.data.LegacyResourceStoreMigration;
import com.peltador.android.resourcedownloader.data.ResourceDao;
import com.peltador.android.resourcedownloader.data.ResourceDatabase;
import com.peltador.android.resourcedownloader.data.ResourceRepository;
import com.peltador.android.resourcedownloader.data.SourceDao;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ResourceModule {

    public static final ResourceModule INSTANCE = new ResourceModule();

    public final FileStore provideFileStore(Application app) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "app");
        // Files live in a hybrid-resources subfolder of the app's internal files directory.
        // requireNonNull turns a null directory into a NullPointerException here rather than
        // later.
        return new FileStore(Objects.requireNonNull(app.getFilesDir()), "hybrid-resources");
    }

    public final CachedNetworkSource provideNetworkSource(OkHttpClient httpClient) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        return new OkhttpNetworkSource(httpClient);
    }

    public final ResourceDao provideResourceDao(ResourceDatabase db) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
        return db.resourceDao();
    }

    public final ResourceDatabase provideResourceDatabase(Application app) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "app");
        return ResourceDatabase.Companion.build(app);
    }

    /**
     * Both dependencies arrive as dagger.Lazy, so this method creates neither; each is created
     * only when something calls get() on it.
     */
    public final ResourceSource provideResourceSource(Lazy clientProvider, Lazy fallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clientProvider, "clientProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fallback, "fallback");
        return new ResourceFetcher(clientProvider, fallback);
    }

    /**
     * Derives a new client from the injected one with newBuilder and leaves the injected client
     * unchanged.
     */
    public final OkHttpClient provideHttpClient(Application app, OkHttpClient client) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "app");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "client");
        // A fast network gets a 3500 ms read timeout and any other network 6000 ms; the connect
        // timeout is fixed at 1000 ms. The cache holds up to 104857600 bytes (100 MiB) in a
        // resources folder under the app's cache directory.
        long readTimeOutInMillis = NetworkUtils.hasFastNetwork(app) ? 3500L : 6000L;
        return client.newBuilder().connectTimeout(1000L, TimeUnit.MILLISECONDS).readTimeout(readTimeOutInMillis, TimeUnit.MILLISECONDS).cache(new Cache(new File(app.getCacheDir(), "resources"), 104857600L)).build();
    }

    /**
     * Declared to return ResourceRepositoryImpl, but it builds a DefaultResourceRepository from
     * the retriever and config.
     */
    public final ResourceRepositoryImpl provideResourceRepository(ResourceRetriever resourceRetriever, ResourceConfig resourceConfig) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceRetriever, "resourceRetriever");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceConfig, "resourceConfig");
        return new DefaultResourceRepository(resourceRetriever, resourceConfig);
    }

    public final ResourceRetriever provideResourceRetriever(Lazy hybridClient, SharedPreferences sharedPreferences, ResourceRepository repository, Resources resources, ResourceSource combinedResourceSource, ResourceLogger logger, LegacyResourceStoreMigration legacyMigration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hybridClient, "hybridClient");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(combinedResourceSource, "combinedResourceSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logger, "logger");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(legacyMigration, "legacyMigration");
        // Wires the repository, combined source, lazy client, preferences, resources, default
        // network utility, logger and legacy migration into one retriever; the trailing arguments
        // are passed as written.
        return new ResourceRetrieverImpl(repository, combinedResourceSource, hybridClient, sharedPreferences, resources, NetworkUtils.getDefault(), logger, legacyMigration, null, 256, null);
    }

    /**
     * Like provideResourceDao, this reads its DAO from the supplied database.
     */
    public final SourceDao provideSourceDao(ResourceDatabase db) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
        return db.sourceDao();
    }
}
