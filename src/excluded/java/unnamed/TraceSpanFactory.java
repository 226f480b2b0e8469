package unnamed;

import com.datadog.trace.bootstrap.instrumentation.api.ScopeSource;

/**
 * Creates and activates trace spans, exposes the active span and active scope, and accepts a
 * ScopeListener.
 */
public interface TraceSpanFactory extends RecordSink {
    ScopeActivation activate(CacheStore2 cacheStore2, ScopeSource scopeSource);

    CacheStore2 getActiveSpan();

    ActiveScope getActiveScope();

    void setListener(ScopeListener listener);

    TraceSpanBuilder startSpan(String instrumentationName, CharSequence operationName);

    /**
     * Starts a span under the fixed instrumentation name "datadog".
     */
    default TraceSpanBuilder startDefaultSpan(CharSequence name) {
        return startSpan("datadog", name);
    }
}
