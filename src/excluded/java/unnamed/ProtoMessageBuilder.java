/*
 * Fluent builder whose setters each call copyOnWrite before changing the object held in the
 * inherited footerTextStyle field. Each setter then returns this, so calls can be chained.
 * setMessageBuilder builds the nested message first and passes it to the same call that setMessage
 * uses.
 */
package unnamed;

import com.google.android.gms.internal.ads.p9;
import com.google.android.gms.internal.ads.zzhqy;

public final class ProtoMessageBuilder extends AbstractBuilder implements MessageBuilder2 {
    public ProtoMessageBuilder(byte[] bArr) {
        super(p9.k0());
    }

    public final ProtoMessageBuilder setMessage(com.google.android.gms.internal.ads.m9 message) {
        copyOnWrite();
        ((p9) footerTextStyle).h0(message);
        return this;
    }

    public final ProtoMessageBuilder setMessageBuilder(NestedMessageBuilder builder) {
        copyOnWrite();
        ((p9) footerTextStyle).h0((com.google.android.gms.internal.ads.m9) builder.buildMessage());
        return this;
    }

    public final ProtoMessageBuilder setIdentifier(int i) {
        copyOnWrite();
        ((p9) footerTextStyle).i0(i);
        return this;
    }

    public final ProtoMessageBuilder setPayload(zzhqy payload) {
        copyOnWrite();
        ((p9) footerTextStyle).j0(payload);
        return this;
    }

    public final ProtoMessageBuilder setFormat(int i) {
        copyOnWrite();
        ((p9) footerTextStyle).m0(i);
        return this;
    }
}
