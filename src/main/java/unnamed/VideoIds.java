package unnamed;

/**
 * Ids of the inline video layout's views. The values must equal the generated ids of the views of
 * the same name (res/values/public.xml pins them).
 */
public abstract class VideoIds {
    public static int exoPlayerView = 2131362309;
    public static int videoCover = 2131363588;
}
