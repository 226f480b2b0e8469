/*
 * Provider methods that assemble the push-messaging dependencies: the database and its wrapped
 * DAO, a WorkManager-backed work enqueuer, an HTTP client with an app-version header and disk
 * cache, a Retrofit builder whose calls go through a lazily obtained client, the two API
 * interfaces built from configured base URLs, and a tag manager picked by whether local tags are
 * configured.
 */
package unnamed;

import dagger.Lazy;
import android.app.Application;

import androidx.work.WorkManager;

import com.peltador.android.internal.pushmessaging.PushMessaging;
import com.peltador.android.internal.pushmessaging.database.PushMessagingDao;
import com.peltador.android.internal.pushmessaging.database.PushMessagingDaoWrapper;
import com.peltador.android.internal.pushmessaging.database.PushMessagingDatabase;
import com.peltador.android.internal.pushmessaging.model.ApiConfig;
import com.peltador.android.internal.pushmessaging.subscription.PushSubscriptionAPI;
import com.peltador.android.internal.pushmessaging.tagmanager.TagManagerLocal;
import com.peltador.android.internal.pushmessaging.tagmanager.TagManagerRemote;
import com.peltador.android.internal.pushmessaging.tagmanager.TagMetadataAPI;

import java.util.Objects;
import java.util.TimeZone;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class PushMessagingModule3 {
    public final PushMessagingDatabase providePushMessagingDatabase(Application app) {
        return PushMessagingDatabase.Companion.getInstance(app);
    }

    public final PushMessagingDao providePushMessagingDao(Application app) {
        return new PushMessagingDaoWrapper(providePushMessagingDatabase(app).dao());
    }

    public final WorkManager provideWorkManager(Application app) {
        return WorkManager.Companion.getInstance(app);
    }

    public final WorkEnqueuer provideWorkEnqueuer(Application app) {
        WorkManager workManager = provideWorkManager(app);
        return new UniqueWorkEnqueuer(workManager);
    }

    public final ApiConfig provideConfig(PushMessaging.Config config) {
        return config.getApiConfig();
    }

    public final String provideTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    public final String provideTimeZoneOffset() {
        // Raw offset is in milliseconds and ignores daylight saving; dividing by 1000 gives
        // seconds, e.g. UTC-5 yields -18000000 / 1000 = "-18000".
        return String.valueOf(TimeZone.getDefault().getRawOffset() / 1000);
    }

    public final OkHttpClient provideOkHttpClient(Application app, PushMessaging.Config config, String appVersion) {
        // As a network interceptor the version header goes only on requests that reach the
        // network, not cache hits; requireNonNull throws if the app has no cache directory, and
        // the cache size comes from config.
        return new OkHttpClient().newBuilder().addNetworkInterceptor(new AppVersionInterceptor(appVersion)).cache(new Cache(Objects.requireNonNull(app.getCacheDir()), config.getCacheSize())).build();
    }

    public final Retrofit.Builder provideRetrofitBuilder(Lazy clientProvider) {
        // The client is reached through LazyCallFactory, so it is not obtained until the first
        // call is made.
        return new Retrofit.Builder().callFactory(new LazyCallFactory(clientProvider)).addConverterFactory(MoshiConverterFactory.create());
    }

    public final PushSubscriptionAPI providePushSubscriptionApi(Retrofit.Builder retrofitBuilder, ApiConfig config) {
        // baseUrl sets the builder's URL in place; because it is set right before build, the two
        // APIs built from the same builder each get their own base URL.
        return (PushSubscriptionAPI) retrofitBuilder.baseUrl(config.getSubscriptionBaseUrl()).build().create(PushSubscriptionAPI.class);
    }

    public final TagMetadataAPI provideTagMetadataApi(Retrofit.Builder retrofitBuilder, ApiConfig config) {
        return (TagMetadataAPI) retrofitBuilder.baseUrl(config.getTagMetadataBaseUrl()).build().create(TagMetadataAPI.class);
    }

    public final StreamSource provideTagManager(TagMetadataAPI tagMetadataAPI, PushMessaging.Config config, PushMessagingDao database) {
        // Non-null local tags select TagManagerLocal, which is not given the metadata API;
        // otherwise TagManagerRemote receives the API along with config and DAO.
        return config.getLocalTags() == null ? new TagManagerRemote(tagMetadataAPI, config, database) : new TagManagerLocal(config, database);
    }
}
