package unnamed;

import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;
import com.peltador.android.media.vrvideo.ui.views.InlineVrMVPView;

/** A video card of the VR playlist, as its card presenter drives it. */
public interface PlaylistVrMVPView extends InlineVrMVPView {
    void showTitleView();

    void hideTitleView();

    void cancelTitleFade();

    /** Shows the video that the card's reference names. */
    void bindItem(VrItem item);

    void scheduleTitle();

    void setCardItem(PlaylistCardItem item);

    PlaylistCardItem getCardItem();

    void setPagePosition(int position);

    int getPlaylistPagePosition();

    void onPageScrolled(int position);
}
