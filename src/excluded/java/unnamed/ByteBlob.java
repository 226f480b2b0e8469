/*
 * Message builder whose base is a fresh default instance from the ads library.
 */
package unnamed;

public final class ByteBlob extends AbstractBuilder implements MessageBuilder2 {

    public ByteBlob(byte[] bytes) {
        super(com.google.android.gms.internal.ads.h.c0());
    }
}
