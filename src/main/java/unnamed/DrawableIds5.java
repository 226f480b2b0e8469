package unnamed;

/**
 * Non-final aliases of R.drawable ids of the audio player's buttons. Each value is copied from R
 * when this class initializes.
 */
public abstract class DrawableIds5 {
    public static int audio_fab_pause = R.drawable.audio_fab_pause;
    public static int audio_fab_play = R.drawable.audio_fab_play;
}
