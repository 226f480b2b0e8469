/*
 * Immutable Capabilities value holding one ImmutableMap of free-trial entitlements. Instances are
 * made only through its Builder, copyOf or withFreeTrialEntitlements. Equality, hash and toString
 * depend only on that map, and the Builder accumulates entries in a Guava map builder until build.
 */
package com.peltador.android.ecomm.lire;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import unnamed.FreeTrialEntitlement;

@SuppressWarnings("all")
public final class ImmutableCapabilities implements Capabilities {
    /**
     * Never null, since the only constructor caller passes a built or copied ImmutableMap.
     */
    private final ImmutableMap<String, FreeTrialEntitlement> freeTrialEntitlements;

    private ImmutableCapabilities(ImmutableMap<String, FreeTrialEntitlement> freeTrialEntitlements) {
        this.freeTrialEntitlements = freeTrialEntitlements;
    }

    @Override
    public ImmutableMap<String, FreeTrialEntitlement> getFreeTrialEntitlements() {
        return freeTrialEntitlements;
    }

    /**
     * Returns this when handed the very same map object; otherwise it copies the entries into a
     * new instance, leaving this one unchanged. A null map, key or value makes ImmutableMap.copyOf
     * throw NullPointerException.
     */
    public final ImmutableCapabilities withFreeTrialEntitlements(Map<String, ? extends FreeTrialEntitlement> entries) {
        if (this.freeTrialEntitlements == entries) return this;
        ImmutableMap<String, FreeTrialEntitlement> newValue = ImmutableMap.copyOf(entries);
        return new ImmutableCapabilities(newValue);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableCapabilities
                && equalTo((ImmutableCapabilities) another);
    }

    /**
     * Equal when the maps are equal; entry order does not matter for map equality.
     */
    private boolean equalTo(ImmutableCapabilities another) {
        return freeTrialEntitlements.equals(another.freeTrialEntitlements);
    }

    @Override
    public int hashCode() {
        // With seed 5381 the result is 5381 + (5381 << 5) + mapHash, that is 5381 + 172192 +
        // mapHash = 177573 + mapHash.
        int h = 5381;
        h += (h << 5) + freeTrialEntitlements.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("Capabilities")
                .omitNullValues()
                .add("freeTrialEntitlements", freeTrialEntitlements)
                .toString();
    }

    /**
     * An instance that is already immutable is returned as is; any other implementation is copied
     * through the builder.
     */
    public static ImmutableCapabilities copyOf(Capabilities instance) {
        if (instance instanceof ImmutableCapabilities) {
            return (ImmutableCapabilities) instance;
        }
        return ImmutableCapabilities.builder()
                .from(instance)
                .build();
    }

    public static ImmutableCapabilities.Builder builder() {
        return new ImmutableCapabilities.Builder();
    }

    public static final class Builder {
        /**
         * Entries accumulate here until build, in insertion order.
         */
        private ImmutableMap.Builder<String, FreeTrialEntitlement> freeTrialEntitlements = ImmutableMap.builder();

        private Builder() {
        }

        /**
         * Adds the instance's entries to any already put, rather than replacing them.
         */
        public final ImmutableCapabilities.Builder from(Capabilities instance) {
            Preconditions.checkNotNull(instance, "instance");
            putAllFreeTrialEntitlements(instance.getFreeTrialEntitlements());
            return (ImmutableCapabilities.Builder) this;
        }

        /**
         * Guava's map builder rejects a null key or value with NullPointerException.
         */
        public final ImmutableCapabilities.Builder putFreeTrialEntitlements(String key, FreeTrialEntitlement value) {
            this.freeTrialEntitlements.put(key, value);
            return (ImmutableCapabilities.Builder) this;
        }

        public final ImmutableCapabilities.Builder putFreeTrialEntitlements(Map.Entry<String, ? extends FreeTrialEntitlement> entry) {
            this.freeTrialEntitlements.put(entry);
            return (ImmutableCapabilities.Builder) this;
        }

        /**
         * Unlike the put methods, this discards earlier entries by starting a fresh map builder.
         */
        public final ImmutableCapabilities.Builder freeTrialEntitlements(Map<String, ? extends FreeTrialEntitlement> entries) {
            this.freeTrialEntitlements = ImmutableMap.builder();
            return putAllFreeTrialEntitlements(entries);
        }

        public final ImmutableCapabilities.Builder putAllFreeTrialEntitlements(Map<String, ? extends FreeTrialEntitlement> entries) {
            this.freeTrialEntitlements.putAll(entries);
            return (ImmutableCapabilities.Builder) this;
        }

        /**
         * A key put twice makes build throw IllegalArgumentException.
         */
        public ImmutableCapabilities build() {
            return new ImmutableCapabilities(this.freeTrialEntitlements.build());
        }
    }
}
