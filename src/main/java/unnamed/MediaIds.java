/*
 * Collects the resource ids of the VR video playlist's views as static int fields, each copied
 * from R.id when the class first loads. Callers find the pager and the 360° player's controls
 * through these fields.
 */
package unnamed;

import com.peltador.android.R;

/** Ids of the VR video playlist's views. */
public abstract class MediaIds {
    public static int videoPager = R.id.videoPager;
    // The 360° player's controls (video_360_controls_content).
    public static int text_overlay = R.id.text_overlay;
    public static int vrPausePlayButton = R.id.vrPausePlayButton;
    public static int vrPausePlayContainer = R.id.vrPausePlayContainer;
    public static int currentPosition = R.id.currentPosition;
    public static int totalDuration = R.id.totalDuration;
    public static int fullscreen_button = R.id.fullscreen_button;
    public static int exit_fullscreen = R.id.exit_fullscreen;
    public static int progress_indicator = R.id.progress_indicator;
    public static int seek_bar = R.id.seek_bar;
}
