/*
 * Applies edge-to-edge bar styling to a window after
 * WindowInsetsHelper.setDecorFitsSystemWindows(window, false). Each bar takes its color from its
 * own style given that bar's flag. An InsetsController then sets that bar's light appearance to
 * the negated flag, so z true gives a non-light status bar and z false a light one.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.SystemBarStyle;

public abstract class SystemBarStyleApplier extends EdgeToEdgeBase {
    @Override
    public void applyStyles(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean z, boolean z2) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowInsetsHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.c(z));
        window.setNavigationBarColor(navigationBarStyle.c(z2));
        InsetsController insetsController = new InsetsController(window, view);
        insetsController.setAppearanceLightStatusBars(!z);
        insetsController.setAppearanceLightNavigationBars(!z2);
    }
}
