/*
 * Supplies a single Android View through its one getter.
 */
package com.peltador.android.menu.view;

import android.view.View;

public interface ViewProvider {
    View getGetView();
}
