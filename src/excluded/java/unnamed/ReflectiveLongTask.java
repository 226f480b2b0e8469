/*
 * Report task that reads a starting long from its source once, at construction. On execute it
 * passes that value through the inherited variantName call and stores the Long result on the
 * inherited builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLongTask extends BaseReportTask {
    public final ValueSource source;
    public long value;

    public ReflectiveLongTask(
            ReportConfig config,
            String id,
            String label,
            ReportSink sink,
            int maxRetries,
            int retryInterval,
            ValueSource source
    ) {
        super(
                config,
                "X3d3ekEggpPfZcTTuZPSKX+MUCnQGNsbyccHnkW7iVTfczCTjKoxcgVjpAE8Uhyz",
                "I4rncSeVGoKv0gEJ8Xd0rq9G0kL2Ky2ley3iuTG83Dg=",
                sink,
                maxRetries,
                53
        );
        this.source = source;
        // With a null source, value stays 0 and execute does nothing.
        if (source != null) {
            value = source.current();
        }
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        if (source != null) {
            // The value captured at construction is passed, not a fresh reading of the source, and
            // the result is cast to Long.
            Long result = (Long) variantName.invoke(null, value);
            builder.setValue(result);
        }
    }
}
