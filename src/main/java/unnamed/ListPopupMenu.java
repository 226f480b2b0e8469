/*
 * Popup menu backed by a ListView that can be shown, dismissed and queried.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopupMenu {
    void dismiss();

    ListView getListView();

    boolean isShowing();

    void show();
}
