/*
 * Re-exports color resource ids for the audio indicator and player, card background, end-state
 * text, and video overlay and seekbar. Each value is copied from R.color when the class
 * initializes.
 */
package unnamed;

public abstract class ResourceIds9 {
    /**
     * The fields are static but not final, so they are not compile-time constants. They cannot
     * serve as switch case labels, and any assignment changes the id for every reader.
     */
    public static int audio_indicator_background = R.color.audio_indicator_background;
    public static int audio_indicator_icon = R.color.audio_indicator_icon;
    public static int audio_indicator_icon_no_artwork = R.color.audio_indicator_icon_no_artwork;
    public static int audio_indicator_icon_no_artwork_pause = R.color.audio_indicator_icon_no_artwork_pause;
    public static int audio_indicator_onboarding_background = R.color.audio_indicator_onboarding_background;
    public static int audio_indicator_onboarding_text = R.color.audio_indicator_onboarding_text;
    public static int audio_indicator_placeholder = R.color.audio_indicator_placeholder;
    public static int audio_progress_color = R.color.audio_progress_color;
    public static int audio_seek_time_text_color = R.color.audio_seek_time_text_color;
    public static int audio_sf_card_outline_bars = R.color.audio_sf_card_outline_bars;
    public static int audio_sf_card_pause_play_button = R.color.audio_sf_card_pause_play_button;
    public static int audio_subscribe_podcast_text_color = R.color.audio_subscribe_podcast_text_color;
    public static int audio_thumb_background = R.color.audio_thumb_background;
    public static int audio_title = R.color.audio_title;
    public static int card_view_background = R.color.card_view_background;
    public static int endstate_text_color = R.color.endstate_text_color;
    /**
     * The three video entries cover the overlay background and the seekbar background and
     * secondary progress.
     */
    public static int video_overlay_background = R.color.video_overlay_background;
    public static int video_seekbar_background = R.color.video_seekbar_background;
    public static int video_seekbar_secondary_progress = R.color.video_seekbar_secondary_progress;
}
