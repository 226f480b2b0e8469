/*
 * Writer contract for protobuf message fields: one method per wire type, each taking the field
 * number, plus list forms and group markers. Scalar list methods take a packed flag; bytes and
 * string lists do not, since length-delimited values cannot be packed.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;

import java.util.List;

public interface ProtoWriter2 {
    void writeBool(int fieldNumber, boolean value);

    /**
     * When packed is true, protobuf encodes all values as one length-delimited record under a
     * single tag instead of one tag per value.
     */
    void writeBoolList(int fieldNumber, List values, boolean packed);

    void writeBytes(int fieldNumber, zzaby value);

    void writeBytesList(int fieldNumber, List values);

    void writeDouble(int fieldNumber, double value);

    void writeDoubleList(int fieldNumber, List values, boolean packed);

    void writeEnum(int fieldNumber, int value);

    void writeEnumList(int fieldNumber, List values, boolean packed);

    void writeFixed32(int fieldNumber, int value);

    void writeFixed32List(int fieldNumber, List values, boolean packed);

    void writeFixed64(int fieldNumber, long value);

    void writeFixed64List(int fieldNumber, List values, boolean packed);

    void writeFloat(int fieldNumber, float value);

    void writeFloatList(int fieldNumber, List values, boolean packed);

    void writeGroup(int fieldNumber, Object value, WireTag wireTag);

    /**
     * Protobuf requires a group's end marker to carry the same field number as its start marker.
     */
    void writeGroupEnd(int fieldNumber);

    void writeGroupStart(int fieldNumber);

    void writeInt32(int fieldNumber, int value);

    void writeInt32List(int fieldNumber, List values, boolean packed);

    void writeInt64(int fieldNumber, long value);

    void writeInt64List(int fieldNumber, List values, boolean packed);

    void writeMessage(int fieldNumber, Object value, WireTag wireTag);

    void writeSFixed32(int fieldNumber, int value);

    void writeSFixed32List(int fieldNumber, List values, boolean packed);

    void writeSFixed64(int fieldNumber, long value);

    void writeSFixed64List(int fieldNumber, List values, boolean packed);

    /**
     * Zigzag forms keep small negatives short: -1 encodes as 1 and 1 encodes as 2.
     */
    void writeSInt32(int fieldNumber, int value);

    void writeSInt32List(int fieldNumber, List values, boolean packed);

    void writeSInt64(int fieldNumber, long value);

    void writeSInt64List(int fieldNumber, List values, boolean packed);

    void writeString(int fieldNumber, String value);

    void writeStringList(int fieldNumber, List values);

    /**
     * Unsigned varint forms read the int's bits as an unsigned value.
     */
    void writeUInt32(int fieldNumber, int value);

    void writeUInt32List(int fieldNumber, List values, boolean packed);

    void writeUInt64(int fieldNumber, long value);

    void writeUInt64List(int fieldNumber, List values, boolean packed);
}
