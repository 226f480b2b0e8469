package unnamed;

import com.google.android.gms.internal.pal.zzaby;
import com.google.android.gms.internal.pal.zzadi;

public abstract class ProtoReader {
    /**
     * The field is volatile, so a change made on one thread is seen by readers built on another.
     * Each reader copies the value once at construction, so a change affects only readers created
     * afterwards.
     */
    public static volatile int defaultRecursionLimit = 100;
    public int recursionDepth;
    public final int recursionLimit;
    public ReadLimitState limitState;

    public abstract int getBytesUntilLimit();

    public abstract boolean isAtEnd();

    public static ProtoReader newInstance(byte[] buffer, int offset, int length, boolean immutable) {
        // The reader starts at offset within buffer.
        ByteArrayProtoReader reader = new ByteArrayProtoReader(buffer, offset, length, immutable, null);
        try {
            // This caps reads at length bytes from offset. A zzadi thrown here goes to
            // ExceptionWrapper2.wrapAndThrow.
            reader.pushLimit(length);
            return reader;
        } catch (zzadi e) {
            ExceptionWrapper2.wrapAndThrow(e);
            return null;
        }
    }

    public ProtoReader(ReaderOptions options) {
        // The recursion limit is fixed per reader at construction and is not changed later.
        this.recursionLimit = defaultRecursionLimit;
    }

    /**
     * Decodes a ZigZag-encoded 32-bit value.
     *
     * @param n An unsigned 32-bit integer, stored in a signed int because
     *          Java has no explicit unsigned support.
     * @return A signed 32-bit integer.
     */
    public static int decodeZigZag32(final int n) {
        // Small magnitudes map to small codes: 3 decodes to -2, and 4 decodes to 2.
        return (n >>> 1) ^ -(n & 1);
    }

    /**
     * Decodes a ZigZag-encoded 64-bit value.
     *
     * @param n An unsigned 64-bit integer, stored in a signed long because
     *          Java has no explicit unsigned support.
     * @return A signed 64-bit integer.
     */
    public static long decodeZigZag64(final long n) {
        // The unsigned shift keeps the sign bit of the encoded value from spreading, and the XOR
        // with 0 or -1 restores the sign. For example, 1L decodes to -1L.
        return (n >>> 1) ^ -(n & 1);
    }

    public abstract void checkLastTagWas(int i) throws zzadi;

    public abstract int getPosition();

    public abstract boolean hasRemaining();

    public abstract void popLimit(int i);

    public abstract int pushLimit(int i) throws zzadi;

    public abstract zzaby readBytes();

    public abstract String readString();

    public abstract String readStringRequireUtf8();

    public abstract boolean skipField(int i) throws zzadi;
}
