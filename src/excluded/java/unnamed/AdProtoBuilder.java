/*
 * Fluent builder that creates its wrapped message in the superclass constructor and forwards three
 * typed values into it. Each setter returns the same builder, so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.g0;
import com.google.android.gms.internal.ads.h0;
import com.google.android.gms.internal.ads.zzbch;

public final class AdProtoBuilder extends ProtoBuilder implements MessageBuilder2 {
    public AdProtoBuilder(byte[] value) {
        super(com.google.android.gms.internal.ads.o5.l0());
    }

    public final AdProtoBuilder setHeader(h0 value) {
        // ensureMutable runs before every write. The wrapped message is then reached through the
        // inherited footerTextStyle field and cast back to its concrete type.
        ensureMutable();
        ((com.google.android.gms.internal.ads.o5) this.footerTextStyle).i0(value);
        return this;
    }

    public final AdProtoBuilder setSettings(g0 value) {
        ensureMutable();
        ((com.google.android.gms.internal.ads.o5) this.footerTextStyle).j0(value);
        return this;
    }

    public final AdProtoBuilder setOptions(zzbch value) {
        ensureMutable();
        ((com.google.android.gms.internal.ads.o5) this.footerTextStyle).k0(value);
        return this;
    }
}
