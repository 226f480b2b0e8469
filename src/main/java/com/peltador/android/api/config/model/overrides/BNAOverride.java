/*
 * Base override type; linkingDisabled reports false unless a subclass overrides it.
 */
package com.peltador.android.api.config.model.overrides;

public abstract class BNAOverride {
    public Boolean linkingDisabled() {
        return false;
    }
}
