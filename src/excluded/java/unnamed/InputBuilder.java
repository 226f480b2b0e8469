/*
 * Builder over a w8 message that starts from w8.i0(). setInput calls copyOnWrite before storing
 * the value through h0, then returns the builder for chaining.
 */
package unnamed;

import com.google.android.gms.internal.ads.w8;
import com.google.android.gms.internal.ads.zzian;

public final class InputBuilder extends AbstractBuilder implements MessageBuilder2 {
    public InputBuilder(final byte[] array) {
        super(w8.i0());
    }

    public final InputBuilder setInput(final zzian zzian) {
        this.copyOnWrite();
        ((w8)this.footerTextStyle).h0(zzian);
        return this;
    }
}
