package unnamed;

/**
 * String resource ids of the older tab set's one-webview Today tab. Each field copies its id from R
 * once, when this class is initialized.
 */
public abstract class StringResources10 {
    public static int today_one_webview_title = com.peltador.android.R.string.today_one_webview_title;
}
