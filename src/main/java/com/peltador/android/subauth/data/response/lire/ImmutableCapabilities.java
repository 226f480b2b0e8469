package com.peltador.android.subauth.data.response.lire;

import com.google.common.collect.ImmutableList;

import com.google.common.base.MoreObjects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable implementation of {@link Capabilities}.
 * <p/>
 * <p/>
 * Use the builder to create immutable instances:
 * {@code ImmutableCapabilities.builder()}.
 */
@SuppressWarnings("all")
public final class ImmutableCapabilities implements Capabilities {
    /**
     * Never null, because every path that creates an instance passes a Guava ImmutableList, which
     * also rejects null elements.
     */
    private final ImmutableList<Entitlement> entitlements;

    private ImmutableCapabilities(ImmutableList<Entitlement> entitlements) {
        this.entitlements = entitlements;
    }

    /**
     * Creates an immutable copy of a {@link Capabilities} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable Capabilities instance
     */
    public static ImmutableCapabilities copyOf(Capabilities instance) {
        // An immutable instance can be shared as is, so no copy is made.
        if (instance instanceof ImmutableCapabilities) {
            return (ImmutableCapabilities) instance;
        }
        return ImmutableCapabilities.builder()
                .from(instance)
                .build();
    }

    public static Builder builder() {
        return new Builder();
    }

    private boolean equalTo(ImmutableCapabilities another) {
        return entitlements.equals(another.entitlements);
    }

    @Override
    public ImmutableList<Entitlement> getEntitlements() {
        return entitlements;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCapabilities} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableCapabilities && equalTo((ImmutableCapabilities) another);
    }

    /**
     * Computes a hash code from attributes: {@code entitlements}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // This is 5381 * 33 plus the list hash: 5381 + (5381 << 5) = 5381 + 172192 = 177573, then
        // the list hash is added. int overflow just wraps.
        int h = 5381;
        h += (h << 5) + entitlements.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code Capabilities} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("Capabilities")
                .omitNullValues()
                .add("entitlements", entitlements)
                .toString();
    }

    public final ImmutableCapabilities withEntitlements(Iterable<? extends Entitlement> elements) {
        // This is an identity check only. Passing the very list this instance holds returns this,
        // and an equal but distinct list still creates a new instance.
        if (this.entitlements == elements) return this;
        ImmutableList<Entitlement> newValue = ImmutableList.copyOf(elements);
        return new ImmutableCapabilities(newValue);
    }

    public final ImmutableCapabilities withEntitlements(Entitlement... elements) {
        // There is no identity shortcut here, so a new instance is always created. A null element
        // makes copyOf throw.
        ImmutableList<Entitlement> newValue = ImmutableList.copyOf(elements);
        return new ImmutableCapabilities(newValue);
    }

    /**
     * Builds immutable instances of {@link Capabilities}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * {@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.
     */
    public static final class Builder {
        /**
         * Starts empty, so build() with nothing added gives an empty list, not null.
         */
        private ImmutableList.Builder<Entitlement> entitlements = ImmutableList.builder();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Capabilities} instance.
         * The instance's entitlements are added to the entitlements already in this builder.
         *
         * @param instance The instance from which to copy values
         * @return A reference to this Builder
         */
        public final Builder from(Capabilities instance) {
            Intrinsics.checkNotNull(instance, "instance");
            // Appends rather than replaces, so calling from() twice with the same source doubles
            // every entry.
            addAllEntitlements(instance.getEntitlements());
            return this;
        }

        /**
         * Adds one element to {@link Capabilities#getEntitlements() entitlements} list.
         *
         * @param element A entitlements element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addEntitlements(Entitlement element) {
            this.entitlements.add(element);
            return this;
        }

        /**
         * Adds elements to {@link Capabilities#getEntitlements() entitlements} list.
         *
         * @param elements An array of entitlements elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addEntitlements(Entitlement... elements) {
            this.entitlements.add(elements);
            return this;
        }


        /**
         * Sets or replaces all elements for {@link Capabilities#getEntitlements() entitlements} list.
         *
         * @param elements An iterable of entitlements elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder entitlements(Iterable<? extends Entitlement> elements) {
            // A fresh builder drops everything added before, which gives replace semantics rather
            // than append.
            this.entitlements = ImmutableList.builder();
            return addAllEntitlements(elements);
        }

        /**
         * Adds elements to {@link Capabilities#getEntitlements() entitlements} list.
         *
         * @param elements An iterable of entitlements elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllEntitlements(Iterable<? extends Entitlement> elements) {
            this.entitlements.addAll(elements);
            return this;
        }

        /**
         * Builds a new {@link ImmutableCapabilities ImmutableCapabilities}.
         *
         * @return An immutable instance of Capabilities
         */
        public ImmutableCapabilities build() {
            // The list is fixed at this point. Later adds to this builder do not change the
            // returned instance.
            return new ImmutableCapabilities(entitlements.build());
        }
    }
}
