/*
 * Function that casts its argument to DescriptorName and returns the result of the static method
 * n, called with the stored owner and that name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ResolveFunction implements Function1 {
    public final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a owner;

    public ResolveFunction(kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a aVar) {
        this.owner = aVar;
    }

    @Override
    public Object invoke(Object obj) {
        return kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a.n(this.owner, (DescriptorName) obj);
    }
}
