/*
 * Connects event objects to the canvas and setting views and their listeners. Each handler
 * annotated with com.google.common.a.l builds one of the numbered Runnable classes, usually
 * carrying the event, and passes it to runOnUiThread. runOnUiThread runs the task at once on the
 * main thread or posts it to the view. The tasks read canvasView and settingView off this manager,
 * so the setters must be called before events arrive. A few notifications call listeners directly
 * on the caller's thread.
 */
package com.samsung.sdraw;

import android.os.Looper;
import android.view.View;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * class for Event Bus
 */
class EventBusManager {

    /**
     * The views are read when a posted task runs, not when it is queued, so replacing a view
     * affects tasks that are already posted.
     */
    CanvasView canvasView;
    AbstractSettingView settingView;

    int counter = 0;
    com.google.common.a.e eventBus = new com.google.common.a.e();

    public EventBusManager() {
        eventBus.a(this);
    }

    public void post(Object event) {
        eventBus.b(event);
    }

    public void setCanvasView(CanvasView view) {
        canvasView = view;
    }

    public void setSettingView(AbstractSettingView view) {
        settingView = view;
    }

    /**
     * Unlike the handlers, this calls the listener directly on the caller's thread and calls both
     * onObjectInserted overloads. A listener implementing both is therefore told twice, and
     * attachEditText only reaches the four-argument overload.
     */
    public void onObjectInserted(ObjectInfo objectInfo, boolean textBtnClicked, boolean editTextClicked, boolean attachEditText) {
        if (canvasView != null && canvasView.objectListener != null) {
            canvasView.objectListener.onObjectInserted(objectInfo, textBtnClicked, editTextClicked);
            canvasView.objectListener.onObjectInserted(objectInfo, textBtnClicked, editTextClicked, attachEditText);
        }
    }

    /**
     * Returns the listener's answer, or false when no canvas view or listener is set.
     */
    public boolean onStrokeInserting(StrokeInfo strokeInfo) {
        if (canvasView != null && canvasView.objectListener != null) {
            return canvasView.objectListener.onStrokeInserting(strokeInfo);
        }
        return false;
    }

    @com.google.common.a.l
    public void handleObjectEvent(EventBusManager$ObjectEvent event) {
        runOnUiThread(canvasView, new EventBusManager$1(this, event));
    }

    @com.google.common.a.l
    public void handleModeChangedEvent(EventBusManager$ModeChangedEvent event) {
        runOnUiThread(canvasView, new EventBusManager$12(this, event));
    }

    @com.google.common.a.l
    public void handleMatrixChangeEvent(EventBusManager$MatrixChangeEvent event) {
        runOnUiThread(canvasView, new EventBusManager$15(this, event));
    }

    @com.google.common.a.l
    public void handleHistoryChangeEvent(EventBusManager$HistoryChangeEvent event) {
        runOnUiThread(canvasView, new EventBusManager$16(this, event));
    }

    /**
     * Runs on the caller's thread, and canvasView must already be set because it is dereferenced
     * directly. The main listener is called before the extra one.
     */
    public void initializeFinishEvent() {
        if (canvasView.initializeFinishListener != null) {
            canvasView.initializeFinishListener.onFinish();
        }
        if (canvasView.extraInitializeFinishListener != null) {
            canvasView.extraInitializeFinishListener.onFinish();
        }
    }

    @com.google.common.a.l
    public void handleDropperColorChangeEvent(EventBusManager$DropperColorChangeEvent event) {
        runOnUiThread(canvasView, new EventBusManager$17(this, event));
    }

    @com.google.common.a.l
    public void handleLongPressEvent(EventBusManager$LongPressEvent event) {
        runOnUiThread(canvasView, new EventBusManager$18(this, event));
    }

    @com.google.common.a.l
    public void handleSettingViewShowEvent(EventBusManager$SettingViewShowEvent event) {
        runOnUiThread(canvasView, new EventBusManager$19(this, event));
    }

    @com.google.common.a.l
    public void handleOutOfMemoryEvent(EventBusManager$OutOfMemoryEvent event) {
        runOnUiThread(canvasView, new EventBusManager$20(this));
    }

    @com.google.common.a.l
    public void handleSettingChangedEvent(EventBusManager$SettingChangedEvent event) {
        runOnUiThread(canvasView, new EventBusManager$21(this, event));
    }

    @com.google.common.a.l
    public void handleSettingInfoChangedEvent(EventBusManager$SettingInfoChangedEvent event) {
        runOnUiThread(canvasView, new EventBusManager$2(this, event));
    }

    @com.google.common.a.l
    public void handleColorChangedEvent(EventBusManager$ColorChangedEvent event) {
        runOnUiThread(canvasView, new EventBusManager$3(this, event));
    }

    @com.google.common.a.l
    public void handleScaleEvent(EventBusManager$ScaleEvent event) {
        runOnUiThread(canvasView, new EventBusManager$4(this, event));
    }

    @com.google.common.a.l
    public void handlePresetEvent(EventBusManager$PresetEvent event) {
        runOnUiThread(canvasView, new EventBusManager$5(this, event));
    }

    // Runs the action on the UI thread; from another thread it waits at most 500 ms for it.
    protected void runOnUiThread(View view, final Runnable action) {
        // With a null view the action is dropped: it is neither run nor posted.
        if (view != null) {
            // On the main thread the action runs synchronously, since waiting for a post would
            // block the very thread that has to run it.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                action.run();
            } else {
                // The semaphore starts with zero permits, so tryAcquire blocks until a permit is
                // released or 500 ms pass.
                final Semaphore semaphore = new Semaphore(0);
                view.post(new EventBusManager$6(this, action, semaphore));
                try {
                    // The boolean result is ignored. After a timeout the caller goes on, and the
                    // posted action may still run later on the main thread.
                    semaphore.tryAcquire(500, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    // An interrupt ends the wait early; it is logged, and the method returns
                    // without running the action itself.
                    Logger.log("EventBusManager runOnUiThread(View, final Runnable) InterruptedException");
                }
            }
        }
    }

    @com.google.common.a.l
    public void handleExpandEvent(EventBusManager$ExpandEvent event) {
        // This is the only handler that posts through settingView, so expand events are dropped
        // while no setting view is set.
        runOnUiThread(settingView, new EventBusManager$7(this, event));
    }

    @com.google.common.a.l
    public void handleEditTextCursorEvent(EventBusManager$EditTextCursorWatcher event) {
        runOnUiThread(canvasView, new EventBusManager$8(this, event));
    }

    @com.google.common.a.l
    public void handleVideoEvent(EventBusManager$VideoEvent event) {
        runOnUiThread(canvasView, new EventBusManager$9(this, event));
    }

    @com.google.common.a.l
    public void handledropperModeEnabledEvent(EventBusManager$dropperModeEnabledEvent event) {
        runOnUiThread(canvasView, new EventBusManager$10(this, event));
    }

    @com.google.common.a.l
    public void handleObjectDepthChange(EventBusManager$objectDepthChangeEvent event) {
        runOnUiThread(canvasView, new EventBusManager$11(this, event));
    }

    @com.google.common.a.l
    public void handleOutOfMemory(EventBusManager$OnOutOfMemory event) {
        // This handler calls the canvas view's own onOutOfMemory. handleOutOfMemoryEvent only
        // notifies the listener.
        runOnUiThread(canvasView, new EventBusManager$13(this));
    }

    @com.google.common.a.l
    public void handleOrientationChangedEvent(EventBusManager$OrientationChangedEvent event) {
        runOnUiThread(canvasView, new EventBusManager$14(this, event));
    }
}
