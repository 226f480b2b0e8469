/*
 * An AbstractBuilder and ByteCodec built from the value bc.c0() returns.
 */
package unnamed;

import com.google.android.gms.internal.ads.bc;

public final class ByteSourceWrapper2 extends AbstractBuilder implements ByteCodec {
    public ByteSourceWrapper2(byte[] bytes) {
        super(bc.c0());
    }
}
