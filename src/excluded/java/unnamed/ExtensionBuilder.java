/*
 * Chaining builder over an mb message that sets its primary and secondary zzian values.
 */
package unnamed;

import com.google.android.gms.internal.ads.mb;
import com.google.android.gms.internal.ads.zzian;

public final class ExtensionBuilder extends AbstractBuilder implements MessageBuilder2 {
    public ExtensionBuilder(byte[] viewState) {
        // The builder always starts from the message returned by mb.f0().
        super(mb.f0());
    }

    public final ExtensionBuilder setPrimary(zzian primary) {
        // ensureMutable runs before each write to the message held in footerTextStyle.
        ensureMutable();
        ((mb) this.footerTextStyle).d0(primary);
        return this;
    }

    public final ExtensionBuilder setSecondary(zzian secondary) {
        ensureMutable();
        ((mb) this.footerTextStyle).e0(secondary);
        return this;
    }
}
