package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Holds the options menu a screen hands over while it is shown, so a presenter can change its items.
 */
public abstract class MenuPresenter {
    private Menu menu;

    public void attachMenu(Menu menu) {
        this.menu = menu;
    }

    public void detachMenu() {
        this.menu = null;
    }

    /** The item with this id in the attached menu, or null when no menu is attached or none matches. */
    protected MenuItem findMenuItem(int id) {
        return menu == null ? null : menu.findItem(id);
    }
}
