/*
 * Event receiver whose default handle forwards each event to onEnd only.
 */
package unnamed;

public interface EventHandler3 extends EventReceiver {

    @Override
    default void handle(Event event) {
        onEnd(event);
    }

    void onBegin(Event event);

    void onEnd(Event event);
}
