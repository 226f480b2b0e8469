/*
 * Mutable static int ids named for a close button, a prompt button and its text, a progress bar
 * and a web view.
 */
package unnamed;

public abstract class ViewIds2 {
    public static int btn_close = 2131362020;
    public static int btn_prompt = 2131362021;
    public static int progress_bar = 2131363285;
    public static int txt_prompt = 2131363577;
    public static int webview = 2131363630;
}
