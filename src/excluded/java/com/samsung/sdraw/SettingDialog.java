/*
 * Shows an AbstractSettingView in a borderless dialog with no dimming, anchored at the top-left of
 * the screen. setSettingView ties the dialog and the view together and registers a layout
 * listener. onCreate, which runs on the first show, installs that view as the content, so
 * setSettingView must be called before show. Whenever the position changes or the view reports a
 * layout change, fitToScreen resizes the window to fill the screen area right of and below its
 * position.
 */
package com.samsung.sdraw;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog that shows a setting view.
 */
public class SettingDialog extends AlertDialog {

    private Context context;
    private float density;
    private int densityDpi;
    private AbstractSettingView settingView;

    public SettingDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * A null view is stored without wiring a listener, and onCreate would then install a null
     * content view.
     */
    public void setSettingView(AbstractSettingView view) {
        this.settingView = view;
        if (this.settingView != null) {
            this.settingView.setLayoutListener(layoutListener);
            this.settingView.setDialog(this);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        // Calls hide instead of dismissing, so the window and its content view stay alive and a
        // later show reuses them.
        super.hide();
    }

    /**
     * Sets the location of the dialog.
     */
    public void setPosition(int x, int y) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = x;
        params.y = y;
        getWindow().setAttributes(params);

        // Resizing right after moving keeps the window inside the screen at its new position.
        fitToScreen();
    }

    private void setDialogHeight(int height) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = height;
        getWindow().setAttributes(params);
    }

    private void setDialogWidth(int width) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        getWindow().setAttributes(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A press inside this dialog's touch handling closes the setting view and hides the
        // dialog. The event is reported as handled for every action.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            settingView.closeView();
            hide();
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The wrap-content size only lasts until the first fitToScreen call replaces it with
        // explicit pixel sizes.
        setContentView(settingView, wlp);
        applyWindowStyle();
        loadDisplayMetrics();
    }

    private void applyWindowStyle() {
        Window window = getWindow();
        // Top-left gravity makes params.x and params.y offsets from the screen's top-left corner,
        // which is what fitToScreen's subtraction assumes.
        window.setGravity(Gravity.TOP | Gravity.LEFT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void loadDisplayMetrics() {
        Resources res = context.getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        density = metrics.density;
        densityDpi = metrics.densityDpi;
    }

    /**
     * Sizes the dialog to the screen space remaining right of and below its position.
     */
    final void fitToScreen() {
        Resources res = context.getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();

        WindowManager.LayoutParams params = getWindow().getAttributes();

        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // For example, a 1080 by 1920 screen with the dialog at (300, 500) gives a 780 by 1420
        // window.
        int restWidth = screenWidth - params.x;
        int restHeight = screenHeight - params.y;

        setDialogWidth(restWidth);
        setDialogHeight(restHeight);
    }

    /**
     * Re-fits the window every time the setting view lays out, so content changes never extend the
     * window past the screen edge.
     */
    private LayoutNotifier.LayoutListener layoutListener = new LayoutNotifier.LayoutListener() {
        @Override
        public void onLayoutChanged(boolean changed, int l, int t, int r, int b) {
            fitToScreen();
        }
    };

}
