/*
 * Fluent builder that wraps an m8 message created by m8.i0() and sets two of its fields, through
 * g0 and h0.
 */
package unnamed;

import com.google.android.gms.internal.ads.m8;
import com.google.android.gms.internal.ads.n8;

public final class AdRequestProtoBuilder extends AbstractBuilder implements MessageBuilder2 {
    public AdRequestProtoBuilder(byte[] bytes) {
        super(m8.i0());
    }

    public final AdRequestProtoBuilder setRequestCount(int i) {
        // ensureMutable runs before each write, so the wrapped message in footerTextStyle may be
        // changed, and every setter returns this for chaining.
        ensureMutable();
        ((m8) this.footerTextStyle).g0(i);
        return this;
    }

    public final AdRequestProtoBuilder setPolicy(n8 value) {
        ensureMutable();
        ((m8) this.footerTextStyle).h0(value);
        return this;
    }
}
