/*
 * Chained builder whose three setters each call copyOnWrite, then pass one text, long or boolean
 * value to the wrapped instance, and return this so calls can chain.
 */
package unnamed;

public final class KeyProtoBuilder extends AbstractBuilder implements MessageBuilder2 {
   public KeyProtoBuilder(byte[] bytes) {
      super(com.google.android.gms.internal.ads.yb.g0());
   }

   public final KeyProtoBuilder setTextValue(String value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.yb) this.instance).d0(value);
      return this;
   }

   public final KeyProtoBuilder setLongValue(long value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.yb) this.instance).e0(value);
      return this;
   }

   public final KeyProtoBuilder setFlagValue(boolean value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.yb) this.instance).f0(value);
      return this;
   }
}
