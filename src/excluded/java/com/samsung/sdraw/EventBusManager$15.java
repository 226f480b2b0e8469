/*
 * Routes matrix events to the canvas view's matrix listener: a changed matrix, the end of a
 * change, or a matrix changed by the scrollbar.
 */
package com.samsung.sdraw;

class EventBusManager$15 implements Runnable {
    final EventBusManager manager;
    private final EventBusManager$MatrixChangeEvent event;

    EventBusManager$15(EventBusManager manager, EventBusManager$MatrixChangeEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        // The listener is checked once, before the subclass dispatch. The end event passes no
        // data, while the other two pass event.matrix.
        if (((CanvasView) manager.canvasView).matrixChangeListener != null) {
            if (event instanceof EventBusManager$OnMatrixChanged) {
                ((CanvasView) manager.canvasView).matrixChangeListener.onMatrixChanged(event.matrix);
            } else if (event instanceof EventBusManager$OnMatrixChangeEnd) {
                ((CanvasView) manager.canvasView).matrixChangeListener.onMatrixChangeEnd();
            } else if (event instanceof EventBusManager$OnMatrixChangedByScrollbar) {
                ((CanvasView) manager.canvasView).matrixChangeListener.onMatrixChangedByScrollbar(event.matrix);
            }
        }
    }
}
