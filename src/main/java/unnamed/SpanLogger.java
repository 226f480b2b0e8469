package unnamed;

import com.datadog.android.trace.api.span.DatadogSpan;

import java.util.Map;

/**
 * Names and tags trace spans.
 */
public final class SpanLogger {
    private SpanLogger() {
    }

    /**
     * Names what the span measures: the resource name under which the span is listed.
     */
    public static void setOperation(DatadogSpan span, String operation) {
        span.setResourceName(operation);
    }

    /**
     * Sets each entry as a tag of the span; entries with a null value are skipped.
     */
    public static void setAttributes(DatadogSpan span, Map<String, ?> attributes) {
        for (Map.Entry<String, ?> entry : attributes.entrySet()) {
            Object value = entry.getValue();
            if (value != null) {
                span.setTag(entry.getKey(), value);
            }
        }
    }
}
