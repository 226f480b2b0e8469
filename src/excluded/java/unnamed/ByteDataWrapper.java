/*
 * ProtoBuilderBase subclass that also serves as a ProtoMessageView, initialised from a static
 * factory call.
 */
package unnamed;

public final class ByteDataWrapper extends ProtoBuilderBase implements ProtoMessageView {
    public ByteDataWrapper(byte[] bArr) {
        super(com.google.android.gms.internal.ads.i.i0());
    }
}
