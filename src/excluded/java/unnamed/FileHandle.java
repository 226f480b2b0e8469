/*
 * Base for random-access file handles that hand out ByteSource streams, each tracking its own
 * position. One ReentrantLock guards the closed flag and the count of open sources. Subclasses
 * supply the actual read, size and close operations. protectedClose is called outside the lock,
 * either by close() when no source is open or by the close of the last source once the handle is
 * closed. Public reads check the closed flag under the lock and then do the I/O after releasing
 * it.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public abstract class FileHandle implements Closeable {
    public final boolean readWrite;
    /**
     * Guards closed and openStreamCount. getLock exposes it so FileHandleSource can update the
     * count under the same lock.
     */
    public final ReentrantLock lock = LockFactory.newLock();
    public boolean closed;
    /**
     * Number of sources from source() that are not yet closed; changed only while holding lock.
     */
    public int openStreamCount;

    public FileHandle(boolean readWrite) {
        this.readWrite = readWrite;
    }

    /**
     * These static accessors are how FileHandleSource reads and updates the handle's count, flag
     * and bulk read.
     */
    public static final int access$getOpenStreamCount$p(FileHandle fileHandle) {
        return fileHandle.openStreamCount;
    }

    public static final boolean access$isClosed$p(FileHandle fileHandle) {
        return fileHandle.closed;
    }

    public static final long access$readFromStream(FileHandle fileHandle, long position, Buffer2 buffer, long byteCount) {
        return fileHandle.readFrom(position, buffer, byteCount);
    }

    public static final void access$setOpenStreamCount$p(FileHandle fileHandle, int count) {
        fileHandle.openStreamCount = count;
    }

    @Override
    public final void close() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // A second close returns at once. While sources are still open, close only marks the
            // handle, and the last source's close calls protectedClose instead.
            if (this.closed) {
                return;
            }
            this.closed = true;
            if (this.openStreamCount != 0) {
                return;
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
        // Reached only on the first close with no open sources, and called after unlocking, so
        // protectedClose does not run under the lock.
        this.protectedClose();
    }

    public final ReentrantLock getLock() {
        return this.lock;
    }

    public abstract void protectedClose();

    public abstract int protectedRead(long position, byte[] array, int offset, int byteCount);

    public abstract long protectedSize() throws IOException;

    /**
     * Fails with "closed" if the handle is closed, then reads at the given absolute position and
     * returns protectedRead's result as it is.
     */
    public final int read2(long position, byte[] array, int offset, int byteCount) {
        array.getClass();
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }

        return this.protectedRead(position, array, offset, byteCount);
    }

    /**
     * Fills the buffer from position until byteCount bytes are read or protectedRead returns -1.
     * It returns the number of bytes read, or -1 when the very first read reports the end. It does
     * not check the closed flag itself; callers reach it through FileHandleSource.read.
     */
    public final long readFrom(long position, Buffer2 buffer, long byteCount) {
        if (byteCount < 0L) {
            ArgumentErrors.throwWithCount("byteCount < 0: ", byteCount);
            return 0L;
        }

        // position + byteCount marks the exclusive end; current advances by each read's count.
        long end = position + byteCount;
        long current = position;
        while (current < end) {
            BufferSegment segment = buffer.writableSegment(1);
            // Each request is capped at the free room in the segment. With limit 8000 and 1000
            // bytes still wanted, it asks for min(1000, 8192 - 8000) = 192 bytes.
            int bytesRead = this.protectedRead(current, segment.data, segment.limit, (int) Math.min(end - current, 8192 - segment.limit));
            if (bytesRead != -1) {
                segment.limit += bytesRead;
                long readCount = bytesRead;
                current += readCount;
                buffer.setSize(buffer.size() + readCount);
                continue;
            }
            // Nothing was read: give back an empty segment.
            if (segment.pos == segment.limit) {
                buffer.head = segment.pop();
                BufferSegmentPool.recycle(segment);
            }
            // -1 only when nothing was read in this call; a partial read returns its count, such
            // as 192.
            if (position == current) {
                return -1L;
            }
            break;
        }
        return current - position;
    }

    public final long size() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }

            Unit unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }

        return this.protectedSize();
    }

    /**
     * Registers the new source under the lock, so a later close() defers protectedClose until this
     * source is closed. Throws if the handle is already closed.
     */
    public final ByteSource source(long position) {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }

            ++this.openStreamCount;
        } finally {
            lock.unlock();
        }

        return new FileHandle.FileHandleSource(this, position);
    }

    /**
     * A stream over the handle starting at a given offset. It owns one unit of the handle's
     * openStreamCount and gives it back on close.
     */
    public static final class FileHandleSource implements ByteSource {
        public final FileHandle fileHandle;
        public boolean closed;
        public long position;

        public FileHandleSource(FileHandle fileHandle, long position) {
            fileHandle.getClass();
            this.fileHandle = fileHandle;
            this.position = position;
        }

        @Override
        public void close() {
            // Only the first close decrements the count; later calls return without touching the
            // handle.
            if (this.closed) {
                return;
            }
            this.closed = true;
            ReentrantLock lock = this.fileHandle.getLock();
            lock.lock();
            try {
                FileHandle handle = this.fileHandle;
                FileHandle.access$setOpenStreamCount$p(handle, FileHandle.access$getOpenStreamCount$p(handle) - 1);
                // The resource is released only when this close brings the count to zero and the
                // handle itself has already been closed.
                if (FileHandle.access$getOpenStreamCount$p(this.fileHandle) != 0 || !FileHandle.access$isClosed$p(this.fileHandle)) {
                    return;
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                lock.unlock();
            }
            this.fileHandle.protectedClose();
        }

        @Override
        public long read(Buffer2 buffer, long byteCount) {
            buffer.getClass();
            if (!this.closed) {
                long bytesRead = FileHandle.access$readFromStream(this.fileHandle, this.position, buffer, byteCount);
                if (bytesRead == -1) return bytesRead;
                this.position += bytesRead;
                return bytesRead;
            } else {
                CoroutineErrors.throwIllegalState("closed");
                return 0L;
            }
        }

        @Override
        public Timeout timeout() {
            // No deadline applies to these reads.
            return Timeout.NONE;
        }
    }
}
