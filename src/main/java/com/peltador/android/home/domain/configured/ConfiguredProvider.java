package com.peltador.android.home.domain.configured;

/**
 * Exposes a configuration's id and name as two independent accessors.
 */
public interface ConfiguredProvider {
    String getConfigId();

    String getAlias();
}
