/*
 * Holds three static int resource identifiers named for hybrid download strings; they are not
 * final.
 */
package unnamed;

public abstract class HybridDownloadIds {
    /**
     * Localized string constants
     */
    public static int hybrid_download_no_images_value = 2131952615;
    public static int hybrid_download_some_images_value = 2131952616;
    public static int hybrid_download_image_key = 2131952614;
}
