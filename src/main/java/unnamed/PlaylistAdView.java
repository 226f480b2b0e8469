package unnamed;

import android.view.View;

import com.peltador.android.view.mvp.MvpView;

/** A page of the VR playlist that shows an ad, as its ad presenter drives it. */
public interface PlaylistAdView extends MvpView {
    /** Puts the served ad's view on the page. */
    void addAdView(View adView);

    void showOverlay();

    void hideAd();

    /** No ad could be shown. */
    void showError();

    void showReplayPrompt();
}
