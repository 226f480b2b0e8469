/*
 * Deferred annotation-loading call that captures a loader, a class descriptor, an extension
 * registry, a callable kind and an index. Nothing is loaded at construction. Each invoke passes
 * the five stored values unchanged to the static AbstractBinaryClassAnnotationLoader.q and returns
 * its result, so the work runs each time invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationLoader;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public class AnnotationLoadAction implements Function0 {
    public final AbstractBinaryClassAnnotationLoader loader;
    public final DeserializedDescriptor kotlinClass;
    public final kotlin.reflect.jvm.internal.impl.protobuf.g extensionRegistry;
    public final AnnotatedCallableKind kind;
    public final int index;

    public AnnotationLoadAction(AbstractBinaryClassAnnotationLoader loader, DeserializedDescriptor kotlinClass, kotlin.reflect.jvm.internal.impl.protobuf.g extensionRegistry, AnnotatedCallableKind kind, int index) {
        this.loader = loader;
        this.kotlinClass = kotlinClass;
        this.extensionRegistry = extensionRegistry;
        this.kind = kind;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return AbstractBinaryClassAnnotationLoader.q(loader, kotlinClass, extensionRegistry, kind, index);
    }
}
