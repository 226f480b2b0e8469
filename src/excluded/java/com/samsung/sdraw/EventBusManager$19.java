/*
 * Tells the canvas view's setting-view listener that a text, pen, eraser or filling setting view
 * was shown or hidden. It also records which of these kinds it was by calling setSettingViewType.
 */
package com.samsung.sdraw;

class EventBusManager$19 implements Runnable {
    final EventBusManager manager;
    private final EventBusManager$SettingViewShowEvent event;

    EventBusManager$19(EventBusManager manager, EventBusManager$SettingViewShowEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        // In every branch the type is set after the listener call. It is set even when the
        // listener is null or event.shown is false, so hiding a view still records its type. The
        // constants are 3 for text, 1 for pen, 2 for eraser and 4 for filling.
        if (event instanceof EventBusManager$OnTextSettingViewShow) {
            if (((CanvasView) manager.canvasView).settingViewShowListener != null) {
                ((CanvasView) manager.canvasView).settingViewShowListener.onTextSettingViewShow(event.shown);
            }
            manager.canvasView.setSettingViewType(3);
        } else if (event instanceof EventBusManager$OnPenSettingViewShow) {
            if (((CanvasView) manager.canvasView).settingViewShowListener != null) {
                ((CanvasView) manager.canvasView).settingViewShowListener.onPenSettingViewShow(event.shown);
            }
            manager.canvasView.setSettingViewType(1);
        } else if (event instanceof EventBusManager$OnEraserSettingViewShow) {
            if (((CanvasView) manager.canvasView).settingViewShowListener != null) {
                ((CanvasView) manager.canvasView).settingViewShowListener.onEraserSettingViewShow(event.shown);
            }
            manager.canvasView.setSettingViewType(2);
        } else if (event instanceof EventBusManager$OnFillingSettingViewShow) {
            if (((CanvasView) manager.canvasView).settingViewShowListener != null) {
                ((CanvasView) manager.canvasView).settingViewShowListener.onFillingSettingViewShow(event.shown);
            }
            manager.canvasView.setSettingViewType(4);
        }
    }
}
