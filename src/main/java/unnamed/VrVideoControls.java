package unnamed;

import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;
import com.peltador.android.utils.ShareOrigin;
import com.peltador.android.utils.TimeDuration;

/** The 360° player's controls, as the player drives them: playback, volume, full screen, the text overlay and the seek bar. */
public interface VrVideoControls {
    void hideControls();

    void setVideoInfo(VrItem vrItem);

    void updateVolumeIcon();

    void showPauseIcon();

    void showPlayIcon();

    void onVideoHidden();

    void onVideoShown();

    void setShareAction(String shareTitle, String url, ShareOrigin shareOrigin);

    void onFullscreenEnabled();

    void updatePlayPauseIcon();

    void showTextOverlay();

    void onFullscreenDisabled();

    void onControlsToggled();

    void hideTextOverlay();

    void setMaxSeekBarDuration(TimeDuration timeDuration);

    void setSeekBarProgress(TimeDuration timeDuration);
}
