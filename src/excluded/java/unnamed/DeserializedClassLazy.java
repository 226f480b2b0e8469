/*
 * A no-argument function whose invoke passes the stored owner to DeserializedClassDescriptor.a.D
 * and returns the result. This lets the call be passed around and run later.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public class DeserializedClassLazy implements Function0 {
    public final DeserializedClassDescriptor.a owner;

    public DeserializedClassLazy(DeserializedClassDescriptor.a owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return DeserializedClassDescriptor.a.D(this.owner);
    }
}
