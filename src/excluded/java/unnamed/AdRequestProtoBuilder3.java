/*
 * Fluent builder for a y9 message that starts from y9.k0(). Each setter calls r() before casting
 * the inherited instance to y9 and passing its value to one of that message's mutators, then
 * returns the builder for chaining.
 */
package unnamed;

import com.google.android.gms.internal.ads.y9;
import com.google.android.gms.internal.ads.zzian;

public final class AdRequestProtoBuilder3 extends AbstractBuilder implements MessageBuilder2 {
    public AdRequestProtoBuilder3(byte[] marker) {
        super(y9.k0());
    }

    public final AdRequestProtoBuilder3 setPayload(com.google.android.gms.internal.ads.z9 value) {
        // Every setter keeps this order, calling r() first and only then writing through instance.
        r();
        ((y9) instance).h0(value);
        return this;
    }

    public final AdRequestProtoBuilder3 setVersion(int value) {
        r();
        ((y9) instance).i0(value);
        return this;
    }

    public final AdRequestProtoBuilder3 setExtras(zzian value) {
        r();
        ((y9) instance).j0(value);
        return this;
    }
}
