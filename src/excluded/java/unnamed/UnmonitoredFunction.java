/*
 * Named object "unmonitored" whose callFunction ignores its context and arguments and returns the
 * object itself.
 */
package unnamed;

import java.util.List;

public final class UnmonitoredFunction extends AbstractNamedObject {
    public UnmonitoredFunction(Environment environment, String str) {
        super("unmonitored");
    }

    @Override
    public final Sortable callFunction(ExecutionContext executionContext, List list) {
        return this;
    }
}
