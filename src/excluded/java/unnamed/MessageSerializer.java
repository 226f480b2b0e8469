/*
 * Encodes a SerializableMessage into a new byte array in this order: name and text as 0-terminated
 * byte strings, start and end times as 8-byte big-endian longs, then the raw data bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class MessageSerializer {

    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream(512);
    public final DataOutputStream out = new DataOutputStream(buffer);

    public byte[] serialize(SerializableMessage message) {
        // The buffer is shared across calls, so calls on one instance must not overlap.
        buffer.reset();

        try {
            writeNullTerminated(out, message.name);
            String s = message.text;
            // A null text is written as the 0 terminator alone.
            if (s == null) {
                s = "";
            }
            writeNullTerminated(out, s);

            out.writeLong(message.startTime);
            out.writeLong(message.endTime);
            out.write(message.data);

            out.flush();

            return buffer.toByteArray();
        } catch (IOException e) {
            ExceptionWrapper.wrapAndThrow(e);
            return null;
        }
    }

    public static void writeNullTerminated(DataOutputStream out, String value) throws IOException {
        // writeBytes keeps only the low byte of each char.
        out.writeBytes(value);
        out.writeByte(0);
    }
}
