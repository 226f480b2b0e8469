package unnamed;

import com.peltador.android.media.vrvideo.ui.views.InlineVrMVPView;

/** Loads the 360° video at a URI into an inline player view, on a tap or as it autoplays. */
public interface LoadVideoAction {
    void load(InlineVrMVPView view, String videoUri, InlineVrMVPView.LoadAction action);
}
