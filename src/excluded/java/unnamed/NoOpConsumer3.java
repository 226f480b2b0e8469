package unnamed;

public final class NoOpConsumer3 implements ValueCallback4 {

    /**
     * Constructor arguments are discarded, and instances hold no state.
     */
    public NoOpConsumer3(RequestInfo requestInfo, int index) {
    }

    @Override
    public final void accept(Object value) {
        // Only checks the value's type; nothing else is done with it.
        Message5 message = (Message5) value;
    }
}
