/*
 * Pairs a mutable value with a coroutine context. Reads and writes pass straight to the delegate,
 * while the context is only stored and handed back.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextedState implements ContextedStateHolder, MutableValue {
    public final MutableValue delegate;
    public final CoroutineContext context;

    public ContextedState(MutableValue mutableValue, CoroutineContext coroutineContext) {
        this.delegate = mutableValue;
        this.context = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public void setValue(Object value) {
        // The write is not dispatched onto the stored context and has no added synchronization.
        this.delegate.setValue(value);
    }
}
