/*
 * Finds a KSerializer for a callable by its Java class, keeping one cached reference per class and
 * calling the factory only when that reference yields null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

public final class SerializerLookup implements SerializerProvider {
    public final Function1 factory;

    public final ClassValueCache cache;

    public final Function1 getFactory() {
        return this.factory;
    }

    public SerializerLookup(Function1 function1) {
        this.factory = function1;
        this.cache = new ClassValueCache();
    }

    @Override
    public KSerializer serializerFor(final CallableDescriptor kCallable) {
        Object obj = this.cache.get(JvmTypeMapper.javaClassOf(kCallable));

        CachedReference weakReferenceValue = (CachedReference) obj;
        Object obj2 = weakReferenceValue.reference.get();
        // An empty reference falls back to getOrCreate, whose supplier invokes the factory with
        // the callable and wraps the result in a SerializerHolder.
        if (obj2 == null) {
            obj2 = weakReferenceValue.getOrCreate(new Function0() {
                @Override
                public final Object invoke() {
                    return new SerializerHolder((KSerializer) SerializerLookup.this.getFactory().invoke(kCallable));
                }
            });
        }
        return ((SerializerHolder) obj2).serializer;
    }
}
