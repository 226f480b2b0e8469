package com.peltador.android.apolloschema;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/**
 * Adapts a Function0 to Callable, so it can go anywhere a Callable is accepted.
 */
final class FunctionCallable implements Callable<Object> {
    private final Function0 function;

    /**
     * The function is stored without a null check, so a null only fails later, at call().
     */
    FunctionCallable(Function0 zeroArgFunction) {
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
