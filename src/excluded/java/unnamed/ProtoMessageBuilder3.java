/*
 * Builder around a u8 message created by u8.i0(); each with-method calls ensureMutable before
 * writing one field, then returns this for chaining.
 */
package unnamed;

import com.google.android.gms.internal.ads.u8;
import com.google.android.gms.internal.ads.v8;

public final class ProtoMessageBuilder3 extends AbstractBuilder implements MessageBuilder2 {
    public ProtoMessageBuilder3(byte[] data) {
        super(u8.i0());
    }

    public final ProtoMessageBuilder3 withMetadata(v8 metadata) {
        ensureMutable();
        ((u8) footerTextStyle).g0(metadata);
        return this;
    }

    public final ProtoMessageBuilder3 withFlags(int flags) {
        ensureMutable();
        ((u8) footerTextStyle).h0(flags);
        return this;
    }
}
