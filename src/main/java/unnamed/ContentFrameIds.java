/*
 * Holds the content_frame view id from R in a static field.
 */
package unnamed;

public abstract class ContentFrameIds {
    public static int content_frame = R.id.content_frame;
}
