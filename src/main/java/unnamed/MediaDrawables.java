/*
 * Exposes the 360° player's control icons as static int fields, each copied from R.drawable when
 * the class loads.
 */
package unnamed;

import com.peltador.android.R;

/** The 360° player's control icons. */
public abstract class MediaDrawables {
    public static int ic_volume = R.drawable.ic_volume;
    public static int ic_volume_mute = R.drawable.ic_volume_mute;
    public static int ic_vr_pause = R.drawable.ic_vr_pause;
    public static int vr_play = R.drawable.vr_play;
    public static int vr_minimize_fullscreen = R.drawable.vr_minimize_fullscreen;
    public static int ic_vr_fullscreen = R.drawable.ic_vr_fullscreen;
}
