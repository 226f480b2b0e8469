/*
 * Forwards a setting change from the setting view to its change listener. For clear-all and the
 * five pen and eraser kinds, it also forwards the change to the state listener. The whole dispatch
 * depends on settingChangeListener: when it is null, the state listener is not called either, even
 * if it is set. Each event matches at most one branch, and an unmatched subclass does nothing.
 */
package com.samsung.sdraw;

class EventBusManager$21 implements Runnable {
    final EventBusManager manager;
    private final EventBusManager$SettingChangedEvent event;

    EventBusManager$21(EventBusManager manager, EventBusManager$SettingChangedEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        if (manager.settingView.settingChangeListener != null) {
            // Clear-all passes event.cleared to the change listener, but the state listener's
            // onClearAll takes no argument.
            if (event instanceof EventBusManager$OnClearAll) {
                manager.settingView.settingChangeListener.onClearAll(event.cleared);
                if (manager.settingView.settingStateListener != null) {
                    manager.settingView.settingStateListener.onClearAll();
                }
            } else if (event instanceof EventBusManager$OnPenTypeChanged) {
                // In each branch that reaches both listeners, the change listener is called first
                // and the state listener second.
                manager.settingView.settingChangeListener.onPenTypeChanged(event.value);
                if (manager.settingView.settingStateListener != null) {
                    manager.settingView.settingStateListener.onPenTypeChanged(event.value);
                }
            } else if (event instanceof EventBusManager$OnPenColorChanged) {
                manager.settingView.settingChangeListener.onPenColorChanged(event.value);
                if (manager.settingView.settingStateListener != null) {
                    // The state listener has no pen-specific color callback, so a pen color change
                    // reaches its onColorChanged.
                    manager.settingView.settingStateListener.onColorChanged(event.value);
                }
            } else if (event instanceof EventBusManager$OnPenWidthChanged) {
                manager.settingView.settingChangeListener.onPenWidthChanged(event.value);
                if (manager.settingView.settingStateListener != null) {
                    manager.settingView.settingStateListener.onPenWidthChanged(event.value);
                }
            } else if (event instanceof EventBusManager$OnPenAlphaChanged) {
                manager.settingView.settingChangeListener.onPenAlphaChanged(event.value);
                if (manager.settingView.settingStateListener != null) {
                    manager.settingView.settingStateListener.onPenAlphaChanged(event.value);
                }
            } else if (event instanceof EventBusManager$OnEraserWidthChanged) {
                manager.settingView.settingChangeListener.onEraserWidthChanged(event.value);
                if (manager.settingView.settingStateListener != null) {
                    manager.settingView.settingStateListener.onEraserWidthChanged(event.value);
                }
            } else if (event instanceof EventBusManager$OnTextTypeChanged) {
                // From text type onward, only the change listener hears of a change; eraser width
                // is the last kind that also goes to the state listener.
                manager.settingView.settingChangeListener.onTextTypeChanged(event.value);
            } else if (event instanceof EventBusManager$OnTextColorChanged) {
                manager.settingView.settingChangeListener.onTextColorChanged(event.value);
            } else if (event instanceof EventBusManager$OnTextSizeChanged) {
                manager.settingView.settingChangeListener.onTextSizeChanged(event.value);
            } else if (event instanceof EventBusManager$OnTextFontChanged) {
                // Font and alignment use their own event fields, while every other kind passes
                // event.value.
                manager.settingView.settingChangeListener.onTextFontChanged(event.font);
            } else if (event instanceof EventBusManager$OnTextAlignmentChanged) {
                manager.settingView.settingChangeListener.onTextAlignmentChanged(event.alignment);
            } else if (event instanceof EventBusManager$OnFillingColorChanged) {
                manager.settingView.settingChangeListener.onFillingColorChanged(event.value);
            } else if (event instanceof EventBusManager$OnCursiveChanged) {
                // Cursive, sustenance, dummy, modulation and the two beautify kinds each map to
                // the change-listener method of the same name and reach no state listener.
                manager.settingView.settingChangeListener.onCursiveChanged(event.value);
            } else if (event instanceof EventBusManager$OnSustenanceChanged) {
                manager.settingView.settingChangeListener.onSustenanceChanged(event.value);
            } else if (event instanceof EventBusManager$OnDummyChanged) {
                manager.settingView.settingChangeListener.onDummyChanged(event.value);
            } else if (event instanceof EventBusManager$OnModulationChanged) {
                manager.settingView.settingChangeListener.onModulationChanged(event.value);
            } else if (event instanceof EventBusManager$OnBeautifyStyleChanged) {
                manager.settingView.settingChangeListener.onBeautifyStyleChanged(event.value);
            } else if (event instanceof EventBusManager$OnBeautifyFillStyleChanged) {
                manager.settingView.settingChangeListener.OnBeautifyFillStyleChanged(event.value);
            }
        }
    }
}
