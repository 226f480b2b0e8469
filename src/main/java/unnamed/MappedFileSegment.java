/*
 * Exposes a fixed byte range of a file channel as a digest source, feeding requested sub-ranges
 * into several digests through a read-only memory mapping.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class MappedFileSegment implements DigestSource {
    public final FileChannel channel;
    public final long offset;
    public final long length;

    public MappedFileSegment(FileChannel channel, long offset, long length) {
        this.channel = channel;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final long getLength() {
        return length;
    }

    @Override
    public final void updateDigests(MessageDigest[] digests, long start, int count)
            throws IOException {
        // start is relative to the segment, so it is shifted by the segment's offset within the
        // file.
        long pos = offset + start;
        MappedByteBuffer mem = channel.map(FileChannel.MapMode.READ_ONLY, pos, count);
        mem.load();
        // Each update drains the buffer, so its position is reset before every digest so that all
        // of them get the same bytes.
        for (MessageDigest digest : digests) {
            ((Buffer) mem).position(0);
            digest.update(mem);
        }
    }
}
