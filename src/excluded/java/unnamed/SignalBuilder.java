/*
 * Builder for a ProtoConfig that starts from its default instance. Each setter writes one part
 * through a static ProtoConfig method and returns the builder for chaining.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;

public final class SignalBuilder extends ProtoBuilderBase implements ConfigOrBuilder {
    public SignalBuilder(final SignalBuilderToken token) {
        super(ProtoConfig.getDefaultInstance());
    }

    public final SignalBuilder setSignal(final zzaby zzaby) {
        // The flag check makes copyOnWrite run only on the first write after a build. Later
        // setters see isBuilt false and write straight to instance.
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        ProtoConfig.setPayload((ProtoConfig)this.instance, zzaby);
        return this;
    }

    public final SignalBuilder setSetting(final MessageFlags messageFlags) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        ProtoConfig.setConfig((ProtoConfig)this.instance, messageFlags);
        return this;
    }

    public final SignalBuilder setLevel(final int n) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        // The level argument is passed on to ProtoConfig.clearBitField unchanged.
        ProtoConfig.clearBitField((ProtoConfig)this.instance, n);
        return this;
    }
}
