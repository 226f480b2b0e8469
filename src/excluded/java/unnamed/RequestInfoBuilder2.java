/*
 * Fills an h0 message created by h0.q0() in the superclass constructor; the bytes argument is
 * ignored. Each setter calls ensureWritable, then forwards its value to one h0 method on the
 * inherited footerTextStyle field and returns this, so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.h0;

public final class RequestInfoBuilder2 extends AbstractBuilder implements MessageBuilder2 {
    public RequestInfoBuilder2(byte[] bytes) {
      super(h0.q0());
    }

    public final RequestInfoBuilder2 setFirstString(String value) {
      ensureWritable();
      ((h0) footerTextStyle).l0(value);
      return this;
    }

    public final RequestInfoBuilder2 setSecondString(String value) {
      ensureWritable();
      ((h0) footerTextStyle).m0(value);
      return this;
    }

    public final RequestInfoBuilder2 setFirstLong(long value) {
      ensureWritable();
      ((h0) footerTextStyle).n0(value);
      return this;
    }

    public final RequestInfoBuilder2 setSecondLong(long value) {
      ensureWritable();
      ((h0) footerTextStyle).o0(value);
      return this;
    }
    public final RequestInfoBuilder2 setThirdLong(long value) {
      ensureWritable();
      ((h0) footerTextStyle).p0(value);
      return this;
    }
}
