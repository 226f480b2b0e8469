/*
 * Supplies the Firebase, AppsFlyer, analytics and push values that the factories in this package
 * wrap. Most methods are one-step lookups or constructions. createEventHandler wires shared
 * interceptors into the channel handlers, and the five-argument provideAppsFlyerLib configures the
 * AppsFlyer singleton in place. The module keeps no fields of its own.
 */
package com.peltador.android.firebase;

import android.app.Application;
import android.content.res.Resources;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLinkListener;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.iid.FirebaseInstanceId;
import com.peltador.android.analytics.appsflyer.AppsFlyerDeepLinkListener;
import com.peltador.android.analytics.appsflyer.AppsFlyerEventInterceptor;
import com.peltador.android.analytics.appsflyer.ConversionListener;
import com.peltador.android.analytics.handler.AbstractChannelHandler;
import com.peltador.android.analytics.handler.FacebookChannelHandler;
import com.peltador.android.analytics.handler.FirebaseChannelHandler;
import com.peltador.android.analytics.handler.HandlerSet;
import com.peltador.android.analytics.handler.LocalyticsChannelHandler;
import com.peltador.android.eventtracker.model.DeviceToken;
import com.peltador.android.firebase.compliance.FirebasePurrEventInterceptor;
import com.peltador.android.pushclient.PushTagManager;
import com.peltador.android.pushclient.network.PushApi;
import com.peltador.android.utils.FeatureFlagUtil;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

import unnamed.ContentEventInterceptor;
import unnamed.DtcEventInterceptor;
import unnamed.FirebaseInstanceIdDecorator;

public class FirebaseModule {

    /**
     * Fixed product name, the same on every call.
     */
    String provideProductName() {
        return "news-Android";
    }

    /**
     * fromNullable maps a null getToken() result, which means no token exists yet, to
     * Optional.absent().
     */
    Optional<String> provideFcmToken(FirebaseInstanceId firebaseInstanceId) {
        return Optional.fromNullable(firebaseInstanceId.getToken());
    }

    public String provideAppsFlyerUid(AppsFlyerLib appsFlyerLib, Application application) {
        return appsFlyerLib.getAppsFlyerUID(application);
    }

    /**
     * Returns the shared instance as is; nothing is configured on it here.
     */
    public AppsFlyerLib provideAppsFlyerLib() {
        return AppsFlyerLib.getInstance();
    }

    /**
     * Reads the af_devkey string resource; a missing resource id throws
     * Resources.NotFoundException.
     */
    public String provideAppsFlyerDevKey(Resources resources) {
        return resources.getString(R.string.af_devkey);
    }

    public AppsFlyerConversionListener provideAppsFlyerListener(Application application) {
        return new ConversionListener(application);
    }

    /** The app graph's form: the listener that opens AppsFlyer's deep links. */
    public DeepLinkListener provideDeepLinkListener(Application application) {
        return new AppsFlyerDeepLinkListener(application);
    }

    /**
     * The app graph's form: the library set up with the dev key and both listeners; its debug log
     * is on outside the primary environment. Tracking itself starts in AppsFlyerClient.
     */
    public AppsFlyerLib provideAppsFlyerLib(String devKey, Application application,
            AppsFlyerConversionListener conversionListener, DeepLinkListener deepLinkListener,
            boolean isPrimaryEnvironment) {
        // getInstance returns one shared object, so every caller of this method configures the
        // same instance.
        AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
        // Debug logging is on exactly when isPrimaryEnvironment is false.
        appsFlyerLib.setDebugLog(!isPrimaryEnvironment);
        appsFlyerLib.init(devKey, conversionListener, application);
        appsFlyerLib.subscribeForDeepLink(deepLinkListener);
        return appsFlyerLib;
    }

    /**
     * Cold Single: nothing runs until subscription, and each subscriber triggers its own token
     * fetch on an io thread, so the blocking getToken never runs on the subscriber's thread.
     */
    Single<DeviceToken> provideEventTracker(String s) {
        return Single.fromCallable(new FcmTokenCallable(s))
                .subscribeOn(Schedulers.io());
    }

    HandlerSet createEventHandler(
            FacebookChannelHandler facebookChannelHandler,
            FirebaseChannelHandler fireBaseChannelHandler,
            LocalyticsChannelHandler localyticsEventHandler,
            FeatureFlagUtil featureFlagUtil,
            ContentEventInterceptor contentEventInterceptor,
            FirebasePurrEventInterceptor firebasePurrEventInterceptor,
            DtcEventInterceptor dtcEventInterceptor,
            FirebaseInstanceIdDecorator firebaseInstanceIdDecorator,
            AppsFlyerEventInterceptor appsFlyerHandler
    ) {
        // Interceptors go onto FirebaseChannelHandler in this order: content, compliance, DTC,
        // instance-id decorator, then AppsFlyer when enabled.
        fireBaseChannelHandler.addInterceptor(contentEventInterceptor);
        fireBaseChannelHandler.addInterceptor(firebasePurrEventInterceptor);
        fireBaseChannelHandler.addInterceptor(dtcEventInterceptor);
        fireBaseChannelHandler.addInterceptor(firebaseInstanceIdDecorator);
        // This check runs only when the set is built, so a later change to the flag does not touch
        // an existing handler.
        if (featureFlagUtil.isAppsFlyerEnabled()) {
            fireBaseChannelHandler.addInterceptor(appsFlyerHandler);
        }
        // LocalyticsChannelHandler shares the content, DTC and instance-id interceptor instances
        // but never gets the compliance or AppsFlyer ones.
        localyticsEventHandler.addInterceptor(contentEventInterceptor);
        localyticsEventHandler.addInterceptor(dtcEventInterceptor);
        localyticsEventHandler.addInterceptor(firebaseInstanceIdDecorator);
        // ImmutableSet keeps insertion order and throws NullPointerException on a null element;
        // FacebookChannelHandler goes in without interceptors.
        return new HandlerSet(ImmutableSet.<Comparable<?>>builder().add(facebookChannelHandler, localyticsEventHandler, fireBaseChannelHandler).build());
    }

    PushTagManager providePushClientConfig(PushTagManager pushTagManager) {
        return pushTagManager;
    }

    /**
     * baseUrl is set on the passed builder itself, from a string resource, before build, and
     * Retrofit then creates the PushApi implementation.
     */
    public PushApi providePushApi(Resources resources, Retrofit.Builder builder) {
        return builder.baseUrl(resources.getString(R.string.nytimes_base_url)).build()
                .create(PushApi.class);
    }
}
