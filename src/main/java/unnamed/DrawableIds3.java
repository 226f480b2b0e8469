/*
 * Holds one int id per named drawable as public static fields, with no behaviour of its own.
 */
package unnamed;

/**
 * The fields are not final, so an assignment anywhere changes the id that every later reader sees.
 */
public abstract class DrawableIds3 {
    /**
     * Values rise in the same order as the names are listed, and no two fields share a value, so
     * each id maps back to exactly one name in this class.
     */
    public static int card_outline_bars = 2131230901;
    public static int compass_border = 2131230987;
    public static int compass_cone_gradient = 2131230988;
    public static int compass_eyes = 2131230989;
    public static int cover_replay = 2131230991;
    public static int fullscreen_endslate_item_background = 2131231137;
    public static int ic_360_view_indicator_cover = 2131231177;
    /**
     * The four audio ids are not all consecutive. Pause and play follow fastforward directly,
     * while rewind sits one value further on.
     */
    public static int ic_audio_fastforward_10 = 2131231206;
    public static int ic_audio_pause = 2131231207;
    public static int ic_audio_play = 2131231208;
    public static int ic_audio_rewind_10 = 2131231210;
    public static int ic_cardboard = 2131231235;
    public static int ic_cc_android = 2131231239;
    public static int ic_email_share = 2131231281;
    public static int ic_facebook_share = 2131231287;
    /**
     * The four notification ids, by contrast, hold four consecutive values.
     */
    public static int ic_notification_fastforward_24 = 2131231510;
    public static int ic_notification_pause_24 = 2131231511;
    public static int ic_notification_play_24 = 2131231512;
    public static int ic_notification_rewind_24 = 2131231513;
    public static int ic_twitter_share = 2131231595;
    public static int ic_volume = 2131231610;
    public static int ic_volume_mute = 2131231611;
    public static int ic_vr_fullscreen = 2131231614;
    public static int ic_vr_pause = 2131231615;
    public static int next_playing_controls_off_background = 2131231744;
    public static int next_playing_controls_on_background = 2131231745;
    public static int playlist_next_video_overlay_background = 2131231776;
    public static int sf_video_divider_background = 2131231876;
    public static int sf_video_overlay_background_gradient = 2131231877;
    public static int t_logo_media_notification_large_placeholder = 2131231895;
    public static int video_cover_mute_background = 2131231920;
    public static int video_progress_drawable = 2131231921;
    public static int video_thumb = 2131231922;
    public static int vr_control_overlay_background = 2131231924;
    public static int vr_exit_fullscreen = 2131231925;
    public static int vr_minimize_fullscreen = 2131231926;
    public static int vr_play = 2131231927;
    public static int white_pressed = 2131231929;
    public static int white_transparent_oval = 2131231930;
}
