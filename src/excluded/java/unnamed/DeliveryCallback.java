/*
 * Contract for receiving one named DeliveryItem on each deliver call.
 */
package unnamed;

public interface DeliveryCallback {
    void deliver(String name, DeliveryItem item);
}
