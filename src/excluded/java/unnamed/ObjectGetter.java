/*
 * Wraps a b0 owner as a no-argument function; invoke forwards to b0.o0 with that owner and returns
 * its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ObjectGetter implements Function0 {
    public final kotlin.reflect.jvm.internal.b0 owner;

    public ObjectGetter(kotlin.reflect.jvm.internal.b0 owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.b0.o0(this.owner);
    }
}
