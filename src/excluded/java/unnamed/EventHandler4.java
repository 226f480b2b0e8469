/*
 * Callback contract that receives each EventPayload through handle.
 */
package unnamed;

public interface EventHandler4 {
    void handle(EventPayload payload);

}
