/*
 * A Kotlin no-argument function type that also answers a boolean isEnabled query.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface BooleanFunction0 extends Function0 {
    boolean isEnabled();
}
