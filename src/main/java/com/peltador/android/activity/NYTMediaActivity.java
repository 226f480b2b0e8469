/*
 * Base for media screens that makes the window full screen on create and lets subclasses dim or
 * restore the system bars.
 */
package com.peltador.android.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

public abstract class NYTMediaActivity extends NYTBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added after the base onCreate and before any subclass sets its content view.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void setLowProfileMode(boolean isLowProfile) {
        View decorView = getWindow().getDecorView();
        // Dim the system bars in low-profile mode.
        decorView.setSystemUiVisibility(isLowProfile ? View.SYSTEM_UI_FLAG_LOW_PROFILE : View
                .SYSTEM_UI_FLAG_VISIBLE);
    }
}
