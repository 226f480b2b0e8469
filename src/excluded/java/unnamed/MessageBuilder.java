/*
 * Chainable builder over a k4 message. Each setter first calls ensureMutable, then writes through
 * the k4-typed footerTextStyle field, and then returns this.
 */
package unnamed;

public final class MessageBuilder extends AbstractBuilder implements MessageBuilder2 {

    public MessageBuilder(byte[] bArr) {
        super(com.google.android.gms.internal.ads.k4.e0());
    }

    public final MessageBuilder setTimestamp(long value) {
        ensureMutable();
        ((com.google.android.gms.internal.ads.k4) footerTextStyle).d0(value);
        return this;
    }

    public final MessageBuilder setCount(int count) {
        ensureMutable();
        ((com.google.android.gms.internal.ads.k4) footerTextStyle).f0(count);
        return this;
    }
}
