/*
 * Reads and writes an enum-valued field that is stored as an integer on a message. The four
 * collaborators are fixed in the constructor and shared by both directions, and neither method
 * uses the context argument.
 */
package unnamed;

import java.util.List;

public final class EnumFieldCodec {

    public final BackingStore numberAccessor;

    public final PreferenceFlags.EnumField descriptor;

    public final EnumTable enumValues;

    public final List enumWriters;

    public EnumFieldCodec(BackingStore backingStore, PreferenceFlags.EnumField enumDescriptor, EnumTable enumTable, List enumWriters) {
        this.numberAccessor = backingStore;
        this.descriptor = enumDescriptor;
        this.enumValues = enumTable;
        this.enumWriters = enumWriters;
    }

    /**
     * The stored integer is first decoded to a descriptor entry. That entry's number, not the raw
     * stored value, is the key into the enum table.
     */
    public final Enum read(Object message, MessageContext context) {
        int certainEnumValue = ((Number) this.numberAccessor.get(message)).intValue();
        kotlin.reflect.jvm.internal.impl.protobuf.f.a enumValueDescriptor = (kotlin.reflect.jvm.internal.impl.protobuf.f.a) this.descriptor.decode(certainEnumValue);
        return (Enum) this.enumValues.get(enumValueDescriptor.getNumber());
    }

    /**
     * Writers are picked by ordinal, so the list must hold one writer per constant in declaration
     * order. The new value is computed from the currently stored number rather than replacing it
     * blindly.
     */
    public final void write(Object message, MessageContext context, Enum e) {
        EnumValueWriter valueWriter = (EnumValueWriter) this.enumWriters.get(e.ordinal());
        Object newValue = valueWriter.applyTo(((Number) this.numberAccessor.get(message)).intValue());
        this.numberAccessor.set(message, newValue);
    }
}
