/*
 * Builds a v9 message starting from v9.i0(); setWrapper calls ensureMutable, hands the wrapper to
 * h0 on footerTextStyle, and returns this for chaining.
 */
package unnamed;

public final class RequestBuilder4 extends AbstractBuilder implements MessageBuilder2 {
    public RequestBuilder4(byte[] bArr) {
        super(com.google.android.gms.internal.ads.v9.i0());
    }

    public final RequestBuilder4 setWrapper(com.google.android.gms.internal.ads.w9 wrapper) {
        ensureMutable();
        ((com.google.android.gms.internal.ads.v9) footerTextStyle).h0(wrapper);
        return this;
    }

}
