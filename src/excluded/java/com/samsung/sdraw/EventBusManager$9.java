/*
 * Asks the canvas view's video-object listener to play the video object carried by an
 * onVideoObjectPlay event. Other subclasses and a null listener cause no call.
 */
package com.samsung.sdraw;

class EventBusManager$9 implements Runnable {
    final EventBusManager manager;
    private final EventBusManager$VideoEvent event;

    EventBusManager$9(EventBusManager manager, EventBusManager$VideoEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        if (event instanceof EventBusManager$onVideoObjectPlay) {
            if (((CanvasView) manager.canvasView).videoObjectListener != null) {
                ((CanvasView) manager.canvasView).videoObjectListener.onVideoObjectPlay(event.videoObject);
            }
        }
    }
}
