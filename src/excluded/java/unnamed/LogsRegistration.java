/*
 * Registers a Datadog LogsFeature on an SDK core, built from a configuration's custom endpoint URL
 * and event mapper.
 */
package unnamed;

import com.datadog.android.Datadog;
import com.datadog.android.log.internal.LogsFeature;

/**
 * Logs feature configuration entry point.
 */
public final class LogsRegistration {
    public static final LogsRegistration instance = new LogsRegistration();

    public static void registerLogsFeatureDefault(LogsConfiguration configuration, SdkCoreHandle sdkCore, int mask, Object marker) {
        // Bit 2 of mask means the caller omitted sdkCore, so the passed value is replaced by
        // Datadog.b(null, 1, null).
        if ((mask & 2) != 0) {
            sdkCore = Datadog.b(null, 1, null);
        }
        registerLogsFeature(configuration, sdkCore);
    }

    public static final void registerLogsFeature(LogsConfiguration configuration, SdkCoreHandle sdkCore) {
        configuration.getClass();
        sdkCore.getClass();
        // The core must also be a FeatureConfig; any other implementation fails this cast with a
        // ClassCastException.
        FeatureConfig featureConfig = (FeatureConfig) sdkCore;
        String customEndpointUrl = configuration.getCustomEndpointUrl();
        EventMapper2 eventMapper = configuration.getEventMapper();
        featureConfig.registerFeature(new LogsFeature(featureConfig, customEndpointUrl, eventMapper));
    }
}
