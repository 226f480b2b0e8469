package unnamed;

/**
 * Ids of the inline video layout's views. The values must equal the generated ids of the views of
 * the same name (res/values/public.xml pins them).
 */
public abstract class VideoIds {
    public static int exoPlayerView = 2131362309;
    public static int videoCover = 2131363588;
    // The playlist cards' "next video" overlay (next_playing_video_contents).
    public static int playing_text = com.peltador.android.R.id.playing_text;
    public static int dots = com.peltador.android.R.id.dots;
    public static int play_pause_icon = com.peltador.android.R.id.play_pause_icon;
    public static int play_pause_container = com.peltador.android.R.id.play_pause_container;
    // The 360 video's cover (sf_video_image_cover_contents).
    public static int video_image = com.peltador.android.R.id.video_image;
    public static int video_duration = com.peltador.android.R.id.video_duration;
    public static int compassIndicator = com.peltador.android.R.id.compassIndicator;
    public static int play_icon = com.peltador.android.R.id.play_icon;
}
