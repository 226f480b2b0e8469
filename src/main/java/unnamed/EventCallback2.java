/*
 * Single-method callback that receives an EventData argument in onEvent.
 */
package unnamed;

public interface EventCallback2 {
    void onEvent(EventData event);
}
