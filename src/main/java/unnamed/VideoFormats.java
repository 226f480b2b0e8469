/*
 * Holds a fixed, ordered list of thirteen video format names, shared through one static field and
 * its getter.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * Defines the list of video formats.
 */
public abstract class VideoFormats {

    /**
     * Entries keep the order written here. The getter returns this same list object rather than a
     * new one.
     */
    public static final List formats = CollectionsKt.listOf(new String[]{
            "hlsfmp4_mobile_av1",
            "hlsfmp4_mobile",
            "hls_mobile",
            "video_720p_mp4_mobile",
            "hlsfmp4",
            "hls",
            "video_720p_mp4",
            "video_1080p_mp4_mobile",
            "video_1080p_mp4",
            "video_480p_mp4_mobile",
            "video_480p_mp4",
            "video_240p_mp4_mobile",
            "video_240p_mp4"
    });

    /**
     * @return The list of video formats.
     */
    public static final List getFormats(){
        return formats;
    }
}
