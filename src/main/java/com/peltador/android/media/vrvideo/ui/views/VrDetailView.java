/*
 * MVP view contract for a VR detail screen with loading, refresh and error display calls.
 */
package com.peltador.android.media.vrvideo.ui.views;

public interface VrDetailView extends com.peltador.android.view.mvp.MvpView {
    void hideLoading();

    void refresh();

    void showError();

    void showLoading();
}
