/*
 * Named integer view identifiers for notification rows and a notifications screen: header, list,
 * scroll view, permission button, icon, text and time fields. The fields are public, static and
 * not final, so any code can reassign them at runtime.
 */
package unnamed;

public abstract class NotificationViewIds2 {
    public static int app_name_text = 2131361921;
    public static int big_picture = 2131361971;
    public static int header_text = 2131362930;
    public static int header_text_divider = 2131362931;
    public static int icon = 2131362952;
    public static int notification_header = 2131363192;
    public static int notifications_header = 2131363197;
    public static int notifications_header_title = 2131363198;
    public static int notifications_list = 2131363199;
    public static int notifications_permissions_btn = 2131363200;
    public static int notifications_scroll_view = 2131363201;
    public static int profile_badge = 2131363282;
    public static int text = 2131363512;
    public static int time = 2131363538;
    public static int time_divider = 2131363539;
}
