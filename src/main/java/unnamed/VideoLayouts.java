/*
 * Holds the layout resource ids of the inline video views as static fields, each copied from the
 * app's R.layout.
 */
package unnamed;

import com.peltador.android.R;

/** Layouts of the inline video views. */
public abstract class VideoLayouts {
    public static int inline_video_contents = R.layout.inline_video_contents;
    public static int next_playing_video_contents = R.layout.next_playing_video_contents;
    public static int sf_video_image_cover_contents = R.layout.sf_video_image_cover_contents;
}
