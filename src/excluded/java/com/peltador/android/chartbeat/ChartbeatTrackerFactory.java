package com.peltador.android.chartbeat;

import android.app.Application;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.utils.FeatureFlagUtil;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Static provider that delegates to the module companion and passes the result through Preconditions.checkNotNullFromProvides
 * before returning it.
 */
public final class ChartbeatTrackerFactory implements Factory<ChartbeatTracker> {
    public static ChartbeatTracker provide(AbraManager abraManager, FeatureFlagUtil featureFlagUtil, Application application, CoroutineScope appScope) {
        return Preconditions.checkNotNullFromProvides(ChartbeatModule.Companion.provideChartbeatTracker(abraManager, featureFlagUtil, application, appScope));
    }
}
