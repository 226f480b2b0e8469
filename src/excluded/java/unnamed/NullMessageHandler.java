/*
 * Handler whose accepts is false for every content. build and process check the message and then
 * end with throw null, so neither returns normally.
 */
package unnamed;

public final class NullMessageHandler extends MessageHandlerBase {
    @Override
    public final HandlerResult build(Object message) {
        Checks2.check(message);
        throw null;
    }

    @Override
    public final void process(Object message) {
        Checks2.check(message);
        throw null;
    }

    @Override
    public final boolean accepts(MessageContent content) {
        return false;
    }
}
