/*
 * Fluent builder over the o8 instance from o8.k0(). Each setter calls copyOnWrite before it
 * writes, then returns this for chaining.
 */
package unnamed;

import com.google.android.gms.internal.ads.j9;
import com.google.android.gms.internal.ads.o8;
import com.google.android.gms.internal.ads.q8;

public final class Builder2 extends AbstractBuilder implements MessageBuilder2 {
   public Builder2(byte[] marker) {
      super(o8.k0());
   }

   public final Builder2 setResponse(q8 response) {
      this.copyOnWrite();
      ((o8)this.footerTextStyle).i0(response);
      return this;
   }

   public final Builder2 setKeyInfo(j9 keyInfo) {
      this.copyOnWrite();
      ((o8)this.footerTextStyle).j0(keyInfo);
      return this;
   }
}
