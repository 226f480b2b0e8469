/*
 * Base metadata decoder that requires the input's data to be a ByteBuffer at position 0, backed by
 * an accessible array starting at offset 0, and then hands it to the subclass's decodeBuffer.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

import java.nio.ByteBuffer;

public abstract class ByteBufferMetadataDecoder implements MetadataDecoder {

    @Override
    public final Metadata decode(InputBuffer buffer) {
        ByteBuffer byteBuffer = (ByteBuffer) Assertions.checkNotNull(buffer.data);
        Assertions.checkArgument(
                byteBuffer.position() == 0
                        && byteBuffer.hasArray()
                        && byteBuffer.arrayOffset() == 0);
        // End-of-stream buffers yield null and never reach decodeBuffer.
        return buffer.isEndOfStream() ? null : decodeBuffer(buffer, byteBuffer);
    }

    public abstract Metadata decodeBuffer(InputBuffer inputBuffer, ByteBuffer buffer);

}
