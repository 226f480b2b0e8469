/*
 * Reads a FlatBuffers-style table from a ByteBuffer it switches to little-endian. A zero field
 * offset means the field is absent. Slot 4 holds an int and slot 6 a vector of table references
 * read as edges.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatTable extends FlatBufferTable {
    public static FlatTable getRootAs(ByteBuffer byteBuffer) {
        return initRoot(byteBuffer, new FlatTable());
    }

    public static FlatTable initRoot(ByteBuffer byteBuffer, FlatTable flatTable) {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the current position is an offset relative to that position. For example,
        // with position 0 holding 12, the table starts at byte 12.
        return flatTable.wrapAt(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    }

    public FlatTable wrapAt(int i, ByteBuffer byteBuffer) {
        initAt(i, byteBuffer);
        return this;
    }

    public void initAt(int i, ByteBuffer byteBuffer) {
        reset(i, byteBuffer);
    }

    public int getEdgeCount() {
        int fieldOffset = offset(6);
        return fieldOffset != 0 ? vectorLength(fieldOffset) : 0;
    }

    public FlatTableEntry getEdge(FlatTableEntry obj, int i) {
        int fieldOffset = offset(6);
        if (fieldOffset != 0) {
            // Each vector element is a 4-byte offset, so element i sits at the vector start plus
            // i*4 and is followed from there. i must be below getEdgeCount().
            return obj.wrapAt(indirect(vector(fieldOffset) + (i * 4)), this.byteBuffer);
        }
        return null;
    }

    public int getValue() {
        int fieldOffset = offset(4);
        return fieldOffset != 0 ? this.byteBuffer.getInt(fieldOffset + this.bufferPosition) : 0;
    }
}
