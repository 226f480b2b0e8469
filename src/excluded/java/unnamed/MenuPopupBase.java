/*
 * Abstract base for a popup that shows an appcompat menu as a list. Subclasses supply the anchor,
 * offsets, gravity, menu, modality and dismiss listener, while the base keeps the epicenter
 * bounds. Static helpers check for visible icons, unwrap list adapters and measure the widest
 * item. A list click passes the clicked item, this popup and a flag chosen by isLeftAligned to the
 * menu adapter. The two boolean callbacks return false and h does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements ListPopupMenu, androidx.appcompat.view.menu.i, AdapterView.OnItemClickListener {
    public Rect epicenterBounds;

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean z);

    public abstract void setGravity(int i);

    public abstract void setHorizontalOffset(int i);

    public abstract void setModal(boolean z);

    public abstract void setMenu(androidx.appcompat.view.menu.e menu);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setVerticalOffset(int i);

    @Override
    public boolean d(androidx.appcompat.view.menu.e menu, androidx.appcompat.view.menu.g item) {
        return false;
    }

    @Override
    public boolean g(androidx.appcompat.view.menu.e menu, androidx.appcompat.view.menu.g item) {
        return false;
    }

    /**
     * Only visible items count, so a hidden item with an icon does not make this true; an empty
     * menu gives false.
     */
    public static boolean hasVisibleIcon(androidx.appcompat.view.menu.e menu) {
        int count = menu.size();
        for (int i = 0; i < count; i++) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem.isVisible() && menuItem.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lists with header or footer views wrap the real adapter in a HeaderViewListAdapter, so it is
     * unwrapped before the cast. Any adapter that is not a menu adapter fails the cast.
     */
    public static androidx.appcompat.view.menu.d toMenuAdapter(ListAdapter adapter) {
        if (adapter instanceof HeaderViewListAdapter) {
            return (androidx.appcompat.view.menu.d) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return (androidx.appcompat.view.menu.d) adapter;
    }

    /**
     * Returns the widest natural item width, capped at maxAllowedWidth. Example: item widths 120,
     * 300 and 180 with a cap of 250 return 250 as soon as the second item is measured.
     */
    public static int measureContentWidth(ListAdapter adapter, ViewGroup parent, Context context, int maxAllowedWidth) {
        // Both specs are UNSPECIFIED with size zero, so each item reports the width it wants.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int measureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        View view = null;
        int width = 0;
        // Holds the view type of the previous item and starts at type 0, so the first item may
        // reuse nothing yet.
        int adapterCount = 0;
        for (int i = 0; i < count; i++) {
            int positionType = adapter.getItemViewType(i);
            // A view is only reused for items of the same view type.
            if (positionType != adapterCount) {
                adapterCount = positionType;
                view = null;
            }
            if (parent == null) {
                parent = new FrameLayout(context);
            }
            view = adapter.getView(i, view, parent);
            view.measure(measureSpec, measureSpec2);
            int itemWidth = view.getMeasuredWidth();
            // Stops early once an item reaches the cap, because no later item can raise the
            // result.
            if (itemWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            if (itemWidth > width) {
                width = itemWidth;
            }
        }
        return width;
    }

    /**
     * Subclasses override this to change the flag sent on item clicks.
     */
    public boolean isLeftAligned() {
        return true;
    }

    public void setEpicenterBounds(Rect bounds) {
        epicenterBounds = bounds;
    }

    public Rect getEpicenterBounds() {
        return epicenterBounds;
    }

    @Override
    public void h(Context context, androidx.appcompat.view.menu.e menu) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        androidx.appcompat.view.menu.d adapter;
        ListAdapter adapter2 = (ListAdapter) parent.getAdapter();
        adapter = toMenuAdapter(adapter2);
        // The item comes from the adapter as attached to the list, so a position that counts
        // header rows still finds the right item. The last argument is 0 when left-aligned and 4
        // otherwise.
        adapter.a.N((MenuItem) adapter2.getItem(position), this, isLeftAligned() ? 0 : 4);
    }
}
