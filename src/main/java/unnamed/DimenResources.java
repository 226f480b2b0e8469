/*
 * Holds Android dimension resource ids as public static int fields, named for audio controls,
 * captions, section front cards, video covers and controls, and VR views. Each value is an id that
 * turns into a size only through the app's Resources, for example with getDimensionPixelSize; the
 * number itself is not a size in pixels. The fields are not final, so they are not compile-time
 * constants: they cannot be used as switch case labels, and any code can reassign them at runtime.
 */
package unnamed;

/**
 * Declared abstract so it cannot be instantiated; every member is a static field.
 */
public abstract class DimenResources {
    public static int audio_control_duration_height = 2131165280;
    public static int audio_control_duration_width = 2131165281;
    public static int audio_indicator_full_size_padding_start_end = 2131165293;
    public static int audio_indicator_onboarding_height = 2131165298;
    public static int audio_indicator_onboarding_padding_end = 2131165299;
    public static int audio_indicator_onboarding_padding_start = 2131165300;
    public static int audio_indicator_onboarding_padding_top = 2131165301;
    public static int bottom_controls_margin = 2131165312;
    public static int bottom_controls_margin_center = 2131165313;
    public static int caption_left_padding = 2131165321;
    public static int caption_line_height = 2131165322;
    public static int caption_text_size = 2131165323;
    public static int caption_title_size = 2131165324;
    public static int compass_dimen = 2131165369;
    public static int default_video_title_margin_top = 2131165380;
    public static int element_spacing_large_af = 2131165434;
    public static int element_spacing_medium_af = 2131165435;
    public static int element_spacing_small_af = 2131165436;
    public static int endslate_text_size = 2131165437;
    public static int endslate_vertical_orientation_spacing = 2131165438;
    public static int fullscreen_end_panel_side_spacing = 2131165481;
    public static int fullscreen_end_top_padding = 2131165482;
    public static int paragragh_text_size = 2131166449;
    public static int row_section_front_card_view_corner_radius = 2131166478;
    public static int row_section_front_card_view_elevation = 2131166479;
    public static int row_section_front_card_view_margin_top = 2131166480;
    public static int row_section_front_card_view_margin_top_inter_group = 2131166481;
    public static int section_front_divider_left_right_margin = 2131166548;
    public static int sf_audio_elevation = 2131166558;
    public static int sf_audio_view_horizontal_margin = 2131166559;
    public static int sf_audio_view_playback_container_margin_top = 2131166560;
    /**
     * The replay button size comes as two separate ids, one for height and one for width, and each
     * must be resolved on its own.
     */
    public static int sf_video_replay_button_height = 2131166574;
    public static int sf_video_replay_button_width = 2131166575;
    public static int title_text_size = 2131166609;
    public static int vertical_video_promo_inset = 2131166640;
    public static int vertical_video_title_text_size = 2131166642;
    public static int video_controls_internal_padding = 2131166643;
    public static int video_cover_default_text_size = 2131166644;
    public static int video_cover_live_text_size = 2131166645;
    public static int video_cover_padding_bottom = 2131166646;
    public static int video_cover_padding_end = 2131166647;
    public static int video_cover_padding_start = 2131166648;
    public static int video_front_cover_icon = 2131166649;
    public static int vr_control_bottom_icons_padding = 2131166650;
    public static int vr_control_play_pause_padding = 2131166651;
    public static int vr_internal_padding = 2131166652;
    /**
     * vr_internal_padding_half has its own id and is not computed from vr_internal_padding, so
     * changing the size behind one leaves the other as it is.
     */
    public static int vr_internal_padding_half = 2131166653;
    public static int vr_video_date_text_size = 2131166654;
    public static int vr_video_description_text_size = 2131166655;
    public static int vr_video_title_text_size = 2131166656;
}
