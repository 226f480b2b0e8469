/*
 * Keeps each view id of the row in a static int of the same name, so callers can reach them
 * through this class rather than R.id.
 */
package unnamed;

import com.peltador.android.R;

/** Ids of the section front's 360° video row (sf_360_video_view_contents). */
public abstract class SectionFrontIds {
    public static int row_group_header = R.id.row_group_header;
    public static int row_group_header_separator = R.id.row_group_header_separator;
    public static int video_title = R.id.video_title;
    public static int video_description = R.id.video_description;
    public static int playlist_info = R.id.playlist_info;
    public static int playlist_text = R.id.playlist_text;
    public static int video_container = R.id.video_container;
    public static int image_credits = R.id.image_credits;
}
