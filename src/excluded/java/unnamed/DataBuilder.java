/*
 * Builds a z8 message starting from z8.h0(); setSize copies on write before calling g0 and returns
 * this for chaining.
 */
package unnamed;

import com.google.android.gms.internal.ads.z8;

public final class DataBuilder
        extends AbstractBuilder
        implements MessageBuilder2 {
    public DataBuilder(byte[] proto) {
        super(z8.h0());
    }

    public final DataBuilder setSize(int size) {
        copyOnWrite();
        ((z8) instance).g0(size);
        return this;
    }
}
