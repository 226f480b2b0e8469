/*
 * Adapts a TypeDeserializer to a Function1 over Number: each call truncates the number with
 * intValue and passes it, together with the stored deserializer, to the static TypeDeserializer.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

public class TypeDeserializerFunction implements Function1<Number, Object> {
    public final TypeDeserializer deserializer;

    public TypeDeserializerFunction(TypeDeserializer deserializer) {
        this.deserializer = deserializer;
    }

    @Override
    public Object invoke(Number num) {
        return TypeDeserializer.a(this.deserializer, num.intValue());
    }
}
