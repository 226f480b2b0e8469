/*
 * Holds integer resource ids for the audio player, player control, queue, sleep, volume and
 * overlay icons, kept as public static fields and referred to by name. The fields are not final,
 * so any code may reassign them, and every later reader sees the new value. The ids are plain
 * numbers with no meaning of their own beyond identifying a resource, and nothing here checks
 * them.
 */
package unnamed;

public abstract class IconRes {
    /**
     * The ids from audio_btn_buffering through audio_thumb run consecutively, one apart, in the
     * order the fields are listed.
     */
    public static int audio_btn_buffering = 2131230851;
    public static int audio_btn_pause = 2131230852;
    public static int audio_btn_play = 2131230853;
    public static int audio_close_drawer_icon = 2131230854;
    public static int audio_expanded_back = 2131230855;
    public static int audio_expanded_forward = 2131230856;
    public static int audio_expanded_pause = 2131230857;
    public static int audio_expanded_play = 2131230858;
    public static int audio_fab_icon_background = 2131230859;
    public static int audio_fab_pause = 2131230860;
    public static int audio_fab_play = 2131230861;
    public static int audio_indicator_placeholder = 2131230862;
    public static int audio_indicator_placeholder_mini = 2131230863;
    public static int audio_indicator_tint = 2131230864;
    public static int audio_minimized_pause = 2131230865;
    public static int audio_overflow_icon = 2131230866;
    /**
     * The playback speed entries continue that consecutive run without a gap.
     */
    public static int audio_playback_speed_08 = 2131230867;
    public static int audio_playback_speed_1 = 2131230868;
    public static int audio_playback_speed_1_2 = 2131230869;
    public static int audio_playback_speed_1_5 = 2131230870;
    public static int audio_playback_speed_1_8 = 2131230871;
    public static int audio_playback_speed_2 = 2131230872;
    public static int audio_playback_speed_2_5 = 2131230873;
    public static int audio_playback_speed_3 = 2131230874;
    public static int audio_progress_drawable = 2131230875;
    public static int audio_thumb = 2131230876;
    /**
     * From here on, the ids come in small runs that are one apart, with gaps between the runs.
     */
    public static int ic_circle_pause = 2131231251;
    public static int ic_circle_play = 2131231252;
    public static int ic_fullscreen_enter = 2131231291;
    public static int ic_pip_enter = 2131231517;
    /**
     * The ic_player ids from ic_player_cast to ic_player_share form one consecutive run.
     */
    public static int ic_player_cast = 2131231523;
    public static int ic_player_close = 2131231524;
    public static int ic_player_more = 2131231525;
    public static int ic_player_next = 2131231526;
    public static int ic_player_replay = 2131231527;
    public static int ic_player_share = 2131231528;
    public static int ic_queue_add = 2131231541;
    public static int ic_queue_reorder = 2131231543;
    /**
     * Each of the sleep, switch and volume pairs uses two adjacent ids.
     */
    public static int ic_sleep = 2131231564;
    public static int ic_sleep_filled = 2131231565;
    public static int ic_switch_to_audio = 2131231578;
    public static int ic_switch_to_video = 2131231579;
    public static int ic_volume_off = 2131231612;
    public static int ic_volume_on = 2131231613;
    /**
     * The last id, for show_image_overlay, stands alone after the final gap.
     */
    public static int show_image_overlay = 2131231882;

}
