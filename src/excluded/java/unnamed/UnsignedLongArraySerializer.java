/*
 * kotlinx.serialization serializer for UnsignedLongArray values, built on ArraySerializerBase with
 * the unsigned long element serializer. Encoding writes each element by index as an inline long.
 * Decoding appends each element to a LongArrayList builder, which toBuilder seeds from an existing
 * array's storage, while emptyBuilder returns a boxed zero-length array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UnsignedLongArraySerializer extends ArraySerializerBase implements KSerializer {
    public static final UnsignedLongArraySerializer INSTANCE = new UnsignedLongArraySerializer();

    public UnsignedLongArraySerializer() {
        super(SerializerBuiltins.ulongSerializer(HexFormatter.ULONG_SERIALIZER));
    }

    public void writeElements(StructuredEncoder structuredEncoder, long[] values, int size) {
        structuredEncoder.getClass();
        values.getClass();
        // Only the first size elements are written, so size must not exceed the storage length.
        for (int index = 0; index < size; index++) {
            structuredEncoder.encodeInlineElement(getDescriptor(), index).encodeLong(UnsignedLongArray.getElement(values, index));
        }
    }

    @Override
    public int collectionSizeOf(Object array) {
        return sizeOf(((UnsignedLongArray) array).getData());
    }

    @Override
    public void readElement(ElementDecoder elementDecoder, int index, Object builder, boolean checkIndex) {
        readInto(elementDecoder, index, (LongArrayList) builder, checkIndex);
    }

    @Override
    public Object toBuilder(Object array) {
        return makeBuilder(((UnsignedLongArray) array).getData());
    }

    @Override
    public Object emptyBuilder() {
        return UnsignedLongArray.box(newEmptyArray());
    }

    @Override
    public void serialize(StructuredEncoder structuredEncoder, Object array, int size) {
        writeElements(structuredEncoder, ((UnsignedLongArray) array).getData(), size);
    }

    public int sizeOf(long[] values) {
        values.getClass();
        return UnsignedLongArray.sizeOfStorage(values);
    }

    public long[] newEmptyArray() {
        return UnsignedLongArray.newStorage(0);
    }

    public void readInto(ElementDecoder elementDecoder, int index, LongArrayList longArrayList, boolean checkIndex) {
        elementDecoder.getClass();
        longArrayList.getClass();
        // Each decoded long passes through HexFormatter.toULong before being appended, so elements
        // end up in the order they are read.
        longArrayList.add(HexFormatter.toULong(elementDecoder.decodeInlineElement(getDescriptor(), index).decodeLong()));
    }

    public LongArrayList makeBuilder(long[] values) {
        values.getClass();
        return new LongArrayList(values, null);
    }
}
