package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Brackets a subscription: begin returns the recorder for the key (or null when nothing is
 * recorded), end closes what begin opened.
 */
public interface SubscriptionHandler {
    MetricsRecorder begin(Object key, Function2 apply);

    void end(MetricsRecorder recorder, Object key, Function3 apply);
}
