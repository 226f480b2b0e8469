/*
 * Static int fields holding view resource ids for notification layouts.
 */
package unnamed;

public abstract class NotificationViewIds {
    /**
     * These fields are not final, so they are not compile-time constants and can be reassigned at
     * runtime.
     */
    public static int end_padder = 2131362293;
    public static int notification_main_column = 2131363193;
    public static int notification_main_column_container = 2131363194;
    public static int right_side = 2131363322;
    public static int action0 = 2131361860;
    public static int cancel_action = 2131362033;
    public static int action_divider = 2131361875;
    public static int chronometer = 2131362168;
    /**
     * icon and title share their values with the fields of the same names in ViewIds7.
     */
    public static int icon = 2131362952;
    public static int info = 2131362968;
    public static int line1 = 2131362998;
    public static int line3 = 2131362999;
    public static int media_actions = 2131363049;
    public static int status_bar_latest_event_content = 2131363473;
    public static int text = 2131363512;
    public static int text2 = 2131363514;
    public static int time = 2131363538;
    public static int title = 2131363542;
    public static int media_controller_compat_view_tag = 2131363052;
}
