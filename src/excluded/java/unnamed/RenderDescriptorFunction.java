/*
 * Shared Function1 instance that casts its argument to RenderableDescriptor and returns the result
 * of the reflection renderer's static d.p for it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class RenderDescriptorFunction implements Function1 {
    public static final RenderDescriptorFunction instance = new RenderDescriptorFunction();

    @Override
    public Object invoke(Object descriptor) {
        return kotlin.reflect.jvm.internal.impl.renderer.d.p((RenderableDescriptor) descriptor);
    }
}
