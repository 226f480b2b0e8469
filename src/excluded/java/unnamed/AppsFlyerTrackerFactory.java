/*
 * Static factory: hands the client and dispatcher to
 * AppsFlyerModule.Companion.provideEventReporter, runs the result through
 * NullChecks2.checkProvidesReturn and casts it to AppsFlyerEventReporter.
 */
package unnamed;

import com.peltador.android.libs.analytics.appsflyerclient.AppsFlyerClient;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AppsFlyerTrackerFactory implements ProvidesFactory {
    public static AppsFlyerEventReporter create(AppsFlyerClient appsFlyerClient, CoroutineDispatcher coroutineDispatcher) {
        return (AppsFlyerEventReporter) NullChecks2.checkProvidesReturn(AppsFlyerModule.Companion.provideEventReporter(appsFlyerClient, coroutineDispatcher));
    }
}
