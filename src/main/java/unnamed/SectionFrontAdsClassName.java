/*
 * Holds a view model's fully qualified class name in a mutable static field.
 */
package unnamed;

public abstract class SectionFrontAdsClassName {
   public static String viewModelClassName = "com.peltador.android.ads.SectionFrontAdsViewModel";
}
