package unnamed;

/** Attributes that can be set on an ExoPlayerView. */
public abstract class ExoPlayerViewStyleable {
    /**
     * These are indexes into the ExoPlayerView array, so they must match its element order.
     */
    public static int ExoPlayerView_video_surface_type = 1;
    public static int ExoPlayerView_fullscreenMode = 0;

    public static int[] ExoPlayerView = new int[]{2130969288, 2130970280};
}
