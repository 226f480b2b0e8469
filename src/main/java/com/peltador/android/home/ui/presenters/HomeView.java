/*
 * View contract for the home screen: exposes activity, container and layout id, shows progress,
 * and receives a page of section items with a refresh flag.
 */
package com.peltador.android.home.ui.presenters;

import android.app.Activity;
import android.widget.FrameLayout;

import com.peltador.android.designsystem.uiview.ProgressVisibility;
import com.peltador.android.view.mvp.MvpView;

public interface HomeView extends MvpView {
    Activity getActivity();

    FrameLayout getContainer();

    int getLayoutId();

    void setProgressVisibility(ProgressVisibility progressVisibility);

    void setSectionItems(Page page, boolean isRefresh);
}
