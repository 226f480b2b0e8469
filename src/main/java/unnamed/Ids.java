/*
 * Copies ten R.id values into static fields, which are read when Ids is first initialized. The
 * class is abstract and has no members other than these fields.
 */
package unnamed;

import com.peltador.android.R;

/** Ids of the VR playlist cards' and the inline 360° player's views. */
public abstract class Ids {
    /**
     * These fields are not final, so they are not constant expressions and cannot serve as switch
     * case labels.
     */
    public static int controls_off_gradient_overlay = R.id.controls_off_gradient_overlay;
    public static int controls_on_gradient_overlay = R.id.controls_on_gradient_overlay;
    public static int next_video_countdown = R.id.next_video_countdown;
    public static int nextplaying_dark_overlay = R.id.nextplaying_dark_overlay;
    public static int playlist_video_title = R.id.playlist_video_title;
    public static int swipe_to_next_text = R.id.swipe_to_next_text;
    public static int video_container = R.id.video_container;
    public static int video_end_overlay = R.id.video_end_overlay;
    public static int video_image_cover = R.id.video_image_cover;
    public static int vrOnboardMsg = R.id.vrOnboardMsg;
}
