/*
 * Immutable value holding a string-to-string map of taxonomy exceptions. The nested Builder
 * accumulates entries one at a time, from a map entry, or from whole maps, and build freezes them
 * into the instance. copyOf reuses an existing ImmutableTaxonomy or copies any other Taxonomy's
 * map through the builder. withExceptions yields a new instance around a replacement map.
 */
package com.peltador.android.api.config.model.ad;

import com.google.common.base.g;
import com.google.common.base.k;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class ImmutableTaxonomy implements Taxonomy {
    private final ImmutableMap<String, String> exceptions;

    private ImmutableTaxonomy(ImmutableMap<String, String> exceptions) {
        this.exceptions = exceptions;
    }

    public static ImmutableTaxonomy.Builder builder() {
        return new ImmutableTaxonomy.Builder();
    }

    public static ImmutableTaxonomy copyOf(
            Taxonomy instance) {
        if (instance instanceof ImmutableTaxonomy) {
            return (ImmutableTaxonomy) instance;
        }
        return ImmutableTaxonomy
                .builder()
                .from(instance)
                .build();
    }

    private boolean equalTo(ImmutableTaxonomy other) {
        return this.exceptions.equals(other.exceptions);
    }

    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableTaxonomy
                && equalTo((ImmutableTaxonomy) another);
    }

    public int hashCode() {
        int hash = 5381;
        // Computed as 177573 plus the map's hash code, so two instances with equal maps hash
        // alike, as equals requires.
        hash += (hash << 5) + this.exceptions.hashCode();
        return hash;
    }

    public String toString() {
        return g.pi("Taxonomy").bfb().t("exceptions", this.exceptions).toString();
    }

    public ImmutableMap<String, String> exceptions() {
        return this.exceptions;
    }

    public final ImmutableTaxonomy withExceptions(Map<String, ? extends String> value) {
        // The identity check only matches when the caller passes back this instance's own map; any
        // other map, even an equal one, is copied into a new instance.
        if (this.exceptions == value) {
            return this;
        }
        ImmutableMap<String, String> newValue = ImmutableMap.L(value);
        return new ImmutableTaxonomy(newValue);
    }

    public static final class Builder {
        private ImmutableMap.a<String, String> exceptions = ImmutableMap.bgC();

        private Builder() {
        }

        public final ImmutableTaxonomy.Builder from(Taxonomy instance) {
            k.checkNotNull(instance, "instance");
            // Adds the source's entries to whatever this builder already holds rather than
            // replacing them.
            putAllExceptions(instance.exceptions());
            return this;
        }

        public final ImmutableTaxonomy.Builder putExceptions(String key, String value) {
            this.exceptions.al(key, value);
            return this;
        }

        public final ImmutableTaxonomy.Builder putExceptions(Map.Entry<String, ? extends String> entry) {
            this.exceptions.m(entry);
            return this;
        }

        public final ImmutableTaxonomy.Builder exceptions(Map<String, ? extends String> entries) {
            // Starting a fresh builder discards the accumulated entries, so exceptions(...)
            // replaces them while the put methods add to them.
            this.exceptions = ImmutableMap.bgC();
            return putAllExceptions(entries);
        }

        public final ImmutableTaxonomy.Builder putAllExceptions(Map<String, ? extends String> entries) {
            this.exceptions.K(entries);
            return this;
        }

        public ImmutableTaxonomy build() {
            return new ImmutableTaxonomy(exceptions.bgo());
        }
    }
}
