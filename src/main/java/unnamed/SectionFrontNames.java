/*
 * Stores one fully qualified class name as a mutable static string.
 */
package unnamed;

public abstract class SectionFrontNames {

    public static String SECTION_FRONT_VIEW_MODEL_CLASS = "com.peltador.android.ribbon.destinations.sectionfront.SectionFrontViewModel";
}
