/*
 * Answers message-type lookups by asking the wrapped providers in array order and using the first
 * one that supports the type. Both loops read indices 0 and 1 directly, so the array must hold at
 * least two providers.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoProvider {
    public final MessageInfoProvider[] factories;

    public CompositeMessageInfoFactory(MessageInfoProvider... factories) {
        this.factories = factories;
    }

    @Override
    public boolean isSupported(Class<?> messageType) {
        // Only the first two factories are consulted.
        for (int i = 0; i < 2; i++) {
            MessageInfoProvider factory = factories[i];
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> messageType) {
        for (int i = 0; i < 2; i++) {
            MessageInfoProvider factory = factories[i];
            if (factory.isSupported(messageType)) {
                return factory.messageInfoFor(messageType);
            }
        }
        // When no provider matched, the miss is logged and null is returned, so callers must
        // handle a null result.
        DebugLog.report("No factory is available for message type: "+messageType.getName());
        return null;
    }

}
