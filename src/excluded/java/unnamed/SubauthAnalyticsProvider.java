/*
 * Dagger factory method that has OverrideSource.p build the in-app message analytics manager
 * around the given shared flow, then null-checks and casts the result.
 */
package unnamed;

import dagger.internal.Factory;
import com.peltador.subauth.ui.analytics.SubauthInAppMessageAnalyticsManager;

import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class SubauthAnalyticsProvider implements Factory {
    public static SubauthInAppMessageAnalyticsManager provideAnalyticsManager(OverrideSource overrideSource, MutableSharedFlow mutableSharedFlow) {
        return (SubauthInAppMessageAnalyticsManager) NullChecks2.checkProvidesReturn(overrideSource.p(mutableSharedFlow));
    }
}
