/*
 * Carries scale-related requests to the canvas view. A request is a new scale, a redraw, reaching
 * a scale edge with its x and y edge values, or leaving an edge by index.
 */
package com.samsung.sdraw;

class EventBusManager$4 implements Runnable {
    final EventBusManager manager;
    private final EventBusManager$ScaleEvent event;

    EventBusManager$4(EventBusManager manager, EventBusManager$ScaleEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        if (event instanceof EventBusManager$OnChangeScale) {
            manager.canvasView.changeScale(event.scale);
        } else if (event instanceof EventBusManager$InvalidateCanvasView) {
            manager.canvasView.invalidate();
        } else if (event instanceof EventBusManager$OnScaleEdged) {
            // The edge fields are read through a cast to the matching subclass, while scale is
            // read from the base event.
            manager.canvasView.onScaleEdged(((EventBusManager$OnScaleEdged) event).edgeX, ((EventBusManager$OnScaleEdged) event).edgeY);
        } else if (event instanceof EventBusManager$OnEscapeEdge) {
            manager.canvasView.onEscapeEdge(((EventBusManager$OnEscapeEdge) event).edgeIndex);
        }
    }
}
