package unnamed;

import com.google.android.gms.internal.play_billing.zzhb;

import java.nio.ByteBuffer;

public abstract class ByteArrays {
    /**
     * Shared empty byte array.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY_BYTES);
        int defaultValue = ZigZag.defaultValue;
        final CodedReader reader = new ArrayCodedReader(EMPTY_BYTES, 0, 0, false, null);
        try {
            reader.verifyLastTag(0);
        }
        catch (zzhb invalidProtocolBufferException) {
            ExceptionWrapper2.wrapAndThrow(invalidProtocolBufferException);
        }
    }

    /**
     * Hash code of a boolean, as in {@link Boolean#hashCode()}.
     */
    public static int hashBoolean(boolean b) {
        if (b) {
            return 1231;
        }
        return 1237;
    }

    /**
     * Continues {@code hash} over {@code length} bytes starting at {@code offset}.
     */
    public static int hashBytes(int hash, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            hash = (hash * 31) + bytes[i];
        }
        return hash;
    }
}
