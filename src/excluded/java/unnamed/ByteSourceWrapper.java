/*
 * Builder whose constructor discards its byte array and starts from gb.c0().
 */
package unnamed;

import com.google.android.gms.internal.ads.gb;

public final class ByteSourceWrapper extends AbstractBuilder implements BuilderMarker {
    public ByteSourceWrapper(byte[] bArr) {
        super(gb.c0());
    }
}
