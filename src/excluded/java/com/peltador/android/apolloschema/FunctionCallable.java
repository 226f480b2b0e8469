package com.peltador.android.apolloschema;

import java.util.concurrent.Callable;

import unnamed.ZeroArgFunction;

/**
 * Adapts a ZeroArgFunction to Callable, so it can go anywhere a Callable is accepted.
 */
final class FunctionCallable implements Callable<Object> {
    private final ZeroArgFunction function;

    /**
     * The function is stored without a null check, so a null only fails later, at call().
     */
    FunctionCallable(ZeroArgFunction zeroArgFunction) {
        this.function = zeroArgFunction;
    }

    /**
     * This override declares no checked exception, so code typed as FunctionCallable need not
     * catch one. Through Callable it still must.
     */
    @Override
    public final Object call() {
        // The function's result is returned unchanged, and anything it throws passes straight
        // through.
        return this.function.invoke();
    }
}
