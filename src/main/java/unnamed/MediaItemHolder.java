/*
 * Pairs a media3 MediaItem with an associated value of any type.
 */
package unnamed;

public interface MediaItemHolder {
    androidx.media3.common.MediaItem getMediaItem();

    Object getValue();
}
