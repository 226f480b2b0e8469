/*
 * Holds Android drawable resource IDs as public static int fields. Some are fixed integer
 * literals; others are copied from R.drawable when the class is initialised.
 */
package unnamed;

public abstract class DrawableIds {
    /**
     * None of these fields is final, so any assignment changes the ID that every later reader
     * sees.
     */
    public static int books_sf_header = 2131230887;
    /**
     * Copied from R.drawable during class initialisation, so this field holds whatever ID R
     * defines for collapse.
     */
    public static int collapse = R.drawable.collapse;
    public static int collapse_animated = R.drawable.collapse_animated;
    public static int expand = R.drawable.expand;
    public static int expand_animated = R.drawable.expand_animated;
    public static int default_ripple_background = 2131230993;
    public static int election_logo = 2131231005;
    public static int ic_chevron_right_gray_24dp = 2131231248;
    public static int ic_daily_briefing = 2131231271;
    public static int ic_drawer_caret_up = 2131231279;
    public static int ic_interactive_kicker = 2131231331;
    public static int ic_lede_media_overlay_slideshow_lg = 2131231334;
    public static int ic_lede_media_overlay_slideshow_sm = 2131231335;
    public static int ic_lede_media_overlay_video_lg = 2131231336;
    public static int ic_lede_media_overlay_video_sm = 2131231337;
    public static int ic_media_overlay_interactive_lg = 2131231355;
    public static int ic_media_overlay_slideshow_lg = 2131231357;
    public static int ic_media_overlay_video_lg = 2131231358;
    public static int ic_save_100dp = 2131231548;
    public static int ic_save_14dp = 2131231549;
    public static int ic_video_kicker = 2131231600;
    public static int slideshow_asset = 2131231883;
    public static int t_logo_white_notification = R.drawable.t_logo_white_notification;
    public static int top_region_media_overlay = 2131231910;
    public static int video_asset = 2131231919;
}
