/*
 * Dagger factory that produces the analytics HandlerSet. get pulls one value from each of nine
 * providers and passes them with the FirebaseModule to provideAnalyticsHandler. That method has
 * FirebaseModule.createEventHandler attach the content, compliance, DTC and instance-id
 * interceptors, plus the AppsFlyer one behind a feature flag, to the channel handlers, and group
 * the three handlers into one set. A null result from the module fails at the checkNotNull. The
 * module itself is held directly, not through a Provider.
 */
package com.peltador.android.firebase;

import com.peltador.android.analytics.appsflyer.AppsFlyerEventInterceptor;
import com.peltador.android.analytics.handler.FacebookChannelHandler;
import com.peltador.android.analytics.handler.FirebaseChannelHandler;
import com.peltador.android.analytics.handler.HandlerSet;
import com.peltador.android.analytics.handler.LocalyticsChannelHandler;
import com.peltador.android.firebase.compliance.FirebasePurrEventInterceptor;
import com.peltador.android.utils.FeatureFlagUtil;

import unnamed.ContentEventInterceptor;
import unnamed.DtcEventInterceptor;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.FirebaseInstanceIdDecorator;
import dagger.internal.Preconditions;

public final class AnalyticsHandlerFactory implements Factory<HandlerSet> {
    /**
     * Held directly rather than through a Provider, since get only needs its createEventHandler
     * method.
     */
    private final FirebaseModule module;
    private final Provider<FacebookChannelHandler> facebookChannelHandlerProvider2;
    private final Provider<FirebaseChannelHandler> fireBaseChannelHandlerProvider;
    private final Provider<LocalyticsChannelHandler> localyticsChannelHandlerProvider;
    /**
     * Read once per get; its isAppsFlyerEnabled answer at that moment decides whether the
     * AppsFlyer interceptor is attached.
     */
    private final Provider<FeatureFlagUtil> featureFlagUtilProvider;
    private final Provider<ContentEventInterceptor> contentEventInterceptorProvider;
    private final Provider<FirebasePurrEventInterceptor> firebasePurrEventInterceptorProvider;
    private final Provider<DtcEventInterceptor> dtcEventInterceptorProvider;
    /**
     * The same instance is attached to both FirebaseChannelHandler and LocalyticsChannelHandler.
     */
    private final Provider<FirebaseInstanceIdDecorator> firebaseInstanceIdDecoratorProvider;
    /**
     * Fetched on every get but attached only when the flag is on.
     */
    private final Provider<AppsFlyerEventInterceptor> appsFlyerHandlerProvider;

    public AnalyticsHandlerFactory(FirebaseModule module, Provider<FacebookChannelHandler> facebookChannelHandlerProvider2, Provider<FirebaseChannelHandler> fireBaseChannelHandlerProvider, Provider<LocalyticsChannelHandler> localyticsChannelHandlerProvider, Provider<FeatureFlagUtil> featureFlagUtilProvider, Provider<ContentEventInterceptor> contentEventInterceptorProvider, Provider<FirebasePurrEventInterceptor> firebasePurrEventInterceptorProvider, Provider<DtcEventInterceptor> dtcEventInterceptorProvider, Provider<FirebaseInstanceIdDecorator> firebaseInstanceIdDecoratorProvider, Provider<AppsFlyerEventInterceptor> appsFlyerHandlerProvider) {
        this.module = module;
        this.facebookChannelHandlerProvider2 = facebookChannelHandlerProvider2;
        this.fireBaseChannelHandlerProvider = fireBaseChannelHandlerProvider;
        this.localyticsChannelHandlerProvider = localyticsChannelHandlerProvider;
        this.featureFlagUtilProvider = featureFlagUtilProvider;
        this.contentEventInterceptorProvider = contentEventInterceptorProvider;
        this.firebasePurrEventInterceptorProvider = firebasePurrEventInterceptorProvider;
        this.dtcEventInterceptorProvider = dtcEventInterceptorProvider;
        this.firebaseInstanceIdDecoratorProvider = firebaseInstanceIdDecoratorProvider;
        this.appsFlyerHandlerProvider = appsFlyerHandlerProvider;
    }

    @Override
    public HandlerSet get() {
        // Every get resolves all nine providers before building, so each call yields a new
        // HandlerSet; if a provider returns a shared handler, addInterceptor is called on it
        // again.
        return provideAnalyticsHandler(module, facebookChannelHandlerProvider2.get(), fireBaseChannelHandlerProvider.get(), localyticsChannelHandlerProvider.get(), featureFlagUtilProvider.get(), contentEventInterceptorProvider.get(), firebasePurrEventInterceptorProvider.get(), dtcEventInterceptorProvider.get(), firebaseInstanceIdDecoratorProvider.get(), appsFlyerHandlerProvider.get());
    }

    /**
     * Returns a new factory per call holding the given module and providers.
     */
    public static AnalyticsHandlerFactory create(FirebaseModule module, Provider<FacebookChannelHandler> facebookChannelHandlerProvider2, Provider<FirebaseChannelHandler> fireBaseChannelHandlerProvider, Provider<LocalyticsChannelHandler> localyticsChannelHandlerProvider, Provider<FeatureFlagUtil> featureFlagUtilProvider, Provider<ContentEventInterceptor> contentEventInterceptorProvider, Provider<FirebasePurrEventInterceptor> firebasePurrEventInterceptorProvider, Provider<DtcEventInterceptor> dtcEventInterceptorProvider, Provider<FirebaseInstanceIdDecorator> firebaseInstanceIdDecoratorProvider, Provider<AppsFlyerEventInterceptor> appsFlyerHandlerProvider) {
        return new AnalyticsHandlerFactory(module, facebookChannelHandlerProvider2, fireBaseChannelHandlerProvider, localyticsChannelHandlerProvider, featureFlagUtilProvider, contentEventInterceptorProvider, firebasePurrEventInterceptorProvider, dtcEventInterceptorProvider, firebaseInstanceIdDecoratorProvider, appsFlyerHandlerProvider);
    }

    /**
     * Static entry point so a component can build the set from values it already holds, without a
     * factory instance.
     */
    public static HandlerSet provideAnalyticsHandler(
            FirebaseModule firebaseModule,
            FacebookChannelHandler facebookChannelHandlerProvider,
            FirebaseChannelHandler fireBaseChannelHandler,
            LocalyticsChannelHandler localyticsChannelHandler,
            FeatureFlagUtil featureFlagUtil,
            ContentEventInterceptor contentEventInterceptor,
            FirebasePurrEventInterceptor firebasePurrEventInterceptor,
            DtcEventInterceptor dtcEventInterceptor,
            FirebaseInstanceIdDecorator firebaseInstanceIdDecorator,
            AppsFlyerEventInterceptor appsFlyerHandler
    ) {
        // Example: with isAppsFlyerEnabled false, FirebaseChannelHandler gets four interceptors
        // and LocalyticsChannelHandler three; with it true, FirebaseChannelHandler gets five.
        HandlerSet createEventHandler = firebaseModule.createEventHandler(
                facebookChannelHandlerProvider,
                fireBaseChannelHandler,
                localyticsChannelHandler,
                featureFlagUtil,
                contentEventInterceptor,
                firebasePurrEventInterceptor,
                dtcEventInterceptor,
                firebaseInstanceIdDecorator,
                appsFlyerHandler
        );
        // checkNotNull throws NullPointerException if the module returns null, so callers never
        // receive a null HandlerSet.
        Preconditions.checkNotNull(createEventHandler);
        return createEventHandler;
    }
}
