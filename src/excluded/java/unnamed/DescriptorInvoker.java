/*
 * Wraps an owner object as a no-argument Kotlin function; each call to invoke passes the stored
 * owner to the static method p of its class and returns that result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class DescriptorInvoker implements Function0 {
    public final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a owner;

    public DescriptorInvoker(kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a.p(this.owner);
    }
}
