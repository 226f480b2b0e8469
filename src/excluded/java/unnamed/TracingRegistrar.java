/*
 * Registers a Datadog TracingFeature with a feature registry, built from a TracingInfo's service
 * name, sample rate and enabled flag.
 */
package unnamed;

import com.datadog.android.Datadog;
import com.datadog.android.trace.internal.TracingFeature;

public final class TracingRegistrar {

    public static final TracingRegistrar instance = new TracingRegistrar();

    public static void registerWithDefaults(TracingInfo tracingInfo, FeatureConfig featureConfig, int mask, Object obj) {
        // When bit 2 of mask is set, featureConfig is replaced by the result of Datadog.b(null, 1,
        // null); otherwise the passed config is used.
        register(tracingInfo, (mask & 2) != 0 ? Datadog.b(null, 1, null) : featureConfig);
    }

    public static final void register(TracingInfo tracingInfo, FeatureConfig featureConfig) {
        tracingInfo.getClass();
        featureConfig.getClass();
        // The config must also be a FeatureRegistry, or this cast throws ClassCastException. The
        // same registry is given to the feature and also receives it.
        FeatureRegistry registry = (FeatureRegistry) featureConfig;
        String serviceName = tracingInfo.serviceName();
        TraceSampleRate sample = tracingInfo.sampleRate();
        boolean enabled = tracingInfo.isEnabled();
        registry.registerFeature(new TracingFeature(registry, serviceName, sample, enabled));
    }
}
