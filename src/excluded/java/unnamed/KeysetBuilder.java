/*
 * Fluent builder over a fresh l9 message: each setter runs copyOnWrite before writing to
 * footerTextStyle and returns this for chaining; the constructor ignores its byte array.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhpt;

public final class KeysetBuilder extends AbstractBuilder implements MessageBuilder2 {

    public KeysetBuilder(byte[] bytes) {
        super(com.google.android.gms.internal.ads.l9.i0());
    }

    public final KeysetBuilder setData(zzhpt data) {
        this.copyOnWrite();
        ((com.google.android.gms.internal.ads.l9) this.footerTextStyle).g0(data);
        return this;
    }

    public final KeysetBuilder setNumber(int number) {
        this.copyOnWrite();
        ((com.google.android.gms.internal.ads.l9) this.footerTextStyle).h0(number);
        return this;
    }
}
