package unnamed;

import android.view.Window;

/**
 * Sets the mode on the attributes object the window returns; no setAttributes call follows here.
 */
public final class CutoutWindowConfig extends WindowConfigurator {
    @Override
    public void configure(Window window) {
        // 3: always lay out into the display cutout area
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
