/*
 * Integer dimension resource ids for caption spacing, the inline play/pause margin, the live video
 * text margin and a vertical video inset. The fields are static but not final.
 */
package unnamed;

public abstract class LayoutDimens {
    public static int caption_bottom_space_controls_off = 2131165318;
    public static int caption_bottom_space_controls_on = 2131165319;
    public static int caption_layout_internal_padding = 2131165320;
    public static int inline_play_pause_bottom_margin = 2131165505;
    public static int live_video_text_fullscreen_top_margin = 2131165509;
    public static int vertical_video_sf_inset = 2131166641;
}
