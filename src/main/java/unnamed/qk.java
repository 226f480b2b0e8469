package unnamed;

/**
 * The image of a {@link qh} card: where it loads from, and its size, from which an aspect-ratio image view
 * takes its height.
 */
public class qk {
    private final String url;
    private final int width;
    private final int height;

    public qk(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    /** Height over width; 0 when the width is unknown. */
    public float getAspectRatio() {
        return width == 0 ? 0f : (float) height / width;
    }
}
