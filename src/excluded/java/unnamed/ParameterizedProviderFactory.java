/*
 * Wraps the given zero-argument function in a new ParameterizedProvider on every create call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ParameterizedProviderFactory {

    public static final ParameterizedProvider create(Function0 function0) {
        return new ParameterizedProvider(function0);
    }
}
