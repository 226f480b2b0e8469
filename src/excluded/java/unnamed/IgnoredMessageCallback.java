package unnamed;

public final class IgnoredMessageCallback implements ValueConsumer {
    public IgnoredMessageCallback(RequestInfo requestInfo) {
    }

    @Override
    public final void accept(Object obj) {
        // Only checks the value's type; the message itself is ignored.
        CallbackMessage message = (CallbackMessage) obj;
    }
}
