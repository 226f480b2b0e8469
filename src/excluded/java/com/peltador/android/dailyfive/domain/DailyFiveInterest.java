/*
 * Value object with three final fields: a kicker, a headline and a list of channels. It is filled
 * only through the constructor and read back through getters. equals, hashCode and toString all
 * cover the same three fields. The Moshi annotation asks for a generated JSON adapter for this
 * type.
 */
package com.peltador.android.dailyfive.domain;

import java.util.List;

import unnamed.Checks;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DailyFiveInterest extends DailyFiveBase {

    public final List<DailyFiveChannel> getChannels() {
        return this.channels;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final String getKicker() {
        return this.kicker;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyFiveInterest)) {
            return false;
        }
        DailyFiveInterest dailyFiveInterest = (DailyFiveInterest) other;
        // Each term `!(x ^ true)` reduces to plain `x`, so objects are equal exactly when all
        // three field comparisons hold.
        return !(Checks.areEqual(this.kicker, dailyFiveInterest.kicker) ^ true) && !(Checks.areEqual(this.headline, dailyFiveInterest.headline) ^ true) && !(Checks.areEqual(this.channels, dailyFiveInterest.channels) ^ true);
    }

    public int hashCode() {
        // kicker and channels are dereferenced without a null check, so hashCode assumes both are
        // non-null. A null headline adds 0 instead.
        int iHashCode = this.kicker.hashCode() * 31;
        String str = this.headline;
        return ((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + this.channels.hashCode();
    }

    public String toString() {
        String str = this.kicker;
        String str2 = this.headline;
        List<DailyFiveChannel> list = this.channels;
        StringBuilder sb = new StringBuilder();
        sb.append("DailyFiveInterest(kicker=");
        sb.append(str);
        sb.append(", headline=");
        sb.append(str2);
        sb.append(", channels=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    private final String kicker;

    private final String headline;

    private final List<DailyFiveChannel> channels;

    public DailyFiveInterest(String kicker, String headline, List<DailyFiveChannel> channels) {
        // the parent's constructor takes a marker argument that is always null
        super(null);
        this.kicker = kicker;
        this.headline = headline;
        this.channels = channels;
    }
}
