/*
 * Integer IDs for the feedback colour resources: link, progress mark, progress path, screenshot
 * background, screenshot image and text.
 */
package unnamed;

public abstract class FeedbackResources2 {
    public static int feedback_link_color = 2131100012;
    public static int feedback_progress_mark = 2131100013;
    public static int feedback_progress_path = 2131100014;
    public static int feedback_screenshot_background = 2131100015;
    public static int feedback_screenshot_image = 2131100016;
    public static int feedback_text_color = 2131100017;
}
