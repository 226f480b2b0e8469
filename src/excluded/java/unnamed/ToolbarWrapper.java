/*
 * Abstracts the toolbar operations callers need: overflow menu control and state queries, menu
 * setup with a callback, icon and window title, and collapsing the action view.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public interface ToolbarWrapper {
   boolean canShowOverflowMenu();

   void collapseActionView();

   void dismissPopupMenus();

   boolean hasIcon();

   boolean hideOverflowMenu();

   void initMenu(Menu menu, androidx.appcompat.view.menu.i.a callback);

   boolean isOverflowMenuShowing();

   void setIcon(int resId);

   void setWindowCallback(Window.Callback callback);

   void setWindowTitle(CharSequence title);

   boolean showOverflowMenu();
}
