package com.peltador.android.push;

import unnamed.OneArgFunction;

/**
 * Shared error callback that discards the error.
 */
public final class IgnoreErrorAction implements OneArgFunction {
    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    private IgnoreErrorAction() {
    }

    /**
     * Always returns null.
     */
    @Override
    public Object invoke(Object o) {
        // no-op
        return null;
    }
}
