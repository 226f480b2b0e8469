/*
 * Function1 adapter that unboxes a Number argument to an int and passes it, with the stored
 * TypeDeserializer, to TypeDeserializer.b.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

public class TypeLookup implements Function1 {
    public final TypeDeserializer deserializer;

    public TypeLookup(TypeDeserializer deserializer) {
        this.deserializer = deserializer;
    }

    @Override
    public Object invoke(Object in) {
        // intValue truncates, so a Long outside the int range wraps around; a non-Number argument
        // throws ClassCastException.
        return TypeDeserializer.b(this.deserializer, ((Number) in).intValue());
    }
}
