/*
 * Builder for an ha message, started from ha.h0() with the byte argument ignored. withEntry
 * unlocks the builder and then passes an ia value to g0.
 */
package unnamed;

public final class MessageBuilder3 extends AbstractBuilder
        implements ByteCodec {

    public MessageBuilder3(final byte[] bytes) {
        super(com.google.android.gms.internal.ads.ha.h0());
    }

    public final MessageBuilder3 withEntry(final com.google.android.gms.internal.ads.ia value) {
        ensureMutable();
        ((com.google.android.gms.internal.ads.ha) footerTextStyle).g0(value);
        return this;
    }
}
