/*
 * View side of an ad slot: it receives an ad, a presenter, container and label colours, and a
 * child view, and can clear its ad.
 */
package com.peltador.android.ad.ui.views;

import android.view.View;

import com.peltador.android.ad.ui.presenter.ArticleFrontAdPresenter;
import com.peltador.android.view.mvp.MvpView;

public interface AdView extends MvpView {
    void setAd(unnamed.AdView ad);

    void clearAd();

    void setPresenter(ArticleFrontAdPresenter presenter);

    void setAdContainerBackground(int color);

    void setAdLabelBackground(int color);

    void setAdView(View view);
}
