/*
 * Runnable that captures a controller and an index, so the index can be passed to the controller
 * view's IndexHandler later, when run.
 */
package unnamed;

public final class DeferredIndexRunnable implements Runnable {
    public final ItemController controller;
    public final int itemIndex;

    public DeferredIndexRunnable(ItemController controller, int itemIndex) {
        this.itemIndex = itemIndex;
        this.controller = controller;
    }

    @Override
    public final void run() {
        IndexHandler.from(this.controller.view).handleIndex(this.itemIndex);
    }
}
