/*
 * Defers a call: invoke returns whatever DescriptorRendererImpl.h0 yields for the renderer and
 * descriptor captured at construction, so that work runs only when invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;

public class RendererCallback implements Function0 {
    public final DescriptorRendererImpl renderer;
    public final MemberScope2 descriptor;

    public RendererCallback(DescriptorRendererImpl renderer, MemberScope2 descriptor) {
        this.renderer = renderer;
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        return DescriptorRendererImpl.h0(this.renderer, this.descriptor);
    }
}
