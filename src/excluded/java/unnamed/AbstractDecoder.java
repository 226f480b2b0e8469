/*
 * Base decoder that sends each primitive, string and enum read through one overridable decodeValue
 * hook and casts the result to the requested type. As shown, decodeValue throws, so a subclass
 * must override it or the individual decodeX methods. The element-level methods ignore the index,
 * null-check the descriptor and delegate to the matching single-value method. They are final, so
 * the decodeX methods stay the per-type override points. Structures are not nested: beginStructure
 * and decodeInline return this same object and endStructure does nothing, so all reads share one
 * value source.
 */
package unnamed;

import java.util.Objects;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class AbstractDecoder implements Decoder, CompositeDecoder {
    @Override
    public boolean decodeBoolean() {
        // Each typed read works the same way: fetch the next untyped value, reject null with
        // NullPointerException, then unbox. A value of another boxed type, e.g. an Integer where a
        // Boolean is asked for, fails with ClassCastException rather than being converted.
        Object decodeValue = decodeValue();
        Objects.requireNonNull(decodeValue);
        return (Boolean) decodeValue;
    }

    /**
     * The descriptor is only null-checked and the index is ignored; decoding goes to
     * decodeSerializableValuePolymorphic with the previous value obj.
     */
    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object obj) {
        Objects.requireNonNull(descriptor);
        Objects.requireNonNull(deserializer);
        return decodeSerializableValuePolymorphic(deserializer, obj);
    }

    @Override
    public final byte decodeByteElement(SerialDescriptor descriptor, int index) {
        Objects.requireNonNull(descriptor);
        return decodeByte();
    }

    @Override
    public final boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        Objects.requireNonNull(descriptor);
        return decodeBoolean();
    }

    /**
     * Always reports a non-null value ahead, so decodeNullableSerializableElement reaches
     * decodeNull only in subclasses that override this.
     */
    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public final short decodeShortElement(SerialDescriptor descriptor, int index) {
        Objects.requireNonNull(descriptor);
        return decodeShort();
    }

    @Override
    public final double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        Objects.requireNonNull(descriptor);
        return decodeDouble();
    }

    @Override
    public byte decodeByte() {
        Object decodeValue = decodeValue();
        Objects.requireNonNull(decodeValue);
        return (Byte) decodeValue;
    }

    /**
     * Non-final hook shared by both serializable-element methods; obj is accepted but not passed
     * on to C.
     */
    public Object decodeSerializableValuePolymorphic(DeserializationStrategy deserializer, Object obj) {
        Objects.requireNonNull(deserializer);
        return C(deserializer);
    }

    /**
     * Default untyped source: throws SerializationException with a message built from
     * Reflection.className of the runtime class. A subclass that relies on the casting decodeX
     * methods must override it.
     */
    public Object decodeValue() {
        throw new SerializationException(Reflection.className(getClass()) + " can't retrieve untyped values");
    }

    /**
     * Returns this decoder itself, so element reads inside a structure come from the same
     * decodeValue stream.
     */
    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        Objects.requireNonNull(descriptor);
        return this;
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        Objects.requireNonNull(descriptor);
    }

    @Override
    public final long decodeLongElement(SerialDescriptor descriptor, int index) {
        Objects.requireNonNull(descriptor);
        return decodeLong();
    }

    @Override
    public final int decodeIntElement(SerialDescriptor descriptor, int index) {
        Objects.requireNonNull(descriptor);
        return decodeInt();
    }

    /**
     * Returns null without consuming anything from decodeValue.
     */
    @Override
    public Void decodeNull() {
        return null;
    }

    @Override
    public long decodeLong() {
        Object decodeValue = decodeValue();
        Objects.requireNonNull(decodeValue);
        return (Long) decodeValue;
    }

    @Override
    public final String decodeStringElement(SerialDescriptor descriptor, int index) {
        Objects.requireNonNull(descriptor);
        return decodeString();
    }

    /**
     * Passes the element descriptor from descriptor.d(index) to decodeInline, which in this class
     * returns this decoder.
     */
    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        Objects.requireNonNull(descriptor);
        return decodeInline(descriptor.d(index));
    }

    @Override
    public short decodeShort() {
        Object decodeValue = decodeValue();
        Objects.requireNonNull(decodeValue);
        return (Short) decodeValue;
    }

    @Override
    public double decodeDouble() {
        Object decodeValue = decodeValue();
        Objects.requireNonNull(decodeValue);
        return (Double) decodeValue;
    }

    @Override
    public char decodeChar() {
        Object decodeValue = decodeValue();
        Objects.requireNonNull(decodeValue);
        return (Character) decodeValue;
    }

    @Override
    public String decodeString() {
        Object decodeValue = decodeValue();
        Objects.requireNonNull(decodeValue);
        return (String) decodeValue;
    }

    @Override
    public final char decodeCharElement(SerialDescriptor descriptor, int index) {
        Objects.requireNonNull(descriptor);
        return decodeChar();
    }

    /**
     * The enum index must arrive as an Integer; enumDescriptor is only null-checked and the value
     * is not range-checked against it.
     */
    @Override
    public int decodeEnum(SerialDescriptor enumDescriptor) {
        Objects.requireNonNull(enumDescriptor);
        Object decodeValue = decodeValue();
        Objects.requireNonNull(decodeValue);
        return (Integer) decodeValue;
    }

    /**
     * Goes to decodeNull only when deserializer.getDescriptor().b() is false and decodeNotNullMark
     * returns false; otherwise decodes normally. Being final, this behaviour changes only through
     * decodeNotNullMark and decodeNull.
     */
    @Override
    public final Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object obj) {
        Objects.requireNonNull(descriptor);
        Objects.requireNonNull(deserializer);
        if (!deserializer.getDescriptor().b() && !decodeNotNullMark()) {
            return decodeNull();
        }
        return decodeSerializableValuePolymorphic(deserializer, obj);
    }

    @Override
    public int decodeInt() {
        Object decodeValue = decodeValue();
        Objects.requireNonNull(decodeValue);
        return (Integer) decodeValue;
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        Objects.requireNonNull(descriptor);
        return this;
    }

    @Override
    public float decodeFloat() {
        Object decodeValue = decodeValue();
        Objects.requireNonNull(decodeValue);
        return (Float) decodeValue;
    }

    @Override
    public final float decodeFloatElement(SerialDescriptor descriptor, int index) {
        Objects.requireNonNull(descriptor);
        return decodeFloat();
    }
}
