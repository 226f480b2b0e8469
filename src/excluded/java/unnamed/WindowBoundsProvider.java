/*
 * Computes an activity's window bounds by reading the platform's window configuration through
 * reflection, and uses a helper's fallback bounds when reflection fails. Unless the window mode
 * asks for full bounds, the result is then widened against the display's real size. That step
 * reclaims a navigation bar edge, and then any display cutout safe insets, that border a screen
 * edge.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class WindowBoundsProvider implements ActivityBoundsProvider {
    public static final WindowBoundsProvider INSTANCE = new WindowBoundsProvider();

    @Override
    public Rect getWindowBounds(Activity activity) {
        String tag;
        activity.getClass();
        Rect rect = new Rect();
        Configuration configuration = activity.getResources().getConfiguration();
        try {
            // windowConfiguration is not a public field, so it is read reflectively with access
            // forced on.
            Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
            declaredField.setAccessible(true);
            Object windowConfiguration = declaredField.get(configuration);
            ActivityWindowMode windowMode = ActivityWindowMode.INSTANCE;
            // Full-bounds mode copies getBounds; otherwise getAppBounds is copied.
            if (windowMode.useFullBounds(activity)) {
                Method declaredMethod = windowConfiguration.getClass().getDeclaredMethod("getBounds", null);
                Object bounds = declaredMethod.invoke(windowConfiguration, null);
                bounds.getClass();
                rect.set((Rect) bounds);
            } else {
                Method declaredMethod2 = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", null);
                Object appBounds = declaredMethod2.invoke(windowConfiguration, null);
                appBounds.getClass();
                rect.set((Rect) appBounds);
            }
        } catch (Exception e) {
            // A missing field or method, blocked access or a throwing getter is logged and
            // replaced by the fallback bounds.
            if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                // Only the four reflective exceptions are checked here, so anything else is unchecked.
                throw (RuntimeException) e;
            }
            tag = ActivityBoundsProvider.companion.getTag();
            Log.w(tag, e);
            BoundsCompat.fillFallbackBounds(activity, rect);
        }
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // Real size covers the whole display, so it is the screen size every edge below is
        // compared with.
        defaultDisplay.getRealSize(point);
        ActivityWindowMode mode = ActivityWindowMode.INSTANCE;
        if (!mode.useFullBounds(activity)) {
            int barSize = BoundsCompat.getNavigationBarHeight(activity);
            int bottom = rect.bottom;
            // Only one edge is widened, checked in the order bottom, right, left. Example: real
            // height 2400, bar 132, rect bottom 2268 gives a bottom of 2400.
            if (bottom + barSize == point.y) {
                rect.bottom = bottom + barSize;
            } else {
                int right = rect.right;
                if (right + barSize == point.x) {
                    rect.right = right + barSize;
                } else if (rect.left == barSize) {
                    rect.left = 0;
                }
            }
        }
        // Cutout insets are reclaimed only while the rect is still smaller than the screen in
        // width or height.
        if ((rect.width() < point.x || rect.height() < point.y) && !mode.useFullBounds(activity)) {
            DisplayCutout cutout = BoundsCompat.getCutout(defaultDisplay);
            // With no cutout the rect is returned as it stands.
            if (cutout != null) {
                int left = rect.left;
                CutoutInsets insets = CutoutInsets.INSTANCE;
                // Each edge whose gap to the screen edge equals that side's safe inset is pushed
                // out to the screen edge.
                if (left == insets.getSafeInsetLeft(cutout)) {
                    rect.left = 0;
                }
                if (point.x - rect.right == insets.getSafeInsetRight(cutout)) {
                    rect.right += insets.getSafeInsetRight(cutout);
                }
                if (rect.top == insets.getSafeInsetTop(cutout)) {
                    rect.top = 0;
                }
                if (point.y - rect.bottom == insets.getSafeInsetBottom(cutout)) {
                    rect.bottom += insets.getSafeInsetBottom(cutout);
                }
            }
        }
        return rect;
    }
}
