/*
 * Exposes a view, binds a CMS Asset to it and shows it.
 */
package com.peltador.android.menu.view;

import android.view.View;

import com.peltador.android.api.cms.Asset;

public interface MenuContract {
    View getView();
    void bindAsset(Asset prediction);
    void show();
}
