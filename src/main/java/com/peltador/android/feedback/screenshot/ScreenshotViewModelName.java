/*
 * Returns the fully qualified ScreenshotViewModel class name as a fixed string.
 */
package com.peltador.android.feedback.screenshot;

public final class ScreenshotViewModelName {
    public static String getViewModelClassName() {
        return "com.peltador.android.feedback.screenshot.ScreenshotViewModel";
    }
}
