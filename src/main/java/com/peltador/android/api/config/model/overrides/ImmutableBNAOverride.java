/*
 * Immutable value holding a nullable Boolean linkingDisabled flag for a BNA override. The nested
 * Builder uses a bit to track whether the flag was given, and build falls back to the BNAOverride
 * default when it was not. copyOf, withLinkingDisabled, equals, hashCode and toString all handle a
 * null flag without failing, through Guava helpers or a null check.
 */
package com.peltador.android.api.config.model.overrides;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

public final class ImmutableBNAOverride extends BNAOverride {
    private final Boolean linkingDisabled;

    private ImmutableBNAOverride(Builder builder) {
        // Builders with no flag set take super.linkingDisabled(), which BNAOverride defines as
        // false.
        this.linkingDisabled = builder.linkingDisabledIsSet() ? builder.linkingDisabled : super.linkingDisabled();
    }

    private ImmutableBNAOverride(Boolean linkingDisabled) {
        this.linkingDisabled = linkingDisabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static ImmutableBNAOverride copyOf(BNAOverride instance) {
        if (instance instanceof ImmutableBNAOverride) {
            return (ImmutableBNAOverride) instance;
        }
        return ImmutableBNAOverride.builder()
                .from(instance)
                .build();
    }

    public Boolean linkingDisabled() {
        return linkingDisabled;
    }

    public final ImmutableBNAOverride withLinkingDisabled(Boolean value) {
        if (Objects.equal(this.linkingDisabled, value)) {
            return this;
        }
        return new ImmutableBNAOverride(value);
    }

    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return another instanceof ImmutableBNAOverride
                && equalTo((ImmutableBNAOverride) another);
    }

    private boolean equalTo(ImmutableBNAOverride other) {
        return Objects.equal(this.linkingDisabled, other.linkingDisabled);
    }

    public int hashCode() {
        int hash = 5381;
        // Guava's Objects.hashCode hashes a one-element array, so false gives 31 + 1237 = 1268 and
        // the total is 177573 + 1268 = 178841.
        hash += (hash << 5) + Objects.hashCode(linkingDisabled);
        return hash;
    }

    public String toString() {
        return MoreObjects.toStringHelper("BNAOverride")
                .omitNullValues()
                .add("linkingDisabled", linkingDisabled)
                .toString();
    }

    public static final class Builder {
        private static final long OPT_BIT_LINKING_DISABLED = 0x1L;

        private long optBits;
        private Boolean linkingDisabled;

        private Builder() {
        }

        public final Builder from(BNAOverride instance) {
            Preconditions.checkNotNull(instance, "instance");
            Boolean linkingDisabledValue = instance.linkingDisabled();

            // A null source value is skipped, which leaves the set bit clear so build uses the
            // false default instead of null.
            if (linkingDisabledValue != null)
                linkingDisabled(linkingDisabledValue);
            return this;
        }

        /**
         * Sets the bit even for null, so an explicit null survives into the built value, unlike a
         * null seen by from.
         */
        public final Builder linkingDisabled(Boolean linkingDisabled) {
            this.linkingDisabled = linkingDisabled;
            optBits |= OPT_BIT_LINKING_DISABLED;
            return this;
        }

        private boolean linkingDisabledIsSet() {
            return (optBits & OPT_BIT_LINKING_DISABLED) != 0;
        }

        public ImmutableBNAOverride build() {
            return new ImmutableBNAOverride(this);
        }
    }
}
