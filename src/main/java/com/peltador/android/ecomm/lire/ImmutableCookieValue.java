/*
 * Immutable CookieValue holding a single Capabilities reference, which may be null. It is built
 * through its Builder, copyOf or withCapabilities. Equality, hash and toString depend only on that
 * reference's value.
 */
package com.peltador.android.ecomm.lire;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

@SuppressWarnings("all")
public final class ImmutableCookieValue implements CookieValue {
    /**
     * Stored by reference without copying, and null is allowed.
     */
    private final Capabilities capabilities;

    private ImmutableCookieValue(Capabilities capabilities) {
        this.capabilities = capabilities;
    }

    @Override
    public Capabilities getCapabilities() {
        return capabilities;
    }

    /**
     * Returns this when handed the same reference; otherwise it wraps the given value, null
     * included, in a new instance.
     */
    public final ImmutableCookieValue withCapabilities(Capabilities value) {
        if (this.capabilities == value) return this;
        Capabilities newValue = value;
        return new ImmutableCookieValue(newValue);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableCookieValue
                && equalTo((ImmutableCookieValue) another);
    }

    private boolean equalTo(ImmutableCookieValue another) {
        // Objects.equal is null-safe, so two values with null capabilities are equal.
        return Objects.equal(capabilities, another.capabilities);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode hashes a one-element array, so null capabilities give 31 and a total of
        // 5381 + 172192 + 31 = 177604.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(capabilities);
        return h;
    }

    @Override
    public String toString() {
        // omitNullValues makes null capabilities print as CookieValue{}.
        return MoreObjects.toStringHelper("CookieValue")
                .omitNullValues()
                .add("capabilities", capabilities)
                .toString();
    }

    public static ImmutableCookieValue copyOf(CookieValue instance) {
        if (instance instanceof ImmutableCookieValue) {
            return (ImmutableCookieValue) instance;
        }
        return ImmutableCookieValue.builder()
                .from(instance)
                .build();
    }

    public static ImmutableCookieValue.Builder builder() {
        return new ImmutableCookieValue.Builder();
    }

    public static final class Builder {
        private Capabilities capabilities;

        private Builder() {
        }

        /**
         * A null capabilities value in the source is skipped, which leaves any value already set
         * on the builder in place.
         */
        public final ImmutableCookieValue.Builder from(CookieValue instance) {
            Preconditions.checkNotNull(instance, "instance");
            Capabilities capabilitiesValue = instance.getCapabilities();
            if (capabilitiesValue != null) {
                capabilities(capabilitiesValue);
            }
            return (ImmutableCookieValue.Builder) this;
        }

        public final ImmutableCookieValue.Builder capabilities(Capabilities capabilities) {
            this.capabilities = capabilities;
            return (ImmutableCookieValue.Builder) this;
        }

        /**
         * No check is made, so a builder that never received capabilities builds a value with null
         * capabilities.
         */
        public ImmutableCookieValue build() {
            return new ImmutableCookieValue(this.capabilities);
        }
    }
}
