/*
 * Copies the control ids from R.id into static fields, which are plain ints rather than constants,
 * so they are set when the class loads.
 */
package unnamed;

import com.peltador.android.R;

/** Ids of the 360° player's controls (video_360_controls_content). */
public abstract class VrControlIds {
    public static int volume = R.id.volume;
    public static int volumeContainer = R.id.volumeContainer;
    public static int share = R.id.share;
    public static int cardboard = R.id.cardboard;
    public static int fullscreen_button_container = R.id.fullscreen_button_container;
    public static int compass = R.id.compass;
}
