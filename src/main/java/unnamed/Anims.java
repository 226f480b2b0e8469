package unnamed;

/**
 * Non-final aliases of the R.anim ids the 360 video views load (as LayoutIds does for layouts).
 */
public abstract class Anims {
    public static int fade_in_video_endslate = R.anim.fade_in_video_endslate;
    public static int fade_out_fill_before = R.anim.fade_out_fill_before;
}
