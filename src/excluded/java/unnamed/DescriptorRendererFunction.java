/*
 * Singleton Function1 that casts its argument to renderer.c and returns renderer.b.G applied to
 * it. Any other argument type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class DescriptorRendererFunction implements Function1 {

    public static final DescriptorRendererFunction INSTANCE = new DescriptorRendererFunction();

    @Override
    public Object invoke(Object p0) {
        return kotlin.reflect.jvm.internal.impl.renderer.b.G((kotlin.reflect.jvm.internal.impl.renderer.c) p0);
    }
}
