/*
 * Offers a fluent builder over a generated lite payload message. Each setter runs copyOnWrite,
 * then updates one field through the payload's static setter, and returns this so calls can be
 * chained.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.BillingPayload;

public final class SettingsBuilder extends BaseAction2 implements MessageOrBuilderLite {
    public SettingsBuilder(AbstractHolder2 abstractHolder2) {
        super(Payload.defaultInstance());
    }

    public final SettingsBuilder setTitle(String str) {
        // The copy step comes before every field update, and any new setter must keep that order.
        copyOnWrite();
        Payload.setTitle((Payload) this.instance, str);
        return this;
    }

    public final SettingsBuilder setSubtitle(String str) {
        copyOnWrite();
        Payload.setSubtitle((Payload) this.instance, str);
        return this;
    }

    /**
     * The maximum and minimum counts are stored independently, with no relation enforced between
     * them.
     */
    public final SettingsBuilder setMaxCount(int i) {
        copyOnWrite();
        Payload.setMaxCount((Payload) this.instance, i);
        return this;
    }

    public final SettingsBuilder setMinCount(int i) {
        copyOnWrite();
        Payload.setMinCount((Payload) this.instance, i);
        return this;
    }

    public final SettingsBuilder setPayload(BillingPayload payload) {
        copyOnWrite();
        Payload.setPayload((Payload) this.instance, payload);
        return this;
    }

    public final SettingsBuilder setFlags(int i) {
        copyOnWrite();
        Payload.setFlags((Payload) this.instance, i);
        return this;
    }
}
