/*
 * Provides two static telemetry helpers. flushFeature asks an SdkFeature scope for the Future from
 * its m, and measureMethodCall wraps a block in a MethodCalled metric and reports whether the
 * block gave a useful result.
 */
package unnamed;

import com.datadog.android.api.InternalLogger;
import com.datadog.android.core.internal.SdkFeature;
import com.datadog.android.core.metrics.TelemetryMetricType;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;

public abstract class TelemetryUtils {

    public static final Future flushFeature(l58 featureScope,
                                            Set features) {
        Object object = null;
        // Any other l58 yields null, so callers must handle a null Future.
        if (featureScope instanceof SdkFeature) {
            object = ((SdkFeature) featureScope).m(features);
        } else {
            object = null;
        }

        return (Future) object;
    }

    public static final Object measureMethodCall (
                InternalLogger receiver,
                Class owner,
                String eventName,
                float samplingRate,
                Function0 block) {

        Object result;

        eyf metric = receiver.c(
                owner.getName(),
                TelemetryMetricType.MethodCalled,
                samplingRate,
                eventName
        );
        // If the block throws, the exception propagates and the metric never receives a result.
        result = block.invoke();
        // Success means a non-null result that is not an empty Collection: an empty list gives
        // false, a non-empty list or any other object gives true, and null gives false.
        boolean isSuccess = false;
        if (result != null) {
            Collection collection = result instanceof Collection ? (Collection)result : null;
            isSuccess = collection == null || !collection.isEmpty();
        }

        // The logger may return no metric, and then only the block runs.
        if (metric != null) {
           metric.a(isSuccess);
        }

        return result;
    }
}
