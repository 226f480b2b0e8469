/*
 * Base class keeping one Function1 callback, fixed when a subclass constructs it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class CallbackHolder {
    public final Function1 callback;

    public CallbackHolder(Function1 function1) {
        this.callback = function1;
    }
}
