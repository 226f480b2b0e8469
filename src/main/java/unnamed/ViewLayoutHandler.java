/*
 * Contract for window and view layout work: adding a view to a WindowManager, filling a Rect with
 * insets or outsets, and measuring a view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public interface ViewLayoutHandler {
   void addViewToWindow(WindowManager windowManager, View view, ViewGroup.LayoutParams params);

   void getInsets(View view, Rect rect);

   void getOutsets(View view, Rect rect);

   void measure(View view, int width, int height);
}
