/*
 * Groups four string sets and a string-to-StoreOverride map into one immutable value, implemented
 * by ImmutableSkus.
 */
package com.peltador.android.api.config.model;

import java.util.Map;
import java.util.Set;

import org.immutables.value.Value;

@Value.Immutable
public interface Skus {

    Set<String> previousSkus();

    Map<String, StoreOverride> currentSkus();

    Set<String> nytSkus();

    Set<String> nytPremierSkus();

    Set<String> currentSkusOrder();
}
