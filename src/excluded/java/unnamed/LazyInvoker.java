/*
 * Wraps a source context and a descriptor as a no-argument function that resolves them through
 * BaseDescriptor.resolve each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LazyInvoker implements Function0 {
    public final DeclarationContext source;
    public final BaseDescriptor converter;

    public LazyInvoker(DeclarationContext protocolBufferRelationGenericComplexGeneratorSource,
                       BaseDescriptor descriptor) {
        this.source = protocolBufferRelationGenericComplexGeneratorSource;
        this.converter = descriptor;
    }

    @Override
    public Object invoke() {
        return BaseDescriptor.resolve(this.source, this.converter);
    }
}
