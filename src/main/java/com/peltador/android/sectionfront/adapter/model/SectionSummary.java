/*
 * Holds a section-front item's summary as final public fields that only the nested Builder fills.
 * Each builder setter stores one value and returns the same builder for chaining, and build()
 * copies the current values into a new instance.
 */
package com.peltador.android.sectionfront.adapter.model;

import com.peltador.android.api.cms.Asset;

/**
 * The summary part of a section-front item: its asset, the title and summary text to show, and
 * whether the summary row is shown at all.
 */
public final class SectionSummary {
    public final Asset asset;
    public final CharSequence title;
    public final CharSequence summary;
    /**
     * This is false unless summaryVisible(true) was called on the builder, since an unset boolean
     * field defaults to false.
     */
    public final boolean summaryVisible;

    private SectionSummary(Builder builder) {
        this.asset = builder.asset;
        this.title = builder.title;
        this.summary = builder.summary;
        this.summaryVisible = builder.summaryVisible;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Asset asset;
        private CharSequence title;
        private CharSequence summary;
        private boolean summaryVisible;

        public Builder asset(Asset asset) {
            this.asset = asset;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder summary(CharSequence summary) {
            this.summary = summary;
            return this;
        }

        public Builder summaryVisible(boolean summaryVisible) {
            this.summaryVisible = summaryVisible;
            return this;
        }

        /**
         * Each call makes a separate instance from the builder's current values, and any field
         * never set stays null.
         */
        public SectionSummary build() {
            return new SectionSummary(this);
        }
    }
}
