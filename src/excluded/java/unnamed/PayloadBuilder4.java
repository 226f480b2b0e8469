/*
 * Builder started from s8.g0() that ignores its byte-array argument. setValue calls copyOnWrite,
 * passes the int to f0 and returns the builder for chaining.
 */
package unnamed;

import com.google.android.gms.internal.ads.s8;

public final class PayloadBuilder4 extends AbstractBuilder implements ByteCodec {
    public PayloadBuilder4(final byte[] array) {
        super(s8.g0());
    }

    public final PayloadBuilder4 setValue(final int n) {
        this.copyOnWrite();
        ((s8)super.footerTextStyle).f0(n);
        return this;
    }
}
