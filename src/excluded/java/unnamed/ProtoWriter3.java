/*
 * Contract for writing typed protobuf fields, with each call tagged by a field number. It offers
 * scalar, list, nested-message and group forms across the protobuf scalar types, so a serializer
 * can pick the method that matches a field's declared type.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfp;

import java.util.List;

public interface ProtoWriter3 {
    void writeFixed64(int fieldNumber, long value);

    void writeString(int fieldNumber, String value);

    /**
     * Closes a group opened by writeGroupStart with the same field number, since groups are
     * delimited by matching start and end tags.
     */
    void writeGroupEnd(int fieldNumber);

    void writeUInt64(int fieldNumber, long value);

    /**
     * The FieldSchema supplies how the nested value is serialized.
     */
    void writeMessage(int fieldNumber, Object value, FieldSchema schema);

    void writeUInt32(int fieldNumber, int value);

    void writeGroup(int fieldNumber, Object value, FieldSchema schema);

    /**
     * packed selects the packed repeated encoding, with all elements in one length-delimited
     * field, instead of one tagged entry per element.
     */
    void writeInt64List(int fieldNumber, List list, boolean packed);

    void writeSInt64(int fieldNumber, long value);

    /**
     * Takes no packed flag, unlike the numeric list methods.
     */
    void writeBoolList(int fieldNumber, List list);

    void writeInt32(int fieldNumber, int value);

    void writeBytes(int fieldNumber, zzfp value);

    void writeFixed32List(int fieldNumber, List list, boolean packed);

    void writeEnum(int fieldNumber, int value);

    void writeDoubleList(int fieldNumber, List list, boolean packed);

    void writeFloatList(int fieldNumber, List list, boolean packed);

    void writeSFixed64List(int fieldNumber, List list, boolean packed);

    void writeBool(int fieldNumber, boolean value);

    void writeUInt64List(int fieldNumber, List list, boolean packed);

    void writeBytesList(int fieldNumber, List list);

    void writeDouble(int fieldNumber, double value);

    void writeEnumList(int fieldNumber, List list, boolean packed);

    void writeGroupStart(int fieldNumber);

    void writeFixed32(int fieldNumber, int value);

    void writeSInt64List(int fieldNumber, List list, boolean packed);

    void writeSFixed32(int fieldNumber, int value);

    void writeSInt32List(int fieldNumber, List list, boolean packed);

    void writeSFixed64(int fieldNumber, long value);

    void writeUInt32List(int fieldNumber, List list, boolean packed);

    void writeFloat(int fieldNumber, float value);

    void writeSFixed32List(int fieldNumber, List list, boolean packed);

    void writeSInt32(int fieldNumber, int value);

    void writeUInt64ListPacked(int fieldNumber, List list, boolean packed);

    void writeInt64(int fieldNumber, long value);

    void writeSInt32ListPacked(int fieldNumber, List list, boolean packed);

    void writeMessageList(int fieldNumber, List list, boolean packed);
}
