/*
 * Immutable value of four required strings and one optional string.
 */
package com.peltador.android.api.config.model;

import com.google.common.base.Optional;

import org.immutables.value.Value;

@Value.Immutable
public interface StoreOverride {

    String title();

    String description();

    String actionText();

    String trial();

    /**
     * Absent unless the builder is given a value.
     */
    Optional<String> strial();
}
