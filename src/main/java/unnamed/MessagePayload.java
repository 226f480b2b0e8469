package unnamed;

/**
 * The payload handed to a MessageCallback with each message; the callback's users read nothing
 * from it beyond passing it on.
 */
public interface MessagePayload {
}
