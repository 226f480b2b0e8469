/*
 * Contract for emitting protocol buffer fields one call at a time, each call keyed by its field
 * number. Each scalar type has a single-value form and a list form. Most list forms take a packed
 * flag that chooses packed or element-by-element encoding. Strings and bytes have list forms
 * without it, and nested message and group values are written through a MessageCodec supplied by
 * the caller.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsu;

import java.util.List;

public interface ProtoWriter {
   void writeInt32List(int fieldNumber, List values, boolean packed);

   void writeInt32Field(int fieldNumber, int value);

   void writeInt64List(int fieldNumber, List values, boolean packed);

   void writeUInt32Field(int fieldNumber, int value);

   void writeInt64Field(int fieldNumber, long value);

   void writeUInt32List(int fieldNumber, List values, boolean packed);

   void writeUInt64List(int fieldNumber, List values, boolean packed);

   void writeSInt32List(int fieldNumber, List values, boolean packed);

   void writeSInt64List(int fieldNumber, List values, boolean packed);

   void writeUInt64Field(int fieldNumber, long value);

   void writeFixed32List(int fieldNumber, List values, boolean packed);

   void writeSInt32Field(int fieldNumber, int value);

   void writeFixed32Field(int fieldNumber, int value);

   void writeFixed64List(int fieldNumber, List values, boolean packed);

   void writeFloatField(int fieldNumber, float value);

   void writeBytesField(int fieldNumber, zzsu value);

   void writeSInt64Field(int fieldNumber, long value);

   void writeStringField(int fieldNumber, String value);

   void writeSFixed32List(int fieldNumber, List values, boolean packed);

   void writeFixed64Field(int fieldNumber, long value);

   /**
    * The codec is passed per call, so one writer can emit values of different message types.
    */
   void writeMessageField(int fieldNumber, Object value, MessageCodec codec);

   void writeSFixed64List(int fieldNumber, List values, boolean packed);

   /**
    * There is no packed flag here: in the protobuf wire format only varint and fixed-width fields
    * can be packed, which rules it out for strings and bytes.
    */
   void writeStringList(int fieldNumber, List values);

   void writeSFixed32Field(int fieldNumber, int value);

   void writeGroupField(int fieldNumber, Object value, MessageCodec codec);

   void writeSFixed64Field(int fieldNumber, long value);

   void writeFloatList(int fieldNumber, List values, boolean packed);

   void writeEnumField(int fieldNumber, int value);

   void writeDoubleList(int fieldNumber, List values, boolean packed);

   void writeBoolValue(int fieldNumber, boolean value);

   void writeBoolList(int fieldNumber, List values, boolean packed);

   void writeBytesList(int fieldNumber, List values);

   void writeDoubleField(int fieldNumber, double value);

   void writeEnumList(int fieldNumber, List values, boolean packed);
}
