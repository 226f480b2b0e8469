package com.peltador.android.api.config.model;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.peltador.android.api.config.model.overrides.Skus;

import java.util.Set;

/**
 * The e-commerce section of the app config. ImmutableEComm implements it; the SKU sets are derived
 * from {@link #skus()} once per instance.
 */
public abstract class EComm {

    public abstract Optional<Skus> skus();

    /** Smart Lock stays on unless the config turns it off. */
    public boolean killSmartLock() {
        return false;
    }

    /** The SKUs sold before; empty when the config has no SKUs. */
    public Set<String> getPreviousSkus() {
        return skus().isPresent() ? ImmutableSet.copyOf(skus().get().previousSkus()) : ImmutableSet.<String>of();
    }

    /** The NYT premier SKUs; empty when the config has no SKUs. */
    public Set<String> getNytPremierSkus() {
        return skus().isPresent() ? ImmutableSet.copyOf(skus().get().nytPremierSkus()) : ImmutableSet.<String>of();
    }
}
