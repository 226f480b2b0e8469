/*
 * Builder for a SignalConfig message, starting from the default instance; the builder argument is
 * ignored. Each setter first copies the instance if it was already built, then writes its field
 * through SignalConfig and returns this for chaining.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;

public final class ProtoBuilder9 extends ProtoBuilderBase implements ConfigOrBuilder {
    public ProtoBuilder9(Builder builder) {
        super(SignalConfig.getDefaultInstance());
    }

    public final ProtoBuilder9 setBidSignals(zzaby value) {
        // The copy is made before writing, so a message already produced by building is not
        // altered by later setters.
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        SignalConfig.setBidSignals((SignalConfig) this.instance, value);
        return this;
    }

    public final ProtoBuilder9 setFeedbackSignals(zzaby value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        SignalConfig.setFeedbackSignals((SignalConfig) this.instance, value);
        return this;
    }

    public final ProtoBuilder9 setFormatType(int value) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        SignalConfig.setFormatType((SignalConfig) this.instance, value);
        return this;
    }
}
