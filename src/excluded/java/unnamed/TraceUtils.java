/*
 * Runs a body inside a trace section when tracing is enabled and returns the body's result. The
 * enabled flag is read once, so begin and end stay paired, and the finally block ends the section
 * even when the body throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class TraceUtils {
    public static final Object traceSection(TraceSession tracer, String tag, Function0 body) {
        // Calling getClass on each argument throws NullPointerException for null before any
        // tracing starts.
        tracer.getClass();
        tag.getClass();
        body.getClass();
        final boolean enabled = tracer.isEnabled();
        try {
            if (enabled) {
                tracer.beginSection(tag);
            }
            return body.invoke();
        }
        finally {
            LifecycleNoOps.onStop(1);
            if (enabled) {
                tracer.endSection();
            }
            LifecycleNoOps.onStart(1);
        }
    }
}
