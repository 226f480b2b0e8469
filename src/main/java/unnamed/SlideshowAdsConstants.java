/*
 * Holds a view model's fully qualified class name as a reassignable static string.
 */
package unnamed;

public abstract class SlideshowAdsConstants {
    public static String slideshowAdsViewModelClassName = "com.peltador.android.ads.SlideshowAdsViewModel";
}
