/*
 * Decodes one event message from a metadata buffer and returns it as the single entry of a
 * Metadata object. Fields are read in order: scheme id, value, two longs for duration and id, and
 * then every remaining byte as the message data.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EventMessageDecoder extends ByteBufferMetadataDecoder {
    @Override
    public Metadata decodeBuffer(final MetadataBuffer inputBuffer, final ByteBuffer byteBuffer) {
        // Reads the backing array from index 0 up to limit, so the buffer must be array-backed and
        // its data must start at index 0.
        return new Metadata(new Metadata.Entry[]{this.parseEventMessage(new ParsableByteArray(byteBuffer.array(), byteBuffer.limit()))});
    }

    public EventMessage parseEventMessage(final ParsableByteArray parsableByteArray) {
        final String schemeIdUri = (String) Assertions.checkNotNull(parsableByteArray.readNullTerminatedString());
        final String value = (String) Assertions.checkNotNull(parsableByteArray.readNullTerminatedString());
        final long durationMs = parsableByteArray.readLong();
        final long id = parsableByteArray.readLong();
        // The remaining bytes are copied rather than shared, so later writes to the input buffer
        // do not change the message data.
        final byte[] copyOfRange = Arrays.copyOfRange(parsableByteArray.getData(), parsableByteArray.getPosition(), parsableByteArray.limit());
        return new EventMessage(schemeIdUri, value, durationMs, id, copyOfRange);
    }
}
