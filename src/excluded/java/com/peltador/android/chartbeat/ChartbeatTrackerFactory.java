package com.peltador.android.chartbeat;

import android.app.Application;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.utils.FeatureFlagUtil;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ab1;
import dagger.internal.Factory;

/**
 * Static provider that delegates to the module companion and passes the result through ab1.d
 * before returning it.
 */
public final class ChartbeatTrackerFactory implements Factory<ChartbeatTracker> {
    public static ChartbeatTracker provide(AbraManager abraManager, FeatureFlagUtil featureFlagUtil, Application application, CoroutineScope appScope) {
        return ab1.d(ChartbeatModule.Companion.provideChartbeatTracker(abraManager, featureFlagUtil, application, appScope));
    }
}
