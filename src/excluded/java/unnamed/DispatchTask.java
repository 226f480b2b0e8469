/*
 * Delivers one payload to the handler registered for its namespace on a MessageBus. When no
 * handler is registered, it logs a warning and the message is dropped; the host argument is not
 * stored.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final MessageBus owner;
    public final String namespace;
    public final String payload;

    public DispatchTask(ChannelHost host, MessageBus messageBus, String str, String str2) {
        this.owner = messageBus;
        this.namespace = str;
        this.payload = str2;
    }

    @Override
    public final void run() {
        MessageApi.DispatchHandler dispatchHandler;
        // The lookup holds the namespace map's lock, but the handler is called after that lock is
        // released.
        synchronized (MessageBus.getNamespaces(this.owner)) {
            dispatchHandler = (MessageApi.DispatchHandler) MessageBus.getNamespaces(this.owner).get(this.namespace);
        }
        if (dispatchHandler != null) {
            MessageBus messageBus = this.owner;
            dispatchHandler.dispatch(MessageBus.getDevice(messageBus), this.namespace, this.payload);
            return;
        }
        MessageBus.getLogger().warn("Discarded message for unknown namespace '%s'", new Object[]{this.namespace});
    }
}
