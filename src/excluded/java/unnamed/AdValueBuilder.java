/*
 * Mutable holder for two strings and a zzcdh payload. Each setter assigns its field and returns
 * the same instance, so calls can be chained, and each getter reads its public field directly. All
 * three fields start as null until set.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcdh;

public final class AdValueBuilder {
    public final AdValueBuilder setSecondaryValue(String str) {
        this.secondaryValue = str;
        return this;
    }

    public final AdValueBuilder setPayload(zzcdh payload) {
        this.payload = payload;
        return this;
    }

    public final String getPrimaryValue() {
        return primaryValue;
    }

    public final String getSecondaryValue() {
        return secondaryValue;
    }

    public final zzcdh getPayload() {
        return payload;
    }

    public String primaryValue;
    public String secondaryValue = null;
    public zzcdh payload;

    public final AdValueBuilder setPrimaryValue(String str) {
        this.primaryValue = str;
        return this;
    }
}
