/*
 * Run through EventBusManager.runOnUiThread, this task forwards an object event to the canvas
 * view's object listener. The subclass of the event picks the listener callback. Nothing happens
 * when no listener is set or when the event matches none of the four subclasses.
 */
package com.samsung.sdraw;

class EventBusManager$1 implements Runnable {
    final EventBusManager manager;
    private final EventBusManager$ObjectEvent event;

    EventBusManager$1(EventBusManager manager, EventBusManager$ObjectEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        if (((CanvasView) manager.canvasView).objectListener != null) {
            // For a deletion, both onObjectDeleted overloads are called in turn, and the second
            // also gets composerInfoList. A listener that implements both therefore hears about
            // each deletion twice.
            if (event instanceof EventBusManager$OnObjectChanged) {
                ((CanvasView) manager.canvasView).objectListener.onObjectChanged(event.state, event.objectId, event.stage);
            } else if (event instanceof EventBusManager$OnObjectSelected) {
                ((CanvasView) manager.canvasView).objectListener.onObjectSelected(event.state, event.editable);
            } else if (event instanceof EventBusManager$OnObjectDeleted) {
                ((CanvasView) manager.canvasView).objectListener.onObjectDeleted(event.state, event.objectId, event.stage, event.multiType);
                ((CanvasView) manager.canvasView).objectListener.onObjectDeleted(event.state, event.objectId, event.stage, event.composerInfoList, event.multiType);
            } else if (event instanceof EventBusManager$OnObjectClearAll) {
                ((CanvasView) manager.canvasView).objectListener.onObjectClearAll(event.multiType);
            }
        }
    }
}
