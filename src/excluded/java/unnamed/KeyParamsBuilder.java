/*
 * Builder over a j9 message created by j9.l0(). Each setter calls ensureMutable first, then passes
 * its value to the wrapped message held in footerTextStyle, and returns this so calls can be
 * chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.j9;
import com.google.android.gms.internal.ads.l9;
import com.google.android.gms.internal.ads.zzian;

public final class KeyParamsBuilder extends AbstractBuilder implements MessageBuilder2 {
    public KeyParamsBuilder(final byte[] array) {
        super(j9.l0());
    }

    public final KeyParamsBuilder setDerivationParams(final l9 derivationParams) {
        this.ensureMutable();
        ((j9) this.footerTextStyle).j0(derivationParams);
        return this;
    }

    public final KeyParamsBuilder setPayloadFormat(final zzian payloadFormat) {
        this.ensureMutable();
        ((j9) this.footerTextStyle).k0(payloadFormat);
        return this;
    }
}
