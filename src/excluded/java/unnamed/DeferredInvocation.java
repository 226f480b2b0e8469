/*
 * Captures five arguments and defers the call to ContentFactory.create until invoke runs, so the
 * work can be handed over wherever a Kotlin no-argument function is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class DeferredInvocation implements Function0 {

    public final ContentFactory factory;
    public final TypeParameterDescriptor config;
    public final ContentRequest request;
    public final TypeConstructorContract options;
    public final ContentDescriptor context;

    public DeferredInvocation(ContentFactory factory,
                                       TypeParameterDescriptor context,
                                       ContentRequest request,
                                       TypeConstructorContract options,
                                       ContentDescriptor imageCtx) {
        this.factory = factory;
        // The constructor's context argument is stored in config and imageCtx in context; create
        // receives factory, config, request, options, context in that order.
        this.config = context;
        this.request = request;
        this.options = options;
        this.context = imageCtx;
    }

    @Override
    public Object invoke() {
        return ContentFactory.create(factory, config, request, options, context);
    }
}
