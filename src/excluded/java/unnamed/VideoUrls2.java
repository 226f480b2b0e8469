/*
 * Classifies a media item as video by testing its URL against "/video/".
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class VideoUrls2 {
    public static final boolean isVideo(MediaItem4 mediaItem) {
        return StringsKt.e0(mediaItem.getUrl(), "/video/", false, 2, (Object) null);
    }
}
