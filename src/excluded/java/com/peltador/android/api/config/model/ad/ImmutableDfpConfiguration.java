/*
 * Immutable value wrapping the article-level ad configuration inside a DFP configuration. The
 * nested Builder collects the article, and copyOf converts any DfpConfiguration through that
 * builder unless it is already immutable. withArticle swaps the article into a new instance, and
 * equality and hashing delegate to the held article.
 */
package com.peltador.android.api.config.model.ad;

import com.google.common.base.g;
import com.google.common.base.k;

public final class ImmutableDfpConfiguration extends DfpConfiguration {
    private final DfpArticleConfiguration article;

    private ImmutableDfpConfiguration(DfpArticleConfiguration article) {
        this.article = article;
    }

    private ImmutableDfpConfiguration(ImmutableDfpConfiguration.Builder builder) {
        // A builder that never received an article falls back to the value of the superclass
        // article().
        this.article = builder.article != null
                ? builder.article
                : k.checkNotNull(super.article(), "article");
    }

    public static ImmutableDfpConfiguration.Builder builder() {
        return new ImmutableDfpConfiguration.Builder();
    }

    public static ImmutableDfpConfiguration copyOf(
            DfpConfiguration instance) {
        if (instance instanceof ImmutableDfpConfiguration) {
            return (ImmutableDfpConfiguration) instance;
        }
        return ImmutableDfpConfiguration
                .builder()
                .from(instance)
                .build();
    }

    private boolean equalTo(ImmutableDfpConfiguration other) {
        return this.article.equals(other.article);
    }

    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableDfpConfiguration
                && equalTo((ImmutableDfpConfiguration) another);
    }

    public int hashCode() {
        int hash = 5381;
        // Uses the same scheme as the other values here: 177573 plus the article's own hash code.
        hash += (hash << 5) + this.article.hashCode();
        return hash;
    }

    public String toString() {
        return g.pi("DfpConfiguration").bfb().t("article", this.article).toString();
    }

    public DfpArticleConfiguration article() {
        return this.article;
    }

    public final ImmutableDfpConfiguration withArticle(DfpArticleConfiguration value) {
        // Only reference identity short-circuits, so an equal but distinct article still yields a
        // new instance.
        if (this.article == value) {
            return this;
        }
        DfpArticleConfiguration newValue = k.checkNotNull(value, "article");
        return new ImmutableDfpConfiguration(newValue);
    }

    public static final class Builder {
        /**
         * Stays null until article(...) is called; build then relies on the constructor's
         * fallback.
         */
        private DfpArticleConfiguration article;

        private Builder() {
        }

        public final ImmutableDfpConfiguration.Builder from(DfpConfiguration instance) {
            k.checkNotNull(instance, "instance");
            // Copies the article reference as the source holds it, without converting it to an
            // immutable copy.
            article(instance.article());
            return this;
        }

        public final ImmutableDfpConfiguration.Builder article(DfpArticleConfiguration article) {
            this.article = k.checkNotNull(article, "article");
            return this;
        }

        public ImmutableDfpConfiguration build() {
            return new ImmutableDfpConfiguration(this);
        }
    }
}
