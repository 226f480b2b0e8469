/*
 * Chainable builder around an r8 message, started from r8.i0(). Each setter calls ensureMutable
 * before writing through protoBuilder, then returns this same builder for further calls.
 */
package unnamed;

import com.google.android.gms.internal.ads.r8;
import com.google.android.gms.internal.ads.s8;

public final class AdRequestProtoBuilder2 extends AbstractBuilder<r8, AdRequestProtoBuilder2> implements MessageBuilder2 {
    public AdRequestProtoBuilder2(byte[] bArr) {
        super(r8.i0());
    }

    public final AdRequestProtoBuilder2 setTargeting(s8 s8Var) {
        ensureMutable();
        ((r8) this.protoBuilder).g0(s8Var);
        return this;
    }

    public final AdRequestProtoBuilder2 setFlags(int i) {
        ensureMutable();
        ((r8) this.protoBuilder).h0(i);
        return this;
    }
}
