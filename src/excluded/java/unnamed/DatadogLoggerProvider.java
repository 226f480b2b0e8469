/*
 * Provides a Datadog Logger by passing each dependency unchanged to the module's createLogger and
 * casting the checked result.
 */
package unnamed;

import com.peltador.android.utils.NetworkStatus;

import android.app.Application;

import com.datadog.android.log.Logger;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;
import com.peltador.android.statsig.StatsigStore;

import kotlinx.coroutines.CoroutineScope;

public abstract class DatadogLoggerProvider implements ProviderModule {
    /**
     * Arguments are forwarded in the same order they are declared here, and env is a plain boolean
     * passed straight through.
     */
    public static Logger provideLogger(
            DatadogModule module,
            Application application,
            DeviceConfig deviceConfig,
            PageInfo2 pageVisibilityProgressDispatcher,
            CurrentValueHolder crashHandler,
            AbraManager abraManager,
            NetworkStatus networkStatusMonitor,
            StatsigStore statsigInitializer,
            boolean env,
            CoroutineScope scope
    ) {
        // Whatever checkProvidesReturn returns is cast to Logger, so a value of another type would
        // throw ClassCastException at this line.
        return (Logger) NullChecks2.checkProvidesReturn(
                module.createLogger(
                        application,
                        deviceConfig,
                        pageVisibilityProgressDispatcher,
                        crashHandler,
                        abraManager,
                        networkStatusMonitor,
                        statsigInitializer,
                        env,
                        scope
                )
        );
    }
}
