/*
 * Mutable static int fields holding view resource ids for layout code to look up.
 */
package unnamed;

public abstract class ViewIds7 {
    public static int subscribedSwitch = 2131363481;
    public static int notificationGroupTitle = 2131363190;
    public static int audio_fab_view = 2131361931;
    public static int app_bar_layout = 2131361920;
    public static int content_container = 2131362197;
    public static int content_frame = 2131362198;
    public static int description = 2131362234;
    public static int fragment_container_view = 2131362401;
    public static int header_rule = 2131362929;
    /**
     * icon and title match the values of the fields with those names in NotificationViewIds, so
     * either class yields the same id.
     */
    public static int icon = 2131362952;
    public static int main_collapsing = 2131363015;
    public static int pref_container = 2131363277;
    public static int title = 2131363542;
    public static int toolbar = 2131363547;
}
