/*
 * Builder over a g5 message; its constructor ignores the byte array.
 */
package unnamed;

import com.google.android.gms.internal.ads.g5;

public final class FloatMessageBuilder extends AbstractBuilder implements MessageBuilder2 {
    public FloatMessageBuilder(byte[] bArr) {
        super(g5.j0());
    }

    public final FloatMessageBuilder setFloatValue(float f) {
        // copyOnFirstWrite runs before each write to the g5 held in footerTextStyle.
        copyOnFirstWrite();
        ((g5) this.footerTextStyle).i0(f);
        return this;
    }
}
