/*
 * Describes a tracing span that takes attributes, creates named children, starts, records errors
 * and ends.
 */
package unnamed;

import kotlin.Pair;

public interface Span {

    void addAttributes(Pair<String, Object>... attributes);

    Span createChild(String name);

    void start(boolean associateWithCoroutine, Pair<String, Object>... attributes);

    /**
     * Emulates a default argument: bit 0 of mask forces associate to false, so mask 1 calls
     * start(false, attributes). A non-null handler throws.
     */
    static void startDefault(Span span, boolean associate, Pair[] attributes, int mask, Object handler) {
        if (handler == null) {
            if ((mask & 1) != 0) {
                associate = false;
            }
            span.start(associate, attributes);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: start");
    }

    void error(String message);

    void error(Throwable throwable);

    void end();
}
