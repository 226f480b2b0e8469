/*
 * Builds an f9 message starting from f9.n0(). Each setter calls ensureMutable, passes its value to
 * one f9 method on footerTextStyle, and returns this for chaining.
 */
package unnamed;

import com.google.android.gms.internal.ads.f9;
import com.google.android.gms.internal.ads.zzian;

public final class PayloadBuilder3 extends AbstractBuilder implements MessageBuilder2 {

    public PayloadBuilder3(byte[] bArr) {
        super(f9.n0());
    }

    public final PayloadBuilder3 setDescriptor(com.google.android.gms.internal.ads.d9 descriptor) {
        ensureMutable();
        ((f9) footerTextStyle).k0(descriptor);
        return this;
    }

    /**
     * setExtra and setMetadata take the same zzian type but go to l0 and m0 respectively, so the
     * compiler will not catch a swapped call.
     */
    public final PayloadBuilder3 setExtra(zzian extra) {
        ensureMutable();
        ((f9) footerTextStyle).l0(extra);
        return this;
    }

    public final PayloadBuilder3 setMetadata(zzian metadata) {
        ensureMutable();
        ((f9) footerTextStyle).m0(metadata);
        return this;
    }

}
