/*
 * Base for protobuf-style input readers. It declares abstract reads for each wire type plus limit
 * and tag handling. Its static factories return a stream-backed reader or the array-backed ra
 * reader. It tracks nesting depth: recursionDepth counts the fields being skipped inside
 * skipMessage, and ancestorDepth adds depth set from outside. checkRecursionLimit raises a parse
 * error once their sum reaches recursionLimit.
 */
package unnamed;

import com.google.android.gms.internal.ads.ra;
import com.google.android.gms.internal.ads.zzian;
import com.google.android.gms.internal.ads.zzicg;

import java.io.IOException;
import java.io.InputStream;

public abstract class ProtoInputReader {
    public int ancestorDepth;
    /**
     * Copied into recursionLimit when each reader is built, so changing it affects only readers
     * created afterward.
     */
    public static volatile int defaultRecursionLimit = 100;
    public int recursionDepth = 0;
    public final int recursionLimit = defaultRecursionLimit;
    public Object holder;

    public ProtoInputReader(byte[] bytes) {
    }

    public static ProtoInputReader fromStream(InputStream stream, int size) {
        // A null stream yields a reader over an empty array with zero length instead of failing.
        if (stream == null) {
            byte[] bytes = ProtoInternal.EMPTY_BYTE_ARRAY;
            int length = bytes.length;
            return ProtoInputReader.fromByteArray(bytes, 0, 0, false);
        }
        // Any non-null stream gets a StreamProtoInputReader with a 4096-byte buffer.
        return new StreamProtoInputReader(stream, 4096, null);
    }

    public static ProtoInputReader fromByteArray(byte[] buffer, int offset, int length, boolean immutable) {
        ra reader = new ra(buffer, offset, length, immutable, null);
        try {
            // pushLimit caps reading at length bytes. A zzicg it throws is passed to wrapAndThrow,
            // so the null return is reached only if that call returns.
            reader.pushLimit(length);
            return reader;
        }
        catch (zzicg e) {
            ExceptionWrapper2.wrapAndThrow(e);
            return null;
        }
    }

    public abstract double readDouble();

    public abstract float readFloat();

    public abstract long readUInt64();

    public abstract long readInt64();

    public abstract int readInt32();

    public abstract long readFixed64();

    public abstract int readFixed32();

    public abstract boolean readBool();

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract zzian readBytes() throws IOException;

    public abstract int readUInt32();

    public abstract int readEnum();

    public abstract int readSFixed32();

    public abstract long readSFixed64();

    // Decodes a ZigZag-encoded value.
    public static int unZigZag32(int n) {
        // Maps even values to n/2 and odd values to -(n+1)/2; for example, 3 gives 1 ^ -1 = -2 and
        // 4 gives 2 ^ 0 = 2.
        return n >>> 1 ^ -(n & 1);
    }

    // Decodes a ZigZag-encoded value.
    public static long unZigZag64(long l) {
        return l >>> 1 ^ -(1L & l);
    }

    public abstract int readRawVarint32();

    public abstract long readRawVarint64();

    public abstract int readTag();

    public abstract void setLastTag(int n);

    public abstract boolean skipField(int n) throws IOException;

    public final void skipMessage() throws IOException {
        boolean more;
        do {
            int tag = this.readTag();
            // A zero tag ends the skip at once; the loop also ends when skipField returns false.
            if (tag == 0) {
                return;
            }
            // The check runs before the increment, so a field at the limit is refused instead of
            // being skipped one level deeper.
            this.checkRecursionLimit();
            ++this.recursionDepth;
            more = this.skipField(tag);
            --this.recursionDepth;
        } while (more);
    }

    public final void checkRecursionLimit() {
        // Example: with limit 100, ancestorDepth 99 and recursionDepth 1, the sum is 100 and the
        // error is raised.
        if (this.ancestorDepth + this.recursionDepth >= this.recursionLimit) {
            ParseErrors.raise("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
    }

    public final void resetLastTag() {
        // The last tag is cleared only at the top level, not during a nested skip.
        if (this.recursionDepth == 0) {
            this.setLastTag(0);
        }
    }

    public abstract int pushLimit(int limit);

    public abstract void popLimit(int limit);

    public abstract int getBytesUntilLimit();

    public abstract boolean isAtEnd();
}
