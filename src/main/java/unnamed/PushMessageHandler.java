package unnamed;

/**
 * Handles the incoming push messages of one kind; it ignores the others.
 */
public interface PushMessageHandler {
    void handleMessage(PushMessage pushMessagingEvent);
}
