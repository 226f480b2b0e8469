/*
 * Contract for encoding a structure one element at a time. Every call names the structure's
 * descriptor and the element's index, with one method for each primitive type, for strings, and
 * for inline, serializable and nullable serializable elements, plus endStructure to finish the
 * structure.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface StructuredEncoder {
  void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value);

  void encodeByteElement(SerialDescriptor descriptor, int index, byte value);

  void encodeShortElement(SerialDescriptor descriptor, int index, short value);

  void encodeIntElement(SerialDescriptor descriptor, int index, int value);

  void encodeLongElement(SerialDescriptor descriptor, int index, long value);

  void encodeFloatElement(SerialDescriptor descriptor, int index, float value);

  void encodeDoubleElement(SerialDescriptor descriptor, int index, double value);

  void encodeCharElement(SerialDescriptor descriptor, int index, char value);

  void encodeStringElement(SerialDescriptor descriptor, int index,
      String value);

  Encoder encodeInlineElement(SerialDescriptor descriptor, int index);

  void encodeSerializableElement(SerialDescriptor descriptor, int index,
      ElementSerializer serializer, Object value);

  void encodeNullableSerializableElement(SerialDescriptor descriptor, int index,
      ElementSerializer serializer, Object value);

  void endStructure(SerialDescriptor descriptor);

  /**
   * By default, every element is encoded even when it holds its default value. The getClass call
   * throws NullPointerException for a null descriptor before that answer is returned.
   */
  default boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
    descriptor.getClass();

    return true;
  }
}
