/*
 * Holds the fully qualified class name of the text size view model as a string.
 */
package unnamed;

public abstract class TextSizeViewModelNames {
    public static String VIEW_MODEL_CLASS = "com.peltador.android.textsize.TextSizeViewModel";

}
