package com.peltador.android.firebase;

import com.peltador.android.analytics.appsflyer.AppsFlyerEventInterceptor;
import com.peltador.android.analytics.handler.FacebookChannelHandler;
import com.peltador.android.analytics.handler.FireBaseChannelHandler;
import com.peltador.android.analytics.handler.HandlerSet;
import com.peltador.android.analytics.handler.LocalyticsChannelHandler;
import com.peltador.android.firebase.compliance.FirebasePurrEventInterceptor;
import com.peltador.android.utils.FeatureFlagUtil;

import unnamed.ContentEventInterceptor;
import unnamed.DtcEventInterceptor;
import dagger.internal.Factory;
import unnamed.FirebaseInstanceIdDecorator;
import dagger.internal.Preconditions;

public final class AnalyticsHandlerFactory implements Factory<HandlerSet> {
    /**
     * Delegates to the module with arguments in the same order. Each call invokes addInterceptor
     * on the passed handler instances again, so it mutates its arguments rather than only building
     * a set.
     */
    public static HandlerSet provideAnalyticsHandler(
            FirebaseModule firebaseModule,
            FacebookChannelHandler facebookChannelHandlerProvider,
            FireBaseChannelHandler fireBaseChannelHandler,
            LocalyticsChannelHandler localyticsChannelHandler,
            FeatureFlagUtil featureFlagUtil,
            ContentEventInterceptor contentEventInterceptor,
            FirebasePurrEventInterceptor firebasePurrEventInterceptor,
            DtcEventInterceptor dtcEventInterceptor,
            FirebaseInstanceIdDecorator firebaseInstanceIdDecorator,
            AppsFlyerEventInterceptor appsFlyerHandler
    ) {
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
        // The check's return value is discarded; the original reference is returned.
        Preconditions.checkNotNull(createEventHandler);
        return createEventHandler;
    }
}
