/*
 * Single-method callback invoked on refresh.
 */
package com.peltador.android.home.ui.presenters;

public interface PresenterCallback {
    void onRefresh();
}
