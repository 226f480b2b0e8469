/*
 * Immutable value holding one int setting, the maximum number of ads per article, for a DFP
 * article configuration. Instances come from the nested Builder, from copyOf, which converts any
 * DfpArticleConfiguration, or from withMaxAdsPerArticle, which derives a changed copy. equals,
 * hashCode and toString depend only on that one field.
 */
package com.peltador.android.api.config.model.ad;

import com.google.common.base.g;
import com.google.common.base.k;

public final class ImmutableDfpArticleConfiguration extends DfpArticleConfiguration {
    private final int maxAdsPerArticle;

    private ImmutableDfpArticleConfiguration(int maxAdsPerArticle) {
        this.maxAdsPerArticle = maxAdsPerArticle;
    }

    private ImmutableDfpArticleConfiguration(ImmutableDfpArticleConfiguration.Builder builder) {
        // The builder's set bit decides whether a value was given, not the int itself. So an
        // explicit 0 is kept, while an untouched builder falls back to the superclass default.
        this.maxAdsPerArticle = builder.maxAdsPerArticleIsSet() ? builder.maxAdsPerArticle : super.maxAdsPerArticle();
    }

    public static ImmutableDfpArticleConfiguration.Builder builder() {
        return new ImmutableDfpArticleConfiguration.Builder();
    }

    public static ImmutableDfpArticleConfiguration copyOf(
            DfpArticleConfiguration instance) {
        // Input that is already immutable is returned as is, since it cannot change; anything else
        // is copied field by field through the builder.
        if (instance instanceof ImmutableDfpArticleConfiguration) {
            return (ImmutableDfpArticleConfiguration) instance;
        }
        return ImmutableDfpArticleConfiguration
                .builder()
                .from(instance)
                .build();
    }

    private boolean equalTo(ImmutableDfpArticleConfiguration other) {
        return this.maxAdsPerArticle == other.maxAdsPerArticle;
    }

    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableDfpArticleConfiguration
                && equalTo((ImmutableDfpArticleConfiguration) another);
    }

    public int hashCode() {
        int hash = 5381;
        // Starts from 5381 and adds 32 times the running hash plus the field, so a limit of 3
        // gives 5381 + 172192 + 3 = 177576.
        hash += (hash << 5) + this.maxAdsPerArticle;
        return hash;
    }

    public String toString() {
        return g.pi("DfpArticleConfiguration").bfb().y("maxAdsPerArticle", this.maxAdsPerArticle).toString();
    }

    public int maxAdsPerArticle() {
        return this.maxAdsPerArticle;
    }

    public final ImmutableDfpArticleConfiguration withMaxAdsPerArticle(int value) {
        // Returning this for an unchanged value avoids allocating an equal copy.
        if (this.maxAdsPerArticle == value) {
            return this;
        }
        return new ImmutableDfpArticleConfiguration(value);
    }

    public static final class Builder {
        private static final long OPT_BIT_MAX_ADS_PER_ARTICLE = 0x1L;

        /**
         * Bit 0x1 records that maxAdsPerArticle was set, and the constructor reads it through
         * maxAdsPerArticleIsSet.
         */
        private long optBits;
        private int maxAdsPerArticle;

        private Builder() {
        }

        public final ImmutableDfpArticleConfiguration.Builder from(DfpArticleConfiguration instance) {
            k.checkNotNull(instance, "instance");
            maxAdsPerArticle(instance.maxAdsPerArticle());
            return this;
        }

        public final ImmutableDfpArticleConfiguration.Builder maxAdsPerArticle(int maxAdsPerArticle) {
            this.maxAdsPerArticle = maxAdsPerArticle;
            optBits |= OPT_BIT_MAX_ADS_PER_ARTICLE;
            return this;
        }

        private boolean maxAdsPerArticleIsSet() {
            return (optBits & OPT_BIT_MAX_ADS_PER_ARTICLE) != 0;
        }

        public ImmutableDfpArticleConfiguration build() {
            return new ImmutableDfpArticleConfiguration(this);
        }
    }
}
