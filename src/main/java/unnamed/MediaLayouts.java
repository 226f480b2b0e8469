/*
 * Exposes the VR video playlist's four layout resources as static int fields, each copied from
 * R.layout when the class loads.
 */
package unnamed;

import com.peltador.android.R;

/** Layouts of the VR video playlist. */
public abstract class MediaLayouts {
    public static int video_playlist_activity = R.layout.video_playlist_activity;
    public static int playlist_video_card = R.layout.playlist_video_card;
    public static int playlist_ad_card = R.layout.playlist_ad_card;
    public static int video_360_controls_content = R.layout.video_360_controls_content;
}
