package com.peltador.android.home.ui.utils;

/**
 * Marks an item that supplies its own view type (HomeGroupAdapter uses it in place of the layout id).
 */
public interface HomeUtilsMarker {
    int getViewType();
}
