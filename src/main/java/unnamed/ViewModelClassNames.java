/*
 * Holds the fully qualified class name of SingleArticleViewModel as a string.
 */
package unnamed;

public abstract class ViewModelClassNames {
    public static String SINGLE_ARTICLE_VIEW_MODEL_CLASS = "com.peltador.android.SingleArticleViewModel";
}
