/*
 * Maps function names to Callables; registering a name that is already present replaces its
 * earlier callable.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CallableRegistry {
    public final Map callables = new HashMap();

    public final void register(String functionName, Callable callable) {
        callables.put(functionName, callable);
    }
}
