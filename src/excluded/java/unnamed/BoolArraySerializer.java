/*
 * Kotlin serialization support for boolean arrays. Encoding writes each element against the shared
 * descriptor. Decoding collects elements into a BooleanArrayList, which is either built from an
 * existing array or grown by one decoded element at a time. The Object-typed overrides cast to
 * boolean[] or BooleanArrayList and delegate to the typed methods.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BoolArraySerializer extends ArraySerializerBase implements KSerializer {
	public static final BoolArraySerializer INSTANCE = new BoolArraySerializer();

	public BoolArraySerializer() {
		// The element descriptor comes from a nullable wrapper around the boolean serializer.
		super(SerializerBuilders.nullable(BoolSerializer.INSTANCE));
	}

	public void encodeElements(StructuredEncoder encoder, boolean[] values, int size) {
		encoder.getClass();
		values.getClass();
		// Only the first size elements are written, so size must not exceed values.length; a size
		// of 0 writes nothing.
		for (int i = 0; i < size; ++i) {
			encoder.encodeBooleanElement(this.getDescriptor(), i, values[i]);
		}
	}

	@Override
	public int size(Object value) {

		return this.sizeOf((boolean[]) value);
	}

	@Override
	public void writeElement(StructuredDecoder decoder, int index, Object builder, boolean checkIndex) {
		this.writeBoolean(decoder, index, (BooleanArrayList) builder, checkIndex);
	}

	@Override
	public Object toBuilder(Object array) {

		return this.toBooleanArray((boolean[]) array);

	}

	@Override
	public void encode(StructuredEncoder encoder, Object value, int size) {
		this.encodeElements(encoder, (boolean[]) value, size);
	}

	public int sizeOf(boolean[] value) {
		value.getClass();
		return value.length;
	}

	@Override
	public boolean[] empty() {
		return new boolean[0];
	}

	public void writeBoolean(StructuredDecoder decoder, int index, BooleanArrayList list, boolean checkIndex) {
		decoder.getClass();
		list.getClass();
		// Appends instead of setting at index; index only addresses the element in the descriptor,
		// and checkIndex plays no part.
		list.add(decoder.decodeBooleanElement(this.getDescriptor(), index));
	}

	public BooleanArrayList toBooleanArray(boolean[] armap) {
		armap.getClass();
		return new BooleanArrayList(armap);
	}
}
