/*
 * Applies a change made in a pen, eraser, filling or text setting panel to the canvas view. Most
 * branches guard on an initialization flag kept on the canvas. The first pen-group or text-group
 * event only runs initPenSetting or initTextSetting and sets the matching flag. Later events of
 * that group call the matching apply method with the event's data. Eraser width and filling color
 * skip that guard.
 */
package com.samsung.sdraw;

class EventBusManager$2 implements Runnable {
    final EventBusManager manager;
    private final EventBusManager$SettingInfoChangedEvent event;

    EventBusManager$2(EventBusManager manager, EventBusManager$SettingInfoChangedEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        // The branches are exclusive, and an event matching no subclass is ignored. Example: with
        // penSettingInitialized false, an OnPenTypeChangedByPSI carrying type T calls
        // initPenSetting and sets the flag but does not apply T. A second event with type T then
        // reaches applyPenType(T).
        if (event instanceof EventBusManager$OnPenTypeChangedByPSI) {
            if (!((CanvasView) manager.canvasView).penSettingInitialized) {
                // The flag is set right after init, so init runs only once per flag unless other
                // code clears the flag again.
                manager.canvasView.initPenSetting();
                ((CanvasView) manager.canvasView).penSettingInitialized = true;
            } else {
                manager.canvasView.applyPenType(event.type);
            }
        } else if (event instanceof EventBusManager$OnPenColorChangedByPSI) {
            if (!((CanvasView) manager.canvasView).penSettingInitialized) {
                manager.canvasView.initPenSetting();
                ((CanvasView) manager.canvasView).penSettingInitialized = true;
            } else {
                // Color, width and alpha are applied per pen type, so each of these calls takes
                // both event.type and event.value.
                manager.canvasView.applyPenColor(event.type, event.value);
            }
        } else if (event instanceof EventBusManager$OnPenWidthChangedByPSI) {
            if (!((CanvasView) manager.canvasView).penSettingInitialized) {
                manager.canvasView.initPenSetting();
                ((CanvasView) manager.canvasView).penSettingInitialized = true;
            } else {
                manager.canvasView.applyPenWidth(event.type, event.value);
            }
        } else if (event instanceof EventBusManager$OnPenAlphaChangedByPSI) {
            if (!((CanvasView) manager.canvasView).penSettingInitialized) {
                manager.canvasView.initPenSetting();
                ((CanvasView) manager.canvasView).penSettingInitialized = true;
            } else {
                manager.canvasView.applyPenAlpha(event.type, event.value);
            }
        } else if (event instanceof EventBusManager$OnEraserWidthChangedByPSI) {
            // Eraser width is applied on every such event, with no initialization check.
            manager.canvasView.applyEraserWidth(event.value);
        } else if (event instanceof EventBusManager$OnFillingColorChangedByFSI) {
            manager.canvasView.applyFillingColor(event.value);
            // fillingColorSet is set after the color is applied and stays true; nothing here
            // clears it.
            manager.canvasView.fillingColorSet = true;
        } else if (event instanceof EventBusManager$OnTextTypeChangedByTSI) {
            // All six text kinds share textSettingInitialized. The first text event of any kind is
            // used up by initTextSetting, and its own value is not applied.
            if (!((CanvasView) manager.canvasView).textSettingInitialized) {
                manager.canvasView.initTextSetting();
                ((CanvasView) manager.canvasView).textSettingInitialized = true;
            } else {
                manager.canvasView.applyTextType(event.value);
            }
        } else if (event instanceof EventBusManager$OnTextColorChangedByTSI) {
            if (!((CanvasView) manager.canvasView).textSettingInitialized) {
                manager.canvasView.initTextSetting();
                ((CanvasView) manager.canvasView).textSettingInitialized = true;
            } else {
                manager.canvasView.applyTextColor(event.value);
            }
        } else if (event instanceof EventBusManager$OnTextSizeChangedByTSI) {
            if (!((CanvasView) manager.canvasView).textSettingInitialized) {
                manager.canvasView.initTextSetting();
                ((CanvasView) manager.canvasView).textSettingInitialized = true;
            } else {
                manager.canvasView.applyTextSize(event.value);
            }
        } else if (event instanceof EventBusManager$OnTextFontChangedByTSI) {
            if (!((CanvasView) manager.canvasView).textSettingInitialized) {
                manager.canvasView.initTextSetting();
                ((CanvasView) manager.canvasView).textSettingInitialized = true;
            } else {
                // Font and alignment come from their own event fields rather than from
                // event.value.
                manager.canvasView.applyTextFont(event.font);
            }
        } else if (event instanceof EventBusManager$OnTextAlignmentChangedByTSI) {
            if (!((CanvasView) manager.canvasView).textSettingInitialized) {
                manager.canvasView.initTextSetting();
                ((CanvasView) manager.canvasView).textSettingInitialized = true;
            } else {
                manager.canvasView.applyTextAlignment(event.alignment);
            }
        } else if (event instanceof EventBusManager$OnTextListChangedByTSI) {
            if (!((CanvasView) manager.canvasView).textSettingInitialized) {
                manager.canvasView.initTextSetting();
                ((CanvasView) manager.canvasView).textSettingInitialized = true;
            } else {
                manager.canvasView.applyTextList(event.value);
            }
        } else if (event instanceof EventBusManager$OnBeautifyStyleIdChangedByPSI) {
            // The three beautify events share penSettingInitialized with the pen events, so
            // whichever pen-group event arrives first triggers initPenSetting.
            if (!((CanvasView) manager.canvasView).penSettingInitialized) {
                manager.canvasView.initPenSetting();
                ((CanvasView) manager.canvasView).penSettingInitialized = true;
            } else {
                manager.canvasView.applyBeautifyStyleId(event.styleId);
            }
        } else if (event instanceof EventBusManager$OnBeautifyEffectParamsChangedByPSI) {
            if (!((CanvasView) manager.canvasView).penSettingInitialized) {
                manager.canvasView.initPenSetting();
                ((CanvasView) manager.canvasView).penSettingInitialized = true;
            } else {
                // Effect and style parameters are applied as index and value pairs.
                manager.canvasView.applyBeautifyEffectParams(event.effectParamIndex, event.effectParamValue);
            }
        } else if (event instanceof EventBusManager$OnBeautifyStyleParamChangedByPSI) {
            if (!((CanvasView) manager.canvasView).penSettingInitialized) {
                manager.canvasView.initPenSetting();
                ((CanvasView) manager.canvasView).penSettingInitialized = true;
            } else {
                manager.canvasView.applyBeautifyStyleParam(event.styleParamIndex, event.styleParamValue);
            }
        }
    }
}
