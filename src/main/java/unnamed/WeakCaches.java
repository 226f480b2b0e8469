/*
 * Process-wide WeakHashMap whose entries drop once their keys are no longer strongly reachable.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakCaches {

    public static final WeakHashMap weakCache = new WeakHashMap<>();
}
