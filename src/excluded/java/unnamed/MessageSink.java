/*
 * Callback that receives an action together with an accompanying text.
 */
package unnamed;

public interface MessageSink {
    void onMessage(MessageAction action, String text);
}
