/*
 * Fluent builder whose footerTextStyle field holds an object of class s, first obtained from
 * s.v0(). Every mutator follows one order: copyOnWrite first, then a single forwarding call on
 * footerTextStyle cast to s, then return this so calls can chain. Seventeen long setters, two int
 * setters and clear each forward to a different method of s. The builder adds no checks of its
 * own.
 */
package unnamed;

public final class ProtoBuilder5 extends AbstractBuilder implements MessageBuilder2 {
   /**
    * Starting state comes from s.v0(), passed to the AbstractBuilder constructor.
    */
   public ProtoBuilder5(byte[] unused) {
      super(com.google.android.gms.internal.ads.s.v0());
   }

   /**
    * footerTextStyle is read only after copyOnWrite returns, so whatever object the field holds at
    * that point receives the value. Keep this order in any new setter.
    */
   public final ProtoBuilder5 setLongA(long value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).d0(value);
      return this;
   }

   public final ProtoBuilder5 setLongB(long value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).e0(value);
      return this;
   }

   public final ProtoBuilder5 setLongC(long value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).f0(value);
      return this;
   }

   public final ProtoBuilder5 setLongD(long value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).g0(value);
      return this;
   }

   /**
    * clear also returns this, so it can sit mid-chain. Calls after it in the chain act after its
    * h0 call.
    */
   public final ProtoBuilder5 clear() {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).h0();
      return this;
   }

   public final ProtoBuilder5 setLongE(long value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).i0(value);
      return this;
   }

   public final ProtoBuilder5 setLongF(long value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).j0(value);
      return this;
   }

   public final ProtoBuilder5 setLongG(long value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).k0(value);
      return this;
   }

   public final ProtoBuilder5 setLongH(long value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).l0(value);
      return this;
   }

   public final ProtoBuilder5 setLongI(long value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).m0(value);
      return this;
   }

   public final ProtoBuilder5 setLongJ(long value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).n0(value);
      return this;
   }

   public final ProtoBuilder5 setLongK(long value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).o0(value);
      return this;
   }

   public final ProtoBuilder5 setLongL(long value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).p0(value);
      return this;
   }

   public final ProtoBuilder5 setLongM(long value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).q0(value);
      return this;
   }

   public final ProtoBuilder5 setLongN(long value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).r0(value);
      return this;
   }

   public final ProtoBuilder5 setLongO(long value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).s0(value);
      return this;
   }

   public final ProtoBuilder5 setLongP(long value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).t0(value);
      return this;
   }

   public final ProtoBuilder5 setLongQ(long value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).u0(value);
      return this;
   }

   /**
    * The int setters take int rather than long, and forward to w0 and x0.
    */
   public final ProtoBuilder5 setIntA(int value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).w0(value);
      return this;
   }

   public final ProtoBuilder5 setIntB(int value) {
      this.copyOnWrite();
      ((com.google.android.gms.internal.ads.s)this.footerTextStyle).x0(value);
      return this;
   }
}
