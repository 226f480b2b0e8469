package unnamed;

import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;
import com.peltador.android.media.vrvideo.ui.views.VrPlaylistView;

import java.util.List;

/**
 * The VR playlist activity: shows the playlist's videos in its pager, and closes.
 */
public interface VideoPlaylistView extends VrPlaylistView {
    void showPlaylist(List<VrItem> vrItems);

    void closeActivity();
}
