package com.peltador.android.subauth.data.response.lire;

import com.google.common.base.Objects;
import com.google.common.base.MoreObjects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable implementation of {@link CookieValue}.
 * <p/>
 * <p/>
 * Use the builder to create immutable instances:
 * {@code ImmutableCookieValue.builder()}.
 */
@SuppressWarnings("all")
public final class ImmutableCookieValue implements CookieValue {
    /**
     * May be null. equals, hashCode and toString go through null-tolerant helpers.
     */
    private final Capabilities capabilities;

    private ImmutableCookieValue(Capabilities capabilities) {
        this.capabilities = capabilities;
    }

    /**
     * Creates an immutable copy of a {@link CookieValue} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable CookieValue instance
     */
    public static ImmutableCookieValue copyOf(CookieValue instance) {
        if (instance instanceof ImmutableCookieValue) {
            return (ImmutableCookieValue) instance;
        }
        return ImmutableCookieValue.builder()
                .from(instance)
                .build();
    }

    public static Builder builder() {
        return new Builder();
    }

    private boolean equalTo(ImmutableCookieValue another) {
        return Objects.equal(capabilities, another.capabilities);
    }

    /**
     * @return The value of the {@code capabilities} attribute
     */
    @Override
    public Capabilities getCapabilities() {
        return capabilities;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCookieValue} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableCookieValue && equalTo((ImmutableCookieValue) another);
    }

    /**
     * Computes a hash code from attributes: {@code capabilities}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // The formula is the same as in ImmutableCapabilities: 177573 plus the hash of
        // capabilities.
        h += (h << 5) + Objects.hashCode(capabilities);
        return h;
    }

    /**
     * Prints the immutable value {@code CookieValue} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("CookieValue")
                .omitNullValues()
                .add("capabilities", capabilities)
                .toString();
    }

    public final ImmutableCookieValue withCapabilities(Capabilities value) {
        // This is an identity check only. An equal but distinct Capabilities still yields a new
        // instance.
        if (this.capabilities == value) return this;
        return new ImmutableCookieValue(value);
    }

    /**
     * Builds immutable instances of {@link CookieValue}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * {@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.
     */
    public static final class Builder {
        private Capabilities capabilities;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CookieValue} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return A reference to this Builder
         */
        public final Builder from(CookieValue instance) {
            Intrinsics.checkNotNull(instance, "instance");
            Capabilities capabilitiesValue = instance.getCapabilities();
            // A null from the source keeps any value already set here, so from() never clears
            // capabilities.
            if (capabilitiesValue != null) {
                capabilities(capabilitiesValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link CookieValue#getCapabilities() capabilities} attribute.
         *
         * @param capabilities The value for capabilities (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */

        public final Builder capabilities(Capabilities capabilities) {
            // Unlike from(), this overwrites, including with null.
            this.capabilities = capabilities;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCookieValue ImmutableCookieValue}.
         *
         * @return An immutable instance of CookieValue
         */
        public ImmutableCookieValue build() {
            // There is no null check, so building with nothing set gives a value whose
            // capabilities are null.
            return new ImmutableCookieValue(capabilities);
        }
    }
}
