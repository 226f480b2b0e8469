/*
 * Holds integer view ids in public static fields; they are not final, so they can be reassigned.
 */
package unnamed;

public abstract class ViewIds6 {
    public static int composable = 2131362180;
    public static int home_fragment_container_view = 2131362940;
    public static int main_content_one_webview_home = 2131363017;
    public static int progressIndicator = 2131363284;
    public static int webView = 2131363627;
    public static int webViewRefreshLayout = 2131363628;
}
