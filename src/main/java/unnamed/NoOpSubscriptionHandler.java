/*
 * SubscriptionHandler that does nothing: begin() null-checks apply and returns no recorder, and
 * end() null-checks recorder and apply, then returns.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class NoOpSubscriptionHandler implements SubscriptionHandler {
    @Override
    public MetricsRecorder begin(Object key, Function2 apply) {
        apply.getClass();
        return null;
    }

    @Override
    public void end(MetricsRecorder recorder, Object key, Function3 apply) {
        recorder.getClass();
        apply.getClass();
    }
}
