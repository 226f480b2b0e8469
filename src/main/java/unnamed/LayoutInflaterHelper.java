/*
 * Static bridge that sets a Factory2 on a LayoutInflater; Android allows a factory to be set only
 * once per inflater.
 */
package unnamed;

import android.view.LayoutInflater;

public abstract class LayoutInflaterHelper {
    public static void setFactory(LayoutInflater layoutInflater, LayoutInflater.Factory2 factory2) {
        layoutInflater.setFactory2(factory2);
    }
}
