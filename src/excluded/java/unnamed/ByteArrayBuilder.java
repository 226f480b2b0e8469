/*
 * Builder subclass that passes the result of q4.c0() to the AbstractBuilder constructor.
 */
package unnamed;

public final class ByteArrayBuilder extends AbstractBuilder implements MessageBuilder2 {

    public ByteArrayBuilder(byte[] bArr) {
        super(com.google.android.gms.internal.ads.q4.c0());
    }
}
