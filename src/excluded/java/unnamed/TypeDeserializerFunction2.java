/*
 * Wraps a TypeDeserializer as a one-argument function: each invoke casts its argument to
 * ProtoBuf$Type and passes it, with the held deserializer, to TypeDeserializer.d.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

public class TypeDeserializerFunction2 implements Function1 {
    public final TypeDeserializer deserializer;

    public TypeDeserializerFunction2(TypeDeserializer deserializer) {
        this.deserializer = deserializer;
    }
    @Override public Object invoke(Object o) {
        ProtoBuf$Type type = (ProtoBuf$Type) o;
        return TypeDeserializer.d(deserializer, type);
    }
}
