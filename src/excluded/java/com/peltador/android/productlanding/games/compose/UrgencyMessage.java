/*
 * Immutable value holding an urgency message: two long interval bounds plus a headline and a
 * subheadline string, with value-based equality over all four fields.
 */
package com.peltador.android.productlanding.games.compose;

import unnamed.Message;
import unnamed.g33;
import unnamed.o53;

@o53(generateAdapter = true)
public final class UrgencyMessage implements Message {

    private final long startTimeInterval;

    private final long endTimeInterval;

    private final String headline;

    private final String subHeadline;

    /**
     * Both strings go to g33.h with their field names before any field is assigned, so that call
     * runs ahead of construction; the two long bounds are stored as given, with no ordering check
     * between start and end.
     */
    public UrgencyMessage(long startTimeInterval, long endTimeInterval, String headline, String subHeadline) {
        g33.h(headline, "headline");
        g33.h(subHeadline, "subHeadline");
        this.startTimeInterval = startTimeInterval;
        this.endTimeInterval = endTimeInterval;
        this.headline = headline;
        this.subHeadline = subHeadline;
    }

    public long getStartTimeInterval() {
        return this.startTimeInterval;
    }

    public long getEndTimeInterval() {
        return this.endTimeInterval;
    }

    public String getHeadline() {
        return this.headline;
    }

    public String getSubHeadline() {
        return this.subHeadline;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UrgencyMessage)) return false;
        UrgencyMessage that = (UrgencyMessage) other;
        if (this.startTimeInterval != that.startTimeInterval) return false;
        if (this.endTimeInterval != that.endTimeInterval) return false;
        if (!g33.c(this.headline, that.headline)) return false;
        if (!g33.c(this.subHeadline, that.subHeadline)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same four fields that equals compares, in the same order, with multiplier 31,
        // so equal messages hash alike; for example start 1 and end 2 give 1*31+2 = 33 before the
        // headline hash is folded in.
        return (((((Long.hashCode(this.startTimeInterval) * 31) + Long.hashCode(this.endTimeInterval)) * 31) + this.headline.hashCode()) * 31) + this.subHeadline.hashCode();
    }

    @Override
    public String toString() {
        return "UrgencyMessage(startTimeInterval=" + this.startTimeInterval + ", endTimeInterval=" + this.endTimeInterval + ", headline=" + this.headline + ", subHeadline=" + this.subHeadline + ")";
    }

}
