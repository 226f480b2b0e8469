/*
 * Fluent builder whose three setters each call copyOnWrite and then forward one value to the
 * object held in message, returning this for chaining.
 */
package unnamed;

import com.google.android.gms.internal.ads.ba;
import com.google.android.gms.internal.ads.z9;
import com.google.android.gms.internal.ads.zzian;

public final class PayloadBuilder extends AbstractBuilder implements MessageBuilder2 {
    public PayloadBuilder(byte[] marker) {
        super(ba.n0());
    }

    public final PayloadBuilder setPayload(z9 payload) {
        copyOnWrite();
        ((ba) this.message).k0(payload);
        return this;
    }

    public final PayloadBuilder setHeader(zzian header) {
        copyOnWrite();
        ((ba) this.message).l0(header);
        return this;
    }

    public final PayloadBuilder setFooter(zzian footer) {
        copyOnWrite();
        ((ba) this.message).m0(footer);
        return this;
    }
}
