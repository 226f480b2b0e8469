package unnamed;

import android.view.View;

/** The VR playlist's ad card: its ad content and what it does once the ad is over. */
public interface PlaylistAdCardView extends PlaylistAdView {
    void onAdFinished();

    void addAdContent(View loadingView);

    void setAdContainerBackground(int color);

    void setAdLabelBackground(int color);
}
