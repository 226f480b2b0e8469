/*
 * Holds named int values for audio drawer, indicator and info view sizes. The fields are static
 * but not final, so they are not compile-time constants: callers read them at run time rather than
 * having them inlined, and any code may reassign them.
 */
package unnamed;

public abstract class AudioDimens {
    public static int audio_drawer_corner_radius = 2131165282;
    public static int audio_drawer_elevation = 2131165283;
    public static int audio_indicator_animation_height = 2131165284;
    public static int audio_indicator_animation_height_mini = 2131165285;
    public static int audio_indicator_animation_width = 2131165286;
    public static int audio_indicator_animation_width_mini = 2131165287;
    public static int audio_indicator_corner_radius = 2131165288;
    public static int audio_indicator_corner_radius_mini = 2131165289;
    public static int audio_indicator_drawer_size = 2131165290;
    public static int audio_indicator_elevation = 2131165291;
    public static int audio_indicator_elevation_mini = 2131165292;
    public static int audio_indicator_full_size_padding_start_end = 2131165293;
    public static int audio_indicator_full_size_padding_start_end_mini = 2131165294;
    public static int audio_indicator_full_size_padding_top_bottom = 2131165295;
    public static int audio_indicator_height = 2131165296;
    public static int audio_indicator_height_mini = 2131165297;
    public static int audio_indicator_width = 2131165302;
    public static int audio_indicator_width_mini = 2131165303;
    public static int audio_info_view_height = 2131165304;
}
