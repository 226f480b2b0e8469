/*
 * Zero-argument Kotlin function that defers work: each invoke passes the stored owner to the
 * static E method of DeserializedClassDescriptor.a and returns what it gives back.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public class DeserializedClassThunk implements Function0 {
    /**
     * Set once in the constructor and read on every invoke.
     */
    public final DeserializedClassDescriptor.a owner;

    @Override
    public Object invoke() {
        DeserializedClassDescriptor.a thunk = owner;
        return DeserializedClassDescriptor.a.E(thunk);
    }

    public DeserializedClassThunk(DeserializedClassDescriptor.a owner) {
        this.owner = owner;
    }
}
